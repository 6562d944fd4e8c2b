/*
 * Fills the injectable fields of an OpBaseActivityKt from sixteen providers. injectMembers first
 * sets inherited fields through the injectors of DaggerAppCompatActivity, BaseActivity and
 * BaseActivityKt: the Android injector, the ApplicationSession and the ConfigurationRepository. It
 * then sets the thirteen fields declared on OpBaseActivityKt through the static inject methods
 * here. Each provider is asked once per injectMembers call, in constructor parameter order, and
 * create only wraps the constructor. The inject methods are public and static, so an injector for
 * a subclass can call them, as this class does with the injectors of its superclasses.
 */
package com.telvovel.mobileapp.internal.activity;

import com.app.telvovel.manager.FacebookManager;
import com.telvovel.mobileapp.authorization.login.utils.AttentiveHandler;
import com.telvovel.mobileapp.authorization.login.utils.LoginNudgeTimerHandler;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.internal.viewmodel.CustomerSubscriptionViewModelFactory;
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate;
import com.telvovel.opcart.android.base.activity.BaseActivityKt_MembersInjector;
import com.telvovel.opcart.android.base.activity.BaseActivity_MembersInjector;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao;
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao;
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OpBaseActivityKt_MembersInjector implements MembersInjector<OpBaseActivityKt> {
  /**
   * Supplies the DispatchingAndroidInjector that is stored through DaggerAppCompatActivity's
   * injector, the first field set in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This is the superclass session typed as ApplicationSession; applicationSessionProvider below
   * supplies a separate TelvovelSession field on this class.
   */
  private final Provider<ApplicationSession> mApplicationSessionProvider;

  /**
   * Feeds a field written through BaseActivityKt's injector, so the field belongs to that
   * superclass rather than to OpBaseActivityKt.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * This and the twelve providers below feed fields declared on OpBaseActivityKt, one static
   * inject method each.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CustomerSubscriptionViewModelFactory> subscriptionViewModelFactoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  private final Provider<BrandsDao> brandsDaoProvider;

  private final Provider<CategoriesDao> categoriesDaoProvider;

  private final Provider<DepartmentsDao> departmentsDaoProvider;

  private final Provider<LoginNudgeTimerHandler> loginNudgeTimerHandlerProvider;

  private final Provider<AttentiveHandler> attentiveHandlerProvider;

  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  /**
   * Providers are only stored; none is called until injectMembers runs, so building the injector
   * creates no dependency.
   */
  public OpBaseActivityKt_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplicationSession> mApplicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CustomerSubscriptionViewModelFactory> subscriptionViewModelFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<PicturesManager> picturesManagerProvider, Provider<BrandsDao> brandsDaoProvider,
      Provider<CategoriesDao> categoriesDaoProvider,
      Provider<DepartmentsDao> departmentsDaoProvider,
      Provider<LoginNudgeTimerHandler> loginNudgeTimerHandlerProvider,
      Provider<AttentiveHandler> attentiveHandlerProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mApplicationSessionProvider = mApplicationSessionProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.subscriptionViewModelFactoryProvider = subscriptionViewModelFactoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.picturesManagerProvider = picturesManagerProvider;
    this.brandsDaoProvider = brandsDaoProvider;
    this.categoriesDaoProvider = categoriesDaoProvider;
    this.departmentsDaoProvider = departmentsDaoProvider;
    this.loginNudgeTimerHandlerProvider = loginNudgeTimerHandlerProvider;
    this.attentiveHandlerProvider = attentiveHandlerProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.urlHandlingDelegateProvider = urlHandlingDelegateProvider;
  }

  /**
   * Only forwards to the constructor, returning the result as a MembersInjector so callers depend
   * on that interface.
   */
  public static MembersInjector<OpBaseActivityKt> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplicationSession> mApplicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CustomerSubscriptionViewModelFactory> subscriptionViewModelFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<PicturesManager> picturesManagerProvider, Provider<BrandsDao> brandsDaoProvider,
      Provider<CategoriesDao> categoriesDaoProvider,
      Provider<DepartmentsDao> departmentsDaoProvider,
      Provider<LoginNudgeTimerHandler> loginNudgeTimerHandlerProvider,
      Provider<AttentiveHandler> attentiveHandlerProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider) {
    return new OpBaseActivityKt_MembersInjector(androidInjectorProvider, mApplicationSessionProvider, configurationRepositoryProvider, coroutineDispatcherProvider, subscriptionViewModelFactoryProvider, analyticsRepositoryProvider, facebookManagerProvider, applicationSessionProvider, picturesManagerProvider, brandsDaoProvider, categoriesDaoProvider, departmentsDaoProvider, loginNudgeTimerHandlerProvider, attentiveHandlerProvider, authorizationManagerProvider, urlHandlingDelegateProvider);
  }

  @Override
  public void injectMembers(OpBaseActivityKt instance) {
    // Inherited fields are set through the superclasses' injectors before any field of
    // OpBaseActivityKt, so code reading them from a subclass field setter never sees an inherited
    // field left unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMApplicationSession(instance, mApplicationSessionProvider.get());
    BaseActivityKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    // From here each call writes one field of OpBaseActivityKt with one value from its provider;
    // injecting the same activity twice asks every provider again and overwrites the fields.
    injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    injectSubscriptionViewModelFactory(instance, subscriptionViewModelFactoryProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectFacebookManager(instance, facebookManagerProvider.get());
    injectApplicationSession(instance, applicationSessionProvider.get());
    injectPicturesManager(instance, picturesManagerProvider.get());
    injectBrandsDao(instance, brandsDaoProvider.get());
    injectCategoriesDao(instance, categoriesDaoProvider.get());
    injectDepartmentsDao(instance, departmentsDaoProvider.get());
    injectLoginNudgeTimerHandler(instance, loginNudgeTimerHandlerProvider.get());
    injectAttentiveHandler(instance, attentiveHandlerProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
    // Last step; if any get above throws, the fields after it stay unset and the exception leaves
    // injectMembers.
    injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
  }

  /**
   * The annotation names the exact field written; the method assigns directly, so the field cannot
   * be private, and a null argument is stored without a check.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.internal.activity.OpBaseActivityKt.coroutineDispatcher")
  public static void injectCoroutineDispatcher(OpBaseActivityKt instance,
      CoroutineDispatcher coroutineDispatcher) {
    instance.coroutineDispatcher = coroutineDispatcher;
  }

  /**
   * Public and static, so a test or a subclass injector can pass a factory instance directly,
   * without a provider.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.internal.activity.OpBaseActivityKt.subscriptionViewModelFactory")
  public static void injectSubscriptionViewModelFactory(OpBaseActivityKt instance,
      CustomerSubscriptionViewModelFactory subscriptionViewModelFactory) {
    instance.subscriptionViewModelFactory = subscriptionViewModelFactory;
  }

  /**
   * Plain assignment; calling it again replaces the earlier repository.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.internal.activity.OpBaseActivityKt.analyticsRepository")
  public static void injectAnalyticsRepository(OpBaseActivityKt instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  /**
   * Accepts any FacebookManager the caller passes, so a replacement can be set without going
   * through Dagger.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.internal.activity.OpBaseActivityKt.facebookManager")
  public static void injectFacebookManager(OpBaseActivityKt instance,
      FacebookManager facebookManager) {
    instance.facebookManager = facebookManager;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.internal.activity.OpBaseActivityKt.applicationSession")
  public static void injectApplicationSession(OpBaseActivityKt instance,
      TelvovelSession applicationSession) {
    // Assigns the TelvovelSession field, not the ApplicationSession set earlier from
    // mApplicationSessionProvider.
    instance.applicationSession = applicationSession;
  }

  /**
   * Same pattern as the other setters: one direct field write, no copy and no null check.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.internal.activity.OpBaseActivityKt.picturesManager")
  public static void injectPicturesManager(OpBaseActivityKt instance,
      PicturesManager picturesManager) {
    instance.picturesManager = picturesManager;
  }

  /**
   * The three DAO setters write separate fields and are called back to back in brands, categories,
   * departments order by injectMembers.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.internal.activity.OpBaseActivityKt.brandsDao")
  public static void injectBrandsDao(OpBaseActivityKt instance, BrandsDao brandsDao) {
    instance.brandsDao = brandsDao;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.internal.activity.OpBaseActivityKt.categoriesDao")
  public static void injectCategoriesDao(OpBaseActivityKt instance, CategoriesDao categoriesDao) {
    instance.categoriesDao = categoriesDao;
  }

  /**
   * Last of the three DAO setters; each takes its own DAO type, so the three cannot be passed to
   * the wrong setter.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.internal.activity.OpBaseActivityKt.departmentsDao")
  public static void injectDepartmentsDao(OpBaseActivityKt instance,
      DepartmentsDao departmentsDao) {
    instance.departmentsDao = departmentsDao;
  }

  /**
   * Stores the handler as given; the instance is shared with whatever else the provider returned
   * it to, if the provider is scoped.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.internal.activity.OpBaseActivityKt.loginNudgeTimerHandler")
  public static void injectLoginNudgeTimerHandler(OpBaseActivityKt instance,
      LoginNudgeTimerHandler loginNudgeTimerHandler) {
    instance.loginNudgeTimerHandler = loginNudgeTimerHandler;
  }

  /**
   * Direct field write in the same package; the field must be visible to this class.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.internal.activity.OpBaseActivityKt.attentiveHandler")
  public static void injectAttentiveHandler(OpBaseActivityKt instance,
      AttentiveHandler attentiveHandler) {
    instance.attentiveHandler = attentiveHandler;
  }

  /**
   * Called second to last in injectMembers, after the handlers and before the URL delegate.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.internal.activity.OpBaseActivityKt.authorizationManager")
  public static void injectAuthorizationManager(OpBaseActivityKt instance,
      AuthorizationManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }

  /**
   * Written last by injectMembers, so this field is only set once every other injected field
   * already is.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.internal.activity.OpBaseActivityKt.urlHandlingDelegate")
  public static void injectUrlHandlingDelegate(OpBaseActivityKt instance,
      UrlHandlingDelegate urlHandlingDelegate) {
    instance.urlHandlingDelegate = urlHandlingDelegate;
  }
}
