/*
 * Copies one object from each of eleven Dagger providers into the matching fields of a
 * CheckoutConfirmationFragment. The constructor, or the static create factory, only stores the
 * providers. Nothing is pulled from them until injectMembers runs. That method fills fields in
 * class-hierarchy order: first the ones inherited from DaggerFragment, ProgressFragment,
 * OpProgressFragment and OpViewModelFragment, through their injectors, then the five fields
 * declared on the fragment itself, through the static setters below. Every injectMembers call
 * invokes get() on every provider once, so whether the fragment receives a shared or a new object
 * depends on each provider's scope.
 */
package com.telvovel.mobileapp.checkout.fragment;

import com.app.telvovel.adapters.ProductsController;
import com.telvovel.mobileapp.checkout.viewmodel.CheckoutViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.mobileapp.internal.fragment.OpViewModelFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Each field below is paired with one constructor parameter of the same type and is read only
 * inside injectMembers.
 */
public final class CheckoutConfirmationFragment_MembersInjector implements MembersInjector<CheckoutConfirmationFragment> {
  /**
   * Supplies the injector that DaggerFragment uses to inject the fragment's own children.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  /**
   * Its value is handed to OpViewModelFragment's setter, not to a field declared in this fragment.
   */
  private final Provider<CheckoutViewModelFactory> mViewModelFactoryProvider;

  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  private final Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  private final Provider<UrlUtils> mUrlUtilsProvider;

  private final Provider<ProductsController> mProductsControllerProvider;

  /**
   * Only stores references, so building this injector creates none of the dependencies and cannot
   * fail because one of them is unavailable.
   */
  public CheckoutConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<CheckoutViewModelFactory> mViewModelFactoryProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<UrlUtils> mUrlUtilsProvider,
      Provider<ProductsController> mProductsControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
    this.mSharedPrefsDataStoreProvider = mSharedPrefsDataStoreProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
    this.mUrlUtilsProvider = mUrlUtilsProvider;
    this.mProductsControllerProvider = mProductsControllerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Every parameter has a distinct
   * type, so passing two of them in the wrong positions fails to compile instead of swapping
   * dependencies.
   */
  public static MembersInjector<CheckoutConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<CheckoutViewModelFactory> mViewModelFactoryProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<UrlUtils> mUrlUtilsProvider,
      Provider<ProductsController> mProductsControllerProvider) {
    return new CheckoutConfirmationFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mViewModelFactoryProvider, mConfigurationRepositoryProvider, mSharedPrefsDataStoreProvider, mAuthorizationManagerProvider, mUrlUtilsProvider, mProductsControllerProvider);
  }

  @Override
  public void injectMembers(CheckoutConfirmationFragment instance) {
    // Base-class fields go first, so the fragment's own fields are set only after every inherited
    // dependency is in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    // The next three calls fill fields that OpProgressFragment declares, so they go through that
    // class's injector rather than a local setter.
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // The factory is passed to the view-model base class, which uses it when the fragment creates
    // its view model.
    OpViewModelFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // From here on, the fields belong to CheckoutConfirmationFragment itself and use the static
    // setters of this class.
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
    injectMSharedPrefsDataStore(instance, mSharedPrefsDataStoreProvider.get());
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
    injectMUrlUtils(instance, mUrlUtilsProvider.get());
    injectMProductsController(instance, mProductsControllerProvider.get());
  }

  /**
   * The setters are static and public, so they can assign a field without an injector instance,
   * for example from another injector or a test.
   */
  public static void injectMConfigurationRepository(CheckoutConfirmationFragment instance,
      OpConfigurationRepository mConfigurationRepository) {
    // A plain field write, so the field must not be private. This works because the injector lives
    // in the fragment's package.
    instance.mConfigurationRepository = mConfigurationRepository;
  }

  public static void injectMSharedPrefsDataStore(CheckoutConfirmationFragment instance,
      SharedPrefsDataStore mSharedPrefsDataStore) {
    instance.mSharedPrefsDataStore = mSharedPrefsDataStore;
  }

  public static void injectMAuthorizationManager(CheckoutConfirmationFragment instance,
      AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }

  /**
   * Stores the given value as is and does no null check.
   */
  public static void injectMUrlUtils(CheckoutConfirmationFragment instance, UrlUtils mUrlUtils) {
    instance.mUrlUtils = mUrlUtils;
  }

  /**
   * Like the other setters, this overwrites any value set by an earlier call.
   */
  public static void injectMProductsController(CheckoutConfirmationFragment instance,
      ProductsController mProductsController) {
    instance.mProductsController = mProductsController;
  }
}
