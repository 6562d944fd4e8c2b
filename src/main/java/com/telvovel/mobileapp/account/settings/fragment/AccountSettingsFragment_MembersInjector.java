/*
 * Fills the injectable fields of AccountSettingsFragment from seven providers, applied in
 * injectMembers from the top of the class chain downward. The order is the dagger-android fragment
 * base, the progress fragment's subscriptions manager, three fields of the Op progress fragment,
 * the not-verified menu fragment's view model factory, and last the fragment's own
 * viewModelFactory. Two providers of AccountViewModelFactory are held, one for each field, and
 * each is asked for its own get(), so the two fields can receive different instances.
 */
package com.telvovel.mobileapp.account.settings.fragment;

import com.telvovel.mobileapp.account.main.fragment.AccountNotVerifiedMenuFragment_MembersInjector;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  // Fills the view model factory declared by AccountNotVerifiedMenuFragment.
  private final Provider<AccountViewModelFactory> viewModelFactoryProvider;

  // Fills the viewModelFactory field declared in AccountSettingsFragment itself. Both factory
  // providers share one type, so swapping them still compiles.
  private final Provider<AccountViewModelFactory> viewModelFactoryProvider2;

  // Providers are stored without a null check; a null provider fails only when injectMembers calls
  // get() on it.
  public AccountSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<AccountViewModelFactory> viewModelFactoryProvider,
      Provider<AccountViewModelFactory> viewModelFactoryProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
  }

  // Same as the constructor, with the arguments in the same order.
  public static MembersInjector<AccountSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<AccountViewModelFactory> viewModelFactoryProvider,
      Provider<AccountViewModelFactory> viewModelFactoryProvider2) {
    return new AccountSettingsFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, viewModelFactoryProvider, viewModelFactoryProvider2);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // The order follows the class chain, so every base-class field is set before the fields of its
    // subclasses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    AccountNotVerifiedMenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own factory is written last, from the second factory provider.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
  }

  // Writes the package-visible field directly; being static, it needs no injector instance.
  public static void injectViewModelFactory(AccountSettingsFragment instance,
      AccountViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
