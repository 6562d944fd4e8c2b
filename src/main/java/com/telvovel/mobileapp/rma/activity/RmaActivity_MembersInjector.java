/*
 * Fills each injectable member of an RmaActivity when injectMembers is called. The injector holds
 * seventeen Providers, one per dependency, and resolves none of them until injection. At injection
 * it calls get on each provider once and passes the value to the static setter of the class layer
 * that declares the field. Those layers run from DaggerAppCompatActivity through the base
 * activities to RmaActivity's own viewModelFactory. Whether get returns a new or shared object
 * depends on each binding's scope, not on this class.
 */
package com.telvovel.mobileapp.rma.activity;

import com.app.telvovel.manager.FacebookManager;
import com.telvovel.mobileapp.authorization.login.utils.AttentiveHandler;
import com.telvovel.mobileapp.authorization.login.utils.LoginNudgeTimerHandler;
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.internal.viewmodel.CustomerSubscriptionViewModelFactory;
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory;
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

public final class RmaActivity_MembersInjector implements MembersInjector<RmaActivity> {
  /**
   * Supplies the DispatchingAndroidInjector placed on the DaggerAppCompatActivity layer, which
   * dagger.android uses to look up injector factories for fragments and dialogs hosted by this
   * activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Set on the BaseActivity layer by injectMApplicationSession, not on the OpBaseActivityKt layer
   * that receives the TelvovelSession below.
   */
  private final Provider<ApplicationSession> mApplicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Provides the CoroutineDispatcher for the OpBaseActivityKt layer; injection passes it on
   * without using it.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CustomerSubscriptionViewModelFactory> subscriptionViewModelFactoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  /**
   * This Provider is typed TelvovelSession and feeds a field named applicationSession, while
   * mApplicationSessionProvider supplies the ApplicationSession type; the two must not be swapped.
   */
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
   * The only provider whose target field is declared on RmaActivity itself; its value goes through
   * the local injectViewModelFactory rather than a base-layer helper.
   */
  private final Provider<RmaViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers and calls get on none of them, so building an injector resolves no
   * dependency. There is no null check here, so a null provider only fails, with a
   * NullPointerException, when injectMembers reaches it.
   */
  public RmaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplicationSession> mApplicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CustomerSubscriptionViewModelFactory> subscriptionViewModelFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<BrandsDao> brandsDaoProvider, Provider<CategoriesDao> categoriesDaoProvider,
      Provider<DepartmentsDao> departmentsDaoProvider,
      Provider<LoginNudgeTimerHandler> loginNudgeTimerHandlerProvider,
      Provider<AttentiveHandler> attentiveHandlerProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<RmaViewModelFactory> viewModelFactoryProvider) {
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that forwards all seventeen providers to the constructor in the same order.
   * Callers must keep that order, because providers of the same generic type in neighbouring
   * positions would be accepted in swapped places.
   */
  public static MembersInjector<RmaActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplicationSession> mApplicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CustomerSubscriptionViewModelFactory> subscriptionViewModelFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<BrandsDao> brandsDaoProvider, Provider<CategoriesDao> categoriesDaoProvider,
      Provider<DepartmentsDao> departmentsDaoProvider,
      Provider<LoginNudgeTimerHandler> loginNudgeTimerHandlerProvider,
      Provider<AttentiveHandler> attentiveHandlerProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<RmaViewModelFactory> viewModelFactoryProvider) {
    return new RmaActivity_MembersInjector(androidInjectorProvider, mApplicationSessionProvider, configurationRepositoryProvider, coroutineDispatcherProvider, subscriptionViewModelFactoryProvider, analyticsRepositoryProvider, facebookManagerProvider, applicationSessionProvider, picturesManagerProvider, brandsDaoProvider, categoriesDaoProvider, departmentsDaoProvider, loginNudgeTimerHandlerProvider, attentiveHandlerProvider, authorizationManagerProvider, urlHandlingDelegateProvider, viewModelFactoryProvider);
  }

  /**
   * Each call resolves every provider again, so injecting the same activity twice replaces all
   * seventeen fields with freshly obtained values.
   */
  @Override
  public void injectMembers(RmaActivity instance) {
    // Steps run from the outermost superclass layer down to RmaActivity. If any get throws, the
    // remaining steps are skipped and their fields stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMApplicationSession(instance, mApplicationSessionProvider.get());
    // Goes to the BaseActivityKt layer, between the BaseActivity and OpBaseActivityKt groups,
    // following the same top-down order.
    BaseActivityKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    // The OpBaseActivityKt block sets twelve fields in a row, from the coroutine dispatcher to the
    // URL handling delegate, all through that layer's static setters.
    OpBaseActivityKt_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    OpBaseActivityKt_MembersInjector.injectSubscriptionViewModelFactory(instance, subscriptionViewModelFactoryProvider.get());
    OpBaseActivityKt_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    OpBaseActivityKt_MembersInjector.injectFacebookManager(instance, facebookManagerProvider.get());
    // Passes the TelvovelSession value to injectApplicationSession; the ApplicationSession value
    // was already set two layers up by injectMApplicationSession.
    OpBaseActivityKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpBaseActivityKt_MembersInjector.injectPicturesManager(instance, picturesManagerProvider.get());
    OpBaseActivityKt_MembersInjector.injectBrandsDao(instance, brandsDaoProvider.get());
    OpBaseActivityKt_MembersInjector.injectCategoriesDao(instance, categoriesDaoProvider.get());
    OpBaseActivityKt_MembersInjector.injectDepartmentsDao(instance, departmentsDaoProvider.get());
    OpBaseActivityKt_MembersInjector.injectLoginNudgeTimerHandler(instance, loginNudgeTimerHandlerProvider.get());
    OpBaseActivityKt_MembersInjector.injectAttentiveHandler(instance, attentiveHandlerProvider.get());
    OpBaseActivityKt_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    OpBaseActivityKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // Runs last, after every inherited field is set, and uses this class's own helper instead of a
    // base-layer injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The method is static,
   * like the base-layer helpers, so it can be called without an injector instance. It assigns the
   * field directly, so viewModelFactory must stay visible from this package.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.rma.activity.RmaActivity.viewModelFactory")
  public static void injectViewModelFactory(RmaActivity instance,
      RmaViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
