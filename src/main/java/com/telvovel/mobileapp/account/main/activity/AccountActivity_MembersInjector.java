/*
 * Sets the injected fields of an AccountActivity from twenty-nine Providers held as fields. The
 * constructor and the static create method take the providers in the same order and store them one
 * to one. injectMembers resolves each provider once per call and hands the value to the member
 * injector named for each base class, working from DaggerAppCompatActivity through BaseActivity,
 * ProgressActivity and the two OpProgressActivity injectors. It ends with the five AccountActivity
 * fields set by this class's own static methods. Several types appear twice, so two providers of
 * one type feed two different fields.
 */
package com.telvovel.mobileapp.account.main.activity;

import com.app.telvovel.manager.FacebookManager;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.mobileapp.authorization.login.utils.AttentiveHandler;
import com.telvovel.mobileapp.authorization.login.utils.LoginNudgeTimerHandler;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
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
import com.telvovel.opcart.android.base.util.FingerprintHelper;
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

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  /**
   * Resolves the dispatching injector that is set through DaggerAppCompatActivity's member
   * injector, the first step of injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the ApplicationSession set through BaseActivity_MembersInjector;
   * mApplicationSessionProvider2 feeds a separate ApplicationSession field on AccountActivity.
   */
  private final Provider<ApplicationSession> mApplicationSessionProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  /**
   * The only provider routed to OpProgressActivityKt_MembersInjector.
   */
  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  /**
   * Supplies the AuthorizationManager set through OpProgressActivity_MembersInjector;
   * mAuthorizationManagerProvider2 is the one used for AccountActivity's own field.
   */
  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  /**
   * Yields a TelvovelSession, which is injected as applicationSession through
   * OpProgressActivity_MembersInjector.
   */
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

  /**
   * One of two OpConfigurationRepository providers. This one goes to mOpConfigurationRepository
   * through OpProgressActivity_MembersInjector, while mConfigurationRepositoryProvider fills
   * AccountActivity's mConfigurationRepository.
   */
  private final Provider<OpConfigurationRepository> mOpConfigurationRepositoryProvider;

  /**
   * Supplies the separate ConfigurationRepository type, which is injected as
   * configurationRepositoryKt.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryKtProvider;

  /**
   * This provider and the next two fill the BrandsDao, CategoriesDao and DepartmentsDao fields
   * through OpProgressActivity_MembersInjector.
   */
  private final Provider<BrandsDao> mBrandsDaoProvider;

  private final Provider<CategoriesDao> mCategoriesDaoProvider;

  private final Provider<DepartmentsDao> mDepartmentsDaoProvider;

  private final Provider<LoginNudgeTimerHandler> loginNudgeTimerHandlerProvider;

  private final Provider<AttentiveHandler> attentiveHandlerProvider;

  /**
   * The first of the five providers whose values go to AccountActivity's own fields, set by the
   * static inject methods of this class.
   */
  private final Provider<AccountViewModelFactory> viewModelFactoryProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider2;

  private final Provider<ApplicationSession> mApplicationSessionProvider2;

  private final Provider<FingerprintHelper> mFingerprintHelperProvider;

  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  /**
   * The arguments are positional and several share a type. Passing the two AuthorizationManager,
   * ApplicationSession or OpConfigurationRepository providers in swapped order still compiles, but
   * each value is then injected into the other's field.
   */
  public AccountActivity_MembersInjector(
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
      Provider<AccountViewModelFactory> viewModelFactoryProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider2,
      Provider<ApplicationSession> mApplicationSessionProvider2,
      Provider<FingerprintHelper> mFingerprintHelperProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider) {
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAuthorizationManagerProvider2 = mAuthorizationManagerProvider2;
    this.mApplicationSessionProvider2 = mApplicationSessionProvider2;
    this.mFingerprintHelperProvider = mFingerprintHelperProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
  }

  /**
   * Static entry point that takes the same twenty-nine providers in the same order and forwards
   * them unchanged to the constructor.
   */
  public static MembersInjector<AccountActivity> create(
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
      Provider<AccountViewModelFactory> viewModelFactoryProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider2,
      Provider<ApplicationSession> mApplicationSessionProvider2,
      Provider<FingerprintHelper> mFingerprintHelperProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider) {
    return new AccountActivity_MembersInjector(androidInjectorProvider, mApplicationSessionProvider, subscriptionsManagerProvider, loadingManagerProvider, urlHandlingDelegateProvider, mAuthorizationManagerProvider, applicationSessionProvider, customerRepositoryProvider, checkoutRepositoryProvider, analyticsRepositoryProvider, mUtilityRepositoryProvider, mUpdateManagerProvider, urlUtilsProvider, mFacebookManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mShoppingCartManagerProvider, mOpConfigurationRepositoryProvider, configurationRepositoryKtProvider, mBrandsDaoProvider, mCategoriesDaoProvider, mDepartmentsDaoProvider, loginNudgeTimerHandlerProvider, attentiveHandlerProvider, viewModelFactoryProvider, mAuthorizationManagerProvider2, mApplicationSessionProvider2, mFingerprintHelperProvider, mConfigurationRepositoryProvider);
  }

  /**
   * Each provider's get() is called once per injection. Whether two injections share an instance
   * depends on how the providers were bound, not on this class.
   */
  @Override
  public void injectMembers(AccountActivity instance) {
    // Base types are filled first, starting with the android injector, so every ancestor field is
    // set before the AccountActivity fields at the end.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This ApplicationSession goes to the field reached through BaseActivity_MembersInjector; a
    // second, separately provided one is set through this class's own method further down.
    BaseActivity_MembersInjector.injectMApplicationSession(instance, mApplicationSessionProvider.get());
    ProgressActivity_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressActivity_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    // Only the URL handling delegate goes through OpProgressActivityKt_MembersInjector; the rest
    // of this group uses OpProgressActivity_MembersInjector.
    OpProgressActivityKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // Both AuthorizationManager providers are used: this one for the field reached through
    // OpProgressActivity_MembersInjector, and mAuthorizationManagerProvider2 later for the
    // AccountActivity field.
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
    // From here on the fields are written by the static methods of this class rather than by a
    // base class injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider2.get());
    injectMApplicationSession(instance, mApplicationSessionProvider2.get());
    injectMFingerprintHelper(instance, mFingerprintHelperProvider.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because viewModelFactory is not private and
   * this class shares AccountActivity's package.
   */
  public static void injectViewModelFactory(AccountActivity instance,
      AccountViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the AuthorizationManager through AccountActivity's own injector, separately from the call
   * made through OpProgressActivity_MembersInjector earlier in injectMembers.
   */
  public static void injectMAuthorizationManager(AccountActivity instance,
      AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }

  /**
   * Receives the value of mApplicationSessionProvider2, not the ApplicationSession handed to
   * BaseActivity_MembersInjector.
   */
  public static void injectMApplicationSession(AccountActivity instance,
      ApplicationSession mApplicationSession) {
    instance.mApplicationSession = mApplicationSession;
  }

  /**
   * Like the other static injectors, it only assigns the field and does no check on the value it
   * is given.
   */
  public static void injectMFingerprintHelper(AccountActivity instance,
      FingerprintHelper mFingerprintHelper) {
    instance.mFingerprintHelper = mFingerprintHelper;
  }

  /**
   * Receives the value of mConfigurationRepositoryProvider, the second OpConfigurationRepository
   * provider; the first one went to mOpConfigurationRepository.
   */
  public static void injectMConfigurationRepository(AccountActivity instance,
      OpConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }
}
