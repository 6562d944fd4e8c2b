/*
 * Fills the injected fields of an AddressBookFragment from seven providers. The providers are
 * stored at construction, and each injectMembers call asks every provider for a value with get().
 * Each value goes to the injector of the class that declares the field, starting at the base
 * fragment and ending with this fragment's own view model factory. The static create method and
 * the constructor build the same object, and injectMViewModelFactory can also be called on its own
 * to set just the one field this class declares.
 */
package com.telvovel.mobileapp.account.addressbook.fragment;

import com.telvovel.mobileapp.account.addressbook.viewmodel.AddressBookViewModelFactory;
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

public final class AddressBookFragment_MembersInjector implements MembersInjector<AddressBookFragment> {
  /**
   * Each provider backs one injected field somewhere in the fragment's class chain.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  /**
   * Feeds the AccountViewModelFactory declared by AccountNotVerifiedMenuFragment, separate from
   * the AddressBookViewModelFactory provider below.
   */
  private final Provider<AccountViewModelFactory> viewModelFactoryProvider;

  private final Provider<AddressBookViewModelFactory> mViewModelFactoryProvider;

  public AddressBookFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<AccountViewModelFactory> viewModelFactoryProvider,
      Provider<AddressBookViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Equivalent to calling the constructor with the same seven providers in the same order.
   */
  public static MembersInjector<AddressBookFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<AccountViewModelFactory> viewModelFactoryProvider,
      Provider<AddressBookViewModelFactory> mViewModelFactoryProvider) {
    return new AddressBookFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, viewModelFactoryProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressBookFragment instance) {
    // Fields are set from the topmost base class down, so base class fields hold values before
    // subclass fields do.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    AccountNotVerifiedMenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The field that AddressBookFragment itself declares is set last.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment's package-private field directly, which works because this class sits in
   * the same package.
   */
  public static void injectMViewModelFactory(AddressBookFragment instance,
      AddressBookViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
