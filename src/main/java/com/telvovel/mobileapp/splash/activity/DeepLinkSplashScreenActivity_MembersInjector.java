/*
 * Fills the dependency fields of a DeepLinkSplashScreenActivity from twenty-nine providers. The
 * constructor or the static create factory stores one provider per field. injectMembers then calls
 * get() on each provider and passes the value to a setter. The setters run in ancestor order, from
 * the DaggerAppCompatActivity, BaseActivity, ProgressActivity, OpProgressActivityKt and
 * OpProgressActivity injectors, then the five static methods here that set the activity's own
 * fields. Nothing is cached, so each injectMembers call asks every provider for a value exactly
 * once.
 */
package com.telvovel.mobileapp.splash.activity;

import com.app.telvovel.manager.FacebookManager;
import com.telvovel.mobileapp.authorization.login.utils.AttentiveHandler;
import com.telvovel.mobileapp.authorization.login.utils.LoginNudgeTimerHandler;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.mobileapp.internal.activity.OpProgressActivityKt_MembersInjector;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity_MembersInjector;
import com.telvovel.mobileapp.internal.notifications.NotificationChannelsManager;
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
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of activities, each
 * getting whatever its providers return at that moment.
 */
public final class DeepLinkSplashScreenActivity_MembersInjector
    implements MembersInjector<DeepLinkSplashScreenActivity> {
  /**
   * Feeds the DaggerAppCompatActivity setter, which is called first in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies an ApplicationSession for BaseActivity, while applicationSessionProvider below
   * supplies a different type, TelvovelSession, despite the similar name.
   */
  private final Provider<ApplicationSession> mApplicationSessionProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<OpCustomerRepository> customerRepositoryProvider;

  private final Provider<OpCheckoutRepository> checkoutRepositoryProvider;

  /**
   * Goes to OpProgressActivity's analytics field; mOpAnalyticsRepositoryProvider has the same type
   * but fills the activity's own field, and each is resolved separately.
   */
  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  /**
   * Same type as utilityRepositoryProvider; this one fills the inherited field, the other fills
   * the activity's utilityRepository, and whether both end up holding one instance depends on how
   * the providers are bound.
   */
  private final Provider<OpUtilityRepository> mUtilityRepositoryProvider;

  private final Provider<UpdateManager> mUpdateManagerProvider;

  /**
   * Paired with urlUtilsProvider2 in the same way: this one sets the inherited urlUtils, the
   * second sets the activity's own urlUtils field.
   */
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

  private final Provider<OpUtilityRepository> utilityRepositoryProvider;

  private final Provider<UrlUtils> urlUtilsProvider2;

  private final Provider<OpAnalyticsRepository> mOpAnalyticsRepositoryProvider;

  private final Provider<NotificationChannelsManager> mNotificationChannelsManagerProvider;

  /**
   * AnalyticsRepository is a separate type from OpAnalyticsRepository; it sets the activity's
   * analyticsRepository, not the inherited setter of the same name that takes
   * analyticsRepositoryProvider.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider2;

  /**
   * Stores the providers without checking them. A null provider only fails later, with a
   * NullPointerException when injectMembers calls its get().
   */
  public DeepLinkSplashScreenActivity_MembersInjector(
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
      Provider<OpUtilityRepository> utilityRepositoryProvider,
      Provider<UrlUtils> urlUtilsProvider2,
      Provider<OpAnalyticsRepository> mOpAnalyticsRepositoryProvider,
      Provider<NotificationChannelsManager> mNotificationChannelsManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider2) {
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
    this.utilityRepositoryProvider = utilityRepositoryProvider;
    this.urlUtilsProvider2 = urlUtilsProvider2;
    this.mOpAnalyticsRepositoryProvider = mOpAnalyticsRepositoryProvider;
    this.mNotificationChannelsManagerProvider = mNotificationChannelsManagerProvider;
    this.analyticsRepositoryProvider2 = analyticsRepositoryProvider2;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and returns the result
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<DeepLinkSplashScreenActivity> create(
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
      Provider<OpUtilityRepository> utilityRepositoryProvider,
      Provider<UrlUtils> urlUtilsProvider2,
      Provider<OpAnalyticsRepository> mOpAnalyticsRepositoryProvider,
      Provider<NotificationChannelsManager> mNotificationChannelsManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider2) {
    // Arguments are positional, and three pairs share a type (UrlUtils, OpUtilityRepository,
    // OpAnalyticsRepository). Swapping one of those pairs still compiles but routes each value
    // into the other field.
    return new DeepLinkSplashScreenActivity_MembersInjector(androidInjectorProvider, mApplicationSessionProvider, subscriptionsManagerProvider, loadingManagerProvider, urlHandlingDelegateProvider, mAuthorizationManagerProvider, applicationSessionProvider, customerRepositoryProvider, checkoutRepositoryProvider, analyticsRepositoryProvider, mUtilityRepositoryProvider, mUpdateManagerProvider, urlUtilsProvider, mFacebookManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mShoppingCartManagerProvider, mOpConfigurationRepositoryProvider, configurationRepositoryKtProvider, mBrandsDaoProvider, mCategoriesDaoProvider, mDepartmentsDaoProvider, loginNudgeTimerHandlerProvider, attentiveHandlerProvider, utilityRepositoryProvider, urlUtilsProvider2, mOpAnalyticsRepositoryProvider, mNotificationChannelsManagerProvider, analyticsRepositoryProvider2);
  }

  @Override
  public void injectMembers(DeepLinkSplashScreenActivity instance) {
    // The Android injector comes first, matching the outermost superclass.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMApplicationSession(instance, mApplicationSessionProvider.get());
    ProgressActivity_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressActivity_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    OpProgressActivityKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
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
    OpProgressActivity_MembersInjector.injectMBrandsDao(instance, mBrandsDaoProvider.get());
    OpProgressActivity_MembersInjector.injectMCategoriesDao(instance, mCategoriesDaoProvider.get());
    OpProgressActivity_MembersInjector.injectMDepartmentsDao(instance, mDepartmentsDaoProvider.get());
    OpProgressActivity_MembersInjector.injectLoginNudgeTimerHandler(instance, loginNudgeTimerHandlerProvider.get());
    OpProgressActivity_MembersInjector.injectAttentiveHandler(instance, attentiveHandlerProvider.get());
    // From here on, values are written into fields declared on DeepLinkSplashScreenActivity itself
    // through the static setters below rather than the ancestor injectors.
    injectUtilityRepository(instance, utilityRepositoryProvider.get());
    injectUrlUtils(instance, urlUtilsProvider2.get());
    injectMOpAnalyticsRepository(instance, mOpAnalyticsRepositoryProvider.get());
    injectMNotificationChannelsManager(instance, mNotificationChannelsManagerProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider2.get());
  }

  /**
   * Each static setter assigns straight into a non-private activity field. It can also be called
   * on its own with a ready value, bypassing the providers.
   */
  public static void injectUtilityRepository(DeepLinkSplashScreenActivity instance,
      OpUtilityRepository utilityRepository) {
    instance.utilityRepository = utilityRepository;
  }

  /**
   * Shares its name with OpProgressActivity_MembersInjector.injectUrlUtils but writes the field
   * declared on DeepLinkSplashScreenActivity.
   */
  public static void injectUrlUtils(DeepLinkSplashScreenActivity instance, UrlUtils urlUtils) {
    instance.urlUtils = urlUtils;
  }

  public static void injectMOpAnalyticsRepository(DeepLinkSplashScreenActivity instance,
      OpAnalyticsRepository mOpAnalyticsRepository) {
    instance.mOpAnalyticsRepository = mOpAnalyticsRepository;
  }

  public static void injectMNotificationChannelsManager(DeepLinkSplashScreenActivity instance,
      NotificationChannelsManager mNotificationChannelsManager) {
    instance.mNotificationChannelsManager = mNotificationChannelsManager;
  }

  /**
   * Takes AnalyticsRepository, unlike OpProgressActivity's injectAnalyticsRepository, which takes
   * OpAnalyticsRepository.
   */
  public static void injectAnalyticsRepository(DeepLinkSplashScreenActivity instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
