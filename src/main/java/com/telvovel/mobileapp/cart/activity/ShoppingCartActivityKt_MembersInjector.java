/*
 * Injects the dependencies of ShoppingCartActivityKt. It keeps one Provider per dependency, and
 * injectMembers gets one value from each provider on every call. Those values go to the static
 * inject helpers of the other injectors, then injectFactory sets the activity's own factory field
 * last. create and the constructor take the same seventeen providers in the same order. The only
 * state is the provider fields, so one injector can serve any number of activity instances.
 */
package com.telvovel.mobileapp.cart.activity;

import com.app.telvovel.manager.FacebookManager;
import com.telvovel.mobileapp.authorization.login.utils.AttentiveHandler;
import com.telvovel.mobileapp.authorization.login.utils.LoginNudgeTimerHandler;
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory;
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt_MembersInjector;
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

/**
 * Stateless apart from its providers, so the same injector can be reused for each new activity
 * instance.
 */
public final class ShoppingCartActivityKt_MembersInjector implements MembersInjector<ShoppingCartActivityKt> {
  /**
   * Providers are stored, not values, so nothing is resolved until injectMembers calls get().
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApplicationSession> mApplicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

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
   * Feeds only the activity's own field, through injectFactory.
   */
  private final Provider<ShoppingCartViewModelKtFactory> factoryProvider;

  /**
   * Parameter order must match create and the order in which injectMembers uses each provider. Two
   * providers for different session types sit side by side: mApplicationSessionProvider supplies
   * ApplicationSession, and applicationSessionProvider supplies TelvovelSession.
   */
  public ShoppingCartActivityKt_MembersInjector(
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
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<ShoppingCartViewModelKtFactory> factoryProvider) {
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
    this.factoryProvider = factoryProvider;
  }

  /**
   * Forwards its arguments to the constructor unchanged. Each parameter has a distinct generic
   * type, so passing brandsDaoProvider where categoriesDaoProvider is expected fails to compile
   * rather than injecting the wrong object.
   */
  public static MembersInjector<ShoppingCartActivityKt> create(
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
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<ShoppingCartViewModelKtFactory> factoryProvider) {
    return new ShoppingCartActivityKt_MembersInjector(androidInjectorProvider, mApplicationSessionProvider, configurationRepositoryProvider, coroutineDispatcherProvider, subscriptionViewModelFactoryProvider, analyticsRepositoryProvider, facebookManagerProvider, applicationSessionProvider, picturesManagerProvider, brandsDaoProvider, categoriesDaoProvider, departmentsDaoProvider, loginNudgeTimerHandlerProvider, attentiveHandlerProvider, authorizationManagerProvider, urlHandlingDelegateProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ShoppingCartActivityKt instance) {
    // Each line calls get() once per injection, so injecting two activities calls every provider
    // twice. Whether those calls return the same object depends on how the provider is bound.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Fills the ApplicationSession field declared in BaseActivity, while line 344 fills an
    // TelvovelSession field in OpBaseActivityKt. Swapping the two providers would not compile,
    // because each inject method takes a specific type.
    BaseActivity_MembersInjector.injectMApplicationSession(instance, mApplicationSessionProvider.get());
    // Sets the configuration repository through the BaseActivityKt helper, separately from the
    // OpBaseActivityKt helpers below.
    BaseActivityKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    // The thirteen OpBaseActivityKt helpers each take one typed value. Adding a field there means
    // adding a provider here, plus a matching parameter in both the constructor and create.
    OpBaseActivityKt_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    OpBaseActivityKt_MembersInjector.injectSubscriptionViewModelFactory(instance, subscriptionViewModelFactoryProvider.get());
    OpBaseActivityKt_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    OpBaseActivityKt_MembersInjector.injectFacebookManager(instance, facebookManagerProvider.get());
    OpBaseActivityKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpBaseActivityKt_MembersInjector.injectPicturesManager(instance, picturesManagerProvider.get());
    OpBaseActivityKt_MembersInjector.injectBrandsDao(instance, brandsDaoProvider.get());
    OpBaseActivityKt_MembersInjector.injectCategoriesDao(instance, categoriesDaoProvider.get());
    OpBaseActivityKt_MembersInjector.injectDepartmentsDao(instance, departmentsDaoProvider.get());
    OpBaseActivityKt_MembersInjector.injectLoginNudgeTimerHandler(instance, loginNudgeTimerHandlerProvider.get());
    OpBaseActivityKt_MembersInjector.injectAttentiveHandler(instance, attentiveHandlerProvider.get());
    OpBaseActivityKt_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    OpBaseActivityKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // Runs after every helper above, so all the other injected fields are already set when factory
    // is assigned.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The annotation records, as a string, the field this method writes. The direct assignment below
   * requires that field to be visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt.factory")
  public static void injectFactory(ShoppingCartActivityKt instance,
      ShoppingCartViewModelKtFactory factory) {
    instance.factory = factory;
  }
}
