/*
 * Fills the dependency fields of a ShoppingCartActivity using Dagger. The constructor and the
 * static create factory only store twenty-six providers. Each injectMembers call takes one value
 * from every provider and passes it to the injector helper of whichever class declares the field.
 * It works from the Dagger activity base through BaseActivity, ProgressActivity and the two
 * OpProgressActivity helpers, and ends with the activity's own two fields. Those two fields are
 * written by the static helpers at the bottom of this class.
 */
package com.telvovel.mobileapp.cart.activity;

import com.app.telvovel.manager.FacebookManager;
import com.telvovel.mobileapp.authorization.login.utils.AttentiveHandler;
import com.telvovel.mobileapp.authorization.login.utils.LoginNudgeTimerHandler;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelFactory;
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

/**
 * Keeps providers rather than ready objects, so every injectMembers call asks each provider for a
 * value at that moment. Whether that value is new or shared depends on how the binding is scoped,
 * which this class does not decide.
 */
public final class ShoppingCartActivity_MembersInjector implements MembersInjector<ShoppingCartActivity> {
  /**
   * Supplies the dispatcher that the Dagger Android support base activity uses to inject framework
   * objects it hosts. It is written first, in the base-class layer.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApplicationSession> mApplicationSessionProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  /**
   * Feeds the AuthorizationManager field declared on OpProgressActivity. The provider at the
   * bottom has the same type but feeds a field on ShoppingCartActivity itself, so the two must not
   * be swapped.
   */
  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  /**
   * Despite the name, this provider supplies TelvovelSession. It is distinct from
   * mApplicationSessionProvider, which supplies ApplicationSession to BaseActivity, and each feeds
   * a different field.
   */
  private final Provider<TelvovelSession> applicationSessionProvider;

  /**
   * The providers from here down to the handler providers all feed fields declared on
   * OpProgressActivity. Their order matches the order of calls in injectMembers.
   */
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
   * OpConfigurationRepository and the next provider's ConfigurationRepository are separate types.
   * Each goes to its own field, so one cannot stand in for the other.
   */
  private final Provider<OpConfigurationRepository> mOpConfigurationRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryKtProvider;

  /**
   * The three DAO providers fill three separate fields on OpProgressActivity, one per table type.
   */
  private final Provider<BrandsDao> mBrandsDaoProvider;

  private final Provider<CategoriesDao> mCategoriesDaoProvider;

  private final Provider<DepartmentsDao> mDepartmentsDaoProvider;

  private final Provider<LoginNudgeTimerHandler> loginNudgeTimerHandlerProvider;

  private final Provider<AttentiveHandler> attentiveHandlerProvider;

  /**
   * Only this provider and the last one target fields declared on ShoppingCartActivity itself.
   * Every other provider serves an ancestor class.
   */
  private final Provider<ShoppingCartViewModelFactory> viewModelFactoryProvider;

  /**
   * Same type as mAuthorizationManagerProvider but it ends up in
   * ShoppingCartActivity.mAuthorizationManager. Both may return the same object if the binding is
   * shared, but this class does not require it.
   */
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  /**
   * Only stores references. No provider's get is called here, so no dependency is built until
   * injectMembers runs. Null providers are not rejected here and would fail only when
   * injectMembers calls get on them.
   */
  public ShoppingCartActivity_MembersInjector(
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
      Provider<BrandsDao> mBrandsDaoProvider, Provider<CategoriesDao> mCategoriesDaoProvider,
      Provider<DepartmentsDao> mDepartmentsDaoProvider,
      Provider<LoginNudgeTimerHandler> loginNudgeTimerHandlerProvider,
      Provider<AttentiveHandler> attentiveHandlerProvider,
      Provider<ShoppingCartViewModelFactory> viewModelFactoryProvider,
      Provider<AuthorizationManager> authorizationManagerProvider) {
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
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order as the constructor.
   * Both AuthorizationManager providers share a type, so passing them in the wrong order still
   * compiles but swaps which field each one fills.
   */
  public static MembersInjector<ShoppingCartActivity> create(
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
      Provider<ShoppingCartViewModelFactory> viewModelFactoryProvider,
      Provider<AuthorizationManager> authorizationManagerProvider) {
    // A new injector is returned on every call. The injector itself holds no state beyond the
    // providers.
    return new ShoppingCartActivity_MembersInjector(androidInjectorProvider,
        mApplicationSessionProvider, subscriptionsManagerProvider, loadingManagerProvider, urlHandlingDelegateProvider, mAuthorizationManagerProvider, applicationSessionProvider, customerRepositoryProvider, checkoutRepositoryProvider, analyticsRepositoryProvider, mUtilityRepositoryProvider, mUpdateManagerProvider, urlUtilsProvider, mFacebookManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mShoppingCartManagerProvider, mOpConfigurationRepositoryProvider, configurationRepositoryKtProvider, mBrandsDaoProvider, mCategoriesDaoProvider, mDepartmentsDaoProvider, loginNudgeTimerHandlerProvider, attentiveHandlerProvider, viewModelFactoryProvider, authorizationManagerProvider);
  }

  /**
   * Runs once per activity instance that needs fields set. Calling it again calls every provider
   * again and overwrites all twenty-six fields.
   */
  @Override
  public void injectMembers(ShoppingCartActivity instance) {
    // Written first, and then each ancestor class's fields are filled before the activity's own.
    // If any get throws, the fields set before that call keep their values and the later ones stay
    // unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // BaseActivity receives the ApplicationSession here. The session value from
    // applicationSessionProvider goes into a different OpProgressActivity field a few calls later.
    BaseActivity_MembersInjector.injectMApplicationSession(instance, mApplicationSessionProvider.get());
    // ProgressActivity's two fields are set here, after BaseActivity's and before any
    // OpProgressActivity field.
    ProgressActivity_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressActivity_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    // This field is declared where OpProgressActivityKt_MembersInjector writes it, not through
    // OpProgressActivity_MembersInjector. That is why its helper class differs from the calls that
    // follow.
    OpProgressActivityKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // Writes the ancestor's AuthorizationManager field. The activity's own field of the same name
    // is written separately at the end.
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
    // The remaining calls use this class's own static helpers, because these two fields belong to
    // ShoppingCartActivity.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Uses this class's injectMAuthorizationManager, not the OpProgressActivity helper called
    // earlier, even though the names match.
    injectMAuthorizationManager(instance, authorizationManagerProvider.get());
  }

  /**
   * Public and static, so any code that holds a ShoppingCartActivity can set the factory without
   * an injector instance. It is a plain field store: a null argument is stored as null, and an
   * earlier value is replaced. Writing the field directly from here requires viewModelFactory not
   * to be private.
   */
  public static void injectViewModelFactory(ShoppingCartActivity instance,
      ShoppingCartViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the field declared on ShoppingCartActivity, the one injectMembers fills from
   * authorizationManagerProvider. Like injectViewModelFactory, it stores whatever it is given,
   * null included.
   */
  public static void injectMAuthorizationManager(ShoppingCartActivity instance,
      AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }
}
