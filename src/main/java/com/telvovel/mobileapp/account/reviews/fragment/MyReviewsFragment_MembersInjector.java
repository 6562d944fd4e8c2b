/*
 * Fills a MyReviewsFragment's injectable fields from eight providers. injectMembers walks the
 * class chain from the top base class down to this fragment, calling each provider's get() once
 * per injection. Whether instances are shared between fragments therefore depends on how each
 * provider is scoped. Two providers both supply a PicturesManager: one goes to the base-class
 * injector, and the other fills the fragment's own field. The static inject methods are reachable
 * from other injectors that need to set the same two fields.
 */
package com.telvovel.mobileapp.account.reviews.fragment;

import com.telvovel.mobileapp.account.main.fragment.AccountNotVerifiedMenuFragment_MembersInjector;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.mobileapp.account.reviews.viewmodel.MyReviewsViewModelFactory;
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

public final class MyReviewsFragment_MembersInjector implements MembersInjector<MyReviewsFragment> {
  /**
   * Providers are only stored here. None is queried until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<AccountViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyReviewsViewModelFactory> mViewModelFactoryProvider;

  /**
   * Kept apart from picturesManagerProvider because it feeds the fragment's own mPicturesManager.
   * That field is what setupViews passes to MyReviewsAdapter.
   */
  private final Provider<PicturesManager> fragmentPicturesManagerProvider;

  /**
   * Stores the providers without calling them, so dependency graph failures surface at injection
   * time rather than here.
   */
  public MyReviewsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<AccountViewModelFactory> viewModelFactoryProvider,
      Provider<MyReviewsViewModelFactory> mViewModelFactoryProvider,
      Provider<PicturesManager> fragmentPicturesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.picturesManagerProvider = picturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.fragmentPicturesManagerProvider = fragmentPicturesManagerProvider;
  }

  /**
   * Arguments are forwarded in the constructor's exact order. Both PicturesManager providers share
   * a type, so swapping them would still compile and quietly cross the two fields.
   */
  public static MembersInjector<MyReviewsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<AccountViewModelFactory> viewModelFactoryProvider,
      Provider<MyReviewsViewModelFactory> mViewModelFactoryProvider,
      Provider<PicturesManager> fragmentPicturesManagerProvider) {
    return new MyReviewsFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, picturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, viewModelFactoryProvider, mViewModelFactoryProvider, fragmentPicturesManagerProvider);
  }

  @Override
  public void injectMembers(MyReviewsFragment instance) {
    // Base-class fields are set before the subclass's own. As a result, a base injection never
    // overwrites anything set at the end.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, picturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    AccountNotVerifiedMenuFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Must be set before onStart, since setupViewModel passes mViewModelFactory to
    // ViewModelProviders.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPicturesManager(instance, fragmentPicturesManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * fragment's package.
   */
  public static void injectMViewModelFactory(MyReviewsFragment instance,
      MyReviewsViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Sets the subclass field that setupViews reads, separate from the base-class picturesManager
   * set at 212.
   */
  public static void injectMPicturesManager(MyReviewsFragment instance,
      PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }
}
