/*
 * Fills every injectable field of an OpProgressActivity from 24 javax.inject Providers, serving as
 * Dagger's MembersInjector for that class. The static create factory and the constructor only
 * store the providers, so nothing is resolved until injectMembers runs. injectMembers calls get()
 * on each provider once per call. It passes each value either to another class's injector, for the
 * five fields those injectors handle, or to one of the public static setters here, for the other
 * 19. The setters assign with no checks, so the activity's fields hold exactly what the providers
 * returned.
 */
package com.telvovel.mobileapp.internal.activity;

import com.app.telvovel.manager.FacebookManager;
import com.telvovel.mobileapp.authorization.login.utils.AttentiveHandler;
import com.telvovel.mobileapp.authorization.login.utils.LoginNudgeTimerHandler;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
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

public final class OpProgressActivity_MembersInjector implements MembersInjector<OpProgressActivity> {
  /**
   * There is one provider per injected value, 24 in all, kept for the injector's lifetime. get()
   * is called only inside injectMembers, so building this object creates none of the dependencies,
   * and each injection asks every provider again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds BaseActivity's mApplicationSession through that class's injector. Despite the
   * near-identical name, applicationSessionProvider further down is a different provider for a
   * different field.
   */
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

  /**
   * Supplies the ConfigurationRepository for the configurationRepositoryKt field. It is a separate
   * type from the OpConfigurationRepository above, and both are injected, so neither replaces the
   * other.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryKtProvider;

  private final Provider<BrandsDao> mBrandsDaoProvider;

  private final Provider<CategoriesDao> mCategoriesDaoProvider;

  private final Provider<DepartmentsDao> mDepartmentsDaoProvider;

  private final Provider<LoginNudgeTimerHandler> loginNudgeTimerHandlerProvider;

  private final Provider<AttentiveHandler> attentiveHandlerProvider;

  /**
   * Stores each provider as given, without calling it or checking it for null. A null provider
   * fails only later, with a NullPointerException when injectMembers calls get() on it. Every
   * parameter has a distinct Provider type and generics are invariant, so a provider passed in the
   * wrong position fails to compile rather than wiring the wrong dependency.
   */
  public OpProgressActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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
      Provider<AttentiveHandler> attentiveHandlerProvider) {
    // Assignment order here has no effect on behaviour. Only the order of get() calls in
    // injectMembers decides when each dependency is obtained.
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
  }

  /**
   * Takes the same 24 parameters in the same order and forwards them positionally to the
   * constructor. The result is typed as MembersInjector<OpProgressActivity>, so callers depend
   * only on that interface.
   */
  public static MembersInjector<OpProgressActivity> create(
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
      Provider<AttentiveHandler> attentiveHandlerProvider) {
    return new OpProgressActivity_MembersInjector(androidInjectorProvider, mApplicationSessionProvider, subscriptionsManagerProvider, loadingManagerProvider, urlHandlingDelegateProvider, mAuthorizationManagerProvider, applicationSessionProvider, customerRepositoryProvider, checkoutRepositoryProvider, analyticsRepositoryProvider, mUtilityRepositoryProvider, mUpdateManagerProvider, urlUtilsProvider, mFacebookManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mShoppingCartManagerProvider, mOpConfigurationRepositoryProvider, configurationRepositoryKtProvider, mBrandsDaoProvider, mCategoriesDaoProvider, mDepartmentsDaoProvider, loginNudgeTimerHandlerProvider, attentiveHandlerProvider);
  }

  /**
   * Each call resolves all 24 providers again and overwrites the fields. Whether a second
   * injection of the same activity yields new objects or the same ones depends on how each binding
   * is scoped, not on this class. If a provider throws, the sequence stops midway: fields earlier
   * in the list are already set and later ones keep their previous values.
   */
  @Override
  public void injectMembers(OpProgressActivity instance) {
    // The first five values go through other classes' injectors: DaggerAppCompatActivity's
    // androidInjector, then BaseActivity's mApplicationSession, then ProgressActivity's two
    // managers, then OpProgressActivityKt's url handling delegate. Only after these does this
    // class set any field itself.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMApplicationSession(instance, mApplicationSessionProvider.get());
    ProgressActivity_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressActivity_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    OpProgressActivityKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // From here on, each value goes to one of this class's own static setters, in the same order
    // as the provider fields are declared above.
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
    // This field takes an TelvovelSession, separate from mApplicationSession, which is typed
    // as ApplicationSession and set on BaseActivity; both may hold the same object or not,
    // depending on bindings.
    injectApplicationSession(instance, applicationSessionProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectCheckoutRepository(instance, checkoutRepositoryProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectMUtilityRepository(instance, mUtilityRepositoryProvider.get());
    injectMUpdateManager(instance, mUpdateManagerProvider.get());
    injectUrlUtils(instance, urlUtilsProvider.get());
    injectMFacebookManager(instance, mFacebookManagerProvider.get());
    injectMPicturesManager(instance, mPicturesManagerProvider.get());
    injectCatalogRepository(instance, catalogRepositoryProvider.get());
    injectMShoppingCartManager(instance, mShoppingCartManagerProvider.get());
    injectMOpConfigurationRepository(instance, mOpConfigurationRepositoryProvider.get());
    injectConfigurationRepositoryKt(instance, configurationRepositoryKtProvider.get());
    injectMBrandsDao(instance, mBrandsDaoProvider.get());
    injectMCategoriesDao(instance, mCategoriesDaoProvider.get());
    injectMDepartmentsDao(instance, mDepartmentsDaoProvider.get());
    injectLoginNudgeTimerHandler(instance, loginNudgeTimerHandlerProvider.get());
    injectAttentiveHandler(instance, attentiveHandlerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the field null. Like
   * every setter below, it is public and static, so it can set the field with an already-resolved
   * value without going through injectMembers.
   */
  public static void injectMAuthorizationManager(OpProgressActivity instance,
      AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }

  public static void injectApplicationSession(OpProgressActivity instance,
      TelvovelSession applicationSession) {
    instance.applicationSession = applicationSession;
  }

  public static void injectCustomerRepository(OpProgressActivity instance,
      OpCustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectCheckoutRepository(OpProgressActivity instance,
      OpCheckoutRepository checkoutRepository) {
    instance.checkoutRepository = checkoutRepository;
  }

  public static void injectAnalyticsRepository(OpProgressActivity instance,
      OpAnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectMUtilityRepository(OpProgressActivity instance,
      OpUtilityRepository mUtilityRepository) {
    instance.mUtilityRepository = mUtilityRepository;
  }

  public static void injectMUpdateManager(OpProgressActivity instance, UpdateManager mUpdateManager) {
    instance.mUpdateManager = mUpdateManager;
  }

  public static void injectUrlUtils(OpProgressActivity instance, UrlUtils urlUtils) {
    instance.urlUtils = urlUtils;
  }

  public static void injectMFacebookManager(OpProgressActivity instance,
      FacebookManager mFacebookManager) {
    instance.mFacebookManager = mFacebookManager;
  }

  public static void injectMPicturesManager(OpProgressActivity instance,
      PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }

  public static void injectCatalogRepository(OpProgressActivity instance,
      OpCatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  public static void injectMShoppingCartManager(OpProgressActivity instance,
      ShoppingCartManager mShoppingCartManager) {
    instance.mShoppingCartManager = mShoppingCartManager;
  }

  /**
   * OpConfigurationRepository here and ConfigurationRepository in the next setter are distinct
   * types assigned to distinct fields. Changing one does not affect the other.
   */
  public static void injectMOpConfigurationRepository(OpProgressActivity instance,
      OpConfigurationRepository mOpConfigurationRepository) {
    instance.mOpConfigurationRepository = mOpConfigurationRepository;
  }

  public static void injectConfigurationRepositoryKt(OpProgressActivity instance,
      ConfigurationRepository configurationRepositoryKt) {
    instance.configurationRepositoryKt = configurationRepositoryKt;
  }

  /**
   * This and the next two setters only assign the DAO reference they are given. This injector
   * neither opens nor queries the DAOs.
   */
  public static void injectMBrandsDao(OpProgressActivity instance, BrandsDao mBrandsDao) {
    instance.mBrandsDao = mBrandsDao;
  }

  public static void injectMCategoriesDao(OpProgressActivity instance,
      CategoriesDao mCategoriesDao) {
    instance.mCategoriesDao = mCategoriesDao;
  }

  public static void injectMDepartmentsDao(OpProgressActivity instance,
      DepartmentsDao mDepartmentsDao) {
    instance.mDepartmentsDao = mDepartmentsDao;
  }

  public static void injectLoginNudgeTimerHandler(OpProgressActivity instance,
      LoginNudgeTimerHandler loginNudgeTimerHandler) {
    instance.loginNudgeTimerHandler = loginNudgeTimerHandler;
  }

  /**
   * This is the last setter in the injectMembers sequence. Adding an injected field means adding a
   * provider field, a constructor parameter and assignment, a matching parameter in create
   * forwarded in the same position, a get() line in injectMembers, and a setter like this one.
   */
  public static void injectAttentiveHandler(OpProgressActivity instance,
      AttentiveHandler attentiveHandler) {
    instance.attentiveHandler = attentiveHandler;
  }
}
