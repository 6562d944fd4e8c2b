/*
 * Fills the dependency fields of a ProductsListActivity from a fixed set of javax.inject
 * Providers. The constructor, usually reached through create, only stores one Provider per
 * dependency; nothing is resolved until injectMembers runs. injectMembers calls get() on each
 * provider and hands the value to the static setters of the supertype injectors, from
 * DaggerAppCompatActivity through BaseActivity, ProgressActivity and OpProgressActivity. It then
 * calls the five static setters declared at the bottom of this class for the activity's own
 * fields. Those setters each write one field with no checks and can also be called directly to set
 * a single field.
 */
package com.telvovel.mobileapp.catalog.product.list.activity;

import com.app.telvovel.manager.FacebookManager;
import com.telvovel.mobileapp.authorization.login.utils.AttentiveHandler;
import com.telvovel.mobileapp.authorization.login.utils.LoginNudgeTimerHandler;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.mobileapp.internal.activity.OpProgressActivityKt_MembersInjector;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate;
import com.telvovel.opcart.android.base.activity.BaseActivity_MembersInjector;
import com.telvovel.opcart.android.base.activity.ProgressActivity_MembersInjector;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.android.update.manager.UpdateManager;
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao;
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao;
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProductsListActivity_MembersInjector
    implements MembersInjector<ProductsListActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that injectMembers passes to the
   * DaggerAppCompatActivity setter first, before any other field is set.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApplicationSession> mApplicationSessionProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<OpCustomerRepository> customerRepositoryProvider;

  private final Provider<OpCheckoutRepository> checkoutRepositoryProvider;

  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<OpUtilityRepository> mUtilityRepositoryProvider;

  private final Provider<UpdateManager> mUpdateManagerProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private final Provider<FacebookManager> mFacebookManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<ShoppingCartManager> mShoppingCartManagerProvider;

  private final Provider<OpConfigurationRepository> mOpConfigurationRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryKtProvider;

  private final Provider<BrandsDao> mBrandsDaoProvider;

  private final Provider<CategoriesDao> mCategoriesDaoProvider;

  private final Provider<DepartmentsDao> mDepartmentsDaoProvider;

  private final Provider<LoginNudgeTimerHandler> loginNudgeTimerHandlerProvider;

  private final Provider<AttentiveHandler> attentiveHandlerProvider;

  /**
   * Source of the ProductListViewModelFactory, the only provider here whose type is used by no
   * supertype setter.
   */
  private final Provider<ProductListViewModelFactory> mViewModelFactoryProvider;

  /**
   * Second AuthorizationManager provider. The first feeds the OpProgressActivity setter, and this
   * one feeds injectMAuthorizationManager below. Whether both yield the same instance depends only
   * on what the caller passes in.
   */
  private final Provider<AuthorizationManager> mAuthorizationManagerProvider2;

  /**
   * Same pattern as mAuthorizationManagerProvider2: a second OpUtilityRepository provider, used
   * only by injectUtilityRepository rather than the OpProgressActivity setter.
   */
  private final Provider<OpUtilityRepository> utilityRepositoryProvider;

  /**
   * Second UrlUtils provider, used only by this class's injectUrlUtils.
   */
  private final Provider<UrlUtils> urlUtilsProvider2;

  /**
   * Second ConfigurationRepository provider, used only by this class's
   * injectConfigurationRepositoryKt.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryKtProvider2;

  /**
   * Stores the 29 providers without calling get(), so each lookup is deferred to every
   * injectMembers call. Parameters are positional, and four types appear twice
   * (AuthorizationManager, OpUtilityRepository, UrlUtils, ConfigurationRepository). Swapping two
   * same-typed arguments still compiles but routes each value to the other field.
   */
  public ProductsListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplicationSession> mApplicationSessionProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<OpCheckoutRepository> checkoutRepositoryProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<OpUtilityRepository> mUtilityRepositoryProvider,
      Provider<UpdateManager> mUpdateManagerProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<ShoppingCartManager> mShoppingCartManagerProvider,
      Provider<OpConfigurationRepository> mOpConfigurationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryKtProvider,
      Provider<BrandsDao> mBrandsDaoProvider,
      Provider<CategoriesDao> mCategoriesDaoProvider,
      Provider<DepartmentsDao> mDepartmentsDaoProvider,
      Provider<LoginNudgeTimerHandler> loginNudgeTimerHandlerProvider,
      Provider<AttentiveHandler> attentiveHandlerProvider,
      Provider<ProductListViewModelFactory> mViewModelFactoryProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider2,
      Provider<OpUtilityRepository> utilityRepositoryProvider, Provider<UrlUtils> urlUtilsProvider2,
      Provider<ConfigurationRepository> configurationRepositoryKtProvider2) {
    // Plain assignment in declaration order; no null check is made here, so a null provider only
    // fails later when injectMembers calls get() on it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.mApplicationSessionProvider = mApplicationSessionProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.urlHandlingDelegateProvider = urlHandlingDelegateProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.mUtilityRepositoryProvider = mUtilityRepositoryProvider;
    this.mUpdateManagerProvider = mUpdateManagerProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.mFacebookManagerProvider = mFacebookManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mShoppingCartManagerProvider = mShoppingCartManagerProvider;
    this.mOpConfigurationRepositoryProvider = mOpConfigurationRepositoryProvider;
    this.configurationRepositoryKtProvider = configurationRepositoryKtProvider;
    this.mBrandsDaoProvider = mBrandsDaoProvider;
    this.mCategoriesDaoProvider = mCategoriesDaoProvider;
    this.mDepartmentsDaoProvider = mDepartmentsDaoProvider;
    this.loginNudgeTimerHandlerProvider = loginNudgeTimerHandlerProvider;
    this.attentiveHandlerProvider = attentiveHandlerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAuthorizationManagerProvider2 = mAuthorizationManagerProvider2;
    this.utilityRepositoryProvider = utilityRepositoryProvider;
    this.urlUtilsProvider2 = urlUtilsProvider2;
    this.configurationRepositoryKtProvider2 = configurationRepositoryKtProvider2;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector, hiding the concrete class.
   * Its parameter list mirrors the constructor exactly, and callers must keep the same order.
   */
  public static MembersInjector<ProductsListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplicationSession> mApplicationSessionProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<OpCheckoutRepository> checkoutRepositoryProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<OpUtilityRepository> mUtilityRepositoryProvider,
      Provider<UpdateManager> mUpdateManagerProvider, Provider<UrlUtils> urlUtilsProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<ShoppingCartManager> mShoppingCartManagerProvider,
      Provider<OpConfigurationRepository> mOpConfigurationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryKtProvider,
      Provider<BrandsDao> mBrandsDaoProvider, Provider<CategoriesDao> mCategoriesDaoProvider,
      Provider<DepartmentsDao> mDepartmentsDaoProvider,
      Provider<LoginNudgeTimerHandler> loginNudgeTimerHandlerProvider,
      Provider<AttentiveHandler> attentiveHandlerProvider,
      Provider<ProductListViewModelFactory> mViewModelFactoryProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider2,
      Provider<OpUtilityRepository> utilityRepositoryProvider, Provider<UrlUtils> urlUtilsProvider2,
      Provider<ConfigurationRepository> configurationRepositoryKtProvider2) {
    // Forwards every argument unchanged and in the same order to the constructor.
    return new ProductsListActivity_MembersInjector(androidInjectorProvider, mApplicationSessionProvider, subscriptionsManagerProvider, loadingManagerProvider, urlHandlingDelegateProvider, mAuthorizationManagerProvider, applicationSessionProvider, customerRepositoryProvider, checkoutRepositoryProvider, analyticsRepositoryProvider, mUtilityRepositoryProvider, mUpdateManagerProvider, urlUtilsProvider, mFacebookManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mShoppingCartManagerProvider, mOpConfigurationRepositoryProvider, configurationRepositoryKtProvider, mBrandsDaoProvider, mCategoriesDaoProvider, mDepartmentsDaoProvider, loginNudgeTimerHandlerProvider, attentiveHandlerProvider, mViewModelFactoryProvider, mAuthorizationManagerProvider2, utilityRepositoryProvider, urlUtilsProvider2, configurationRepositoryKtProvider2);
  }

  @Override
  public void injectMembers(ProductsListActivity instance) {
    // The android injector goes in first, so it is in place before any of the later values.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMApplicationSession(instance, mApplicationSessionProvider.get());
    // The two ProgressActivity fields are set between the BaseActivity field and the
    // OpProgressActivity group, matching the order of the hierarchy.
    ProgressActivity_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressActivity_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    // The URL handling delegate goes through a separate OpProgressActivityKt injector rather than
    // the OpProgressActivity one used by the lines that follow.
    OpProgressActivityKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // First of the OpProgressActivity setters. Its AuthorizationManager, UtilityRepository,
    // UrlUtils and ConfigurationRepository values come from the first provider of each duplicated
    // type.
    OpProgressActivity_MembersInjector.injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
    OpProgressActivity_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpProgressActivity_MembersInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    OpProgressActivity_MembersInjector.injectCheckoutRepository(instance, checkoutRepositoryProvider.get());
    OpProgressActivity_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    OpProgressActivity_MembersInjector.injectMUtilityRepository(instance, mUtilityRepositoryProvider.get());
    OpProgressActivity_MembersInjector.injectMUpdateManager(instance, mUpdateManagerProvider.get());
    OpProgressActivity_MembersInjector.injectUrlUtils(instance, urlUtilsProvider.get());
    OpProgressActivity_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    OpProgressActivity_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressActivity_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressActivity_MembersInjector.injectMShoppingCartManager(instance, mShoppingCartManagerProvider.get());
    OpProgressActivity_MembersInjector.injectMOpConfigurationRepository(instance, mOpConfigurationRepositoryProvider.get());
    OpProgressActivity_MembersInjector.injectConfigurationRepositoryKt(instance, configurationRepositoryKtProvider.get());
    // The three DAOs (brands, categories, departments) are injected back to back, each from its
    // own provider.
    OpProgressActivity_MembersInjector.injectMBrandsDao(instance, mBrandsDaoProvider.get());
    OpProgressActivity_MembersInjector.injectMCategoriesDao(instance, mCategoriesDaoProvider.get());
    OpProgressActivity_MembersInjector.injectMDepartmentsDao(instance, mDepartmentsDaoProvider.get());
    OpProgressActivity_MembersInjector.injectLoginNudgeTimerHandler(instance, loginNudgeTimerHandlerProvider.get());
    OpProgressActivity_MembersInjector.injectAttentiveHandler(instance, attentiveHandlerProvider.get());
    // From here on, the setters are this class's own statics and write fields of
    // ProductsListActivity. Because they run after the supertype setters, wherever a name below
    // resolves to the same field a supertype setter already wrote, the value from the second
    // provider is the one left in place.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider2.get());
    injectUtilityRepository(instance, utilityRepositoryProvider.get());
    injectUrlUtils(instance, urlUtilsProvider2.get());
    injectConfigurationRepositoryKt(instance, configurationRepositoryKtProvider2.get());
  }

  /**
   * Writes the view model factory straight into the activity's field with no null check; a null
   * instance throws NullPointerException on the assignment.
   */
  public static void injectMViewModelFactory(ProductsListActivity instance,
      ProductListViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Writes mAuthorizationManager as seen from ProductsListActivity. injectMembers calls it with
   * mAuthorizationManagerProvider2, not with the provider passed to OpProgressActivity.
   */
  public static void injectMAuthorizationManager(ProductsListActivity instance,
      AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }

  /**
   * Writes utilityRepository on the activity. This is a different field name from the
   * mUtilityRepository set through OpProgressActivity_MembersInjector.
   */
  public static void injectUtilityRepository(ProductsListActivity instance,
      OpUtilityRepository utilityRepository) {
    instance.utilityRepository = utilityRepository;
  }

  /**
   * Same single-field write pattern; injectMembers feeds it from urlUtilsProvider2.
   */
  public static void injectUrlUtils(ProductsListActivity instance, UrlUtils urlUtils) {
    instance.urlUtils = urlUtils;
  }

  /**
   * Writes configurationRepositoryKt from the second ConfigurationRepository provider. This is the
   * last step of injectMembers.
   */
  public static void injectConfigurationRepositoryKt(ProductsListActivity instance,
      ConfigurationRepository configurationRepositoryKt) {
    instance.configurationRepositoryKt = configurationRepositoryKt;
  }
}
