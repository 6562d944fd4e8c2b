/*
 * Fills the injectable fields of an OrderStatusActivity from eighteen Dagger providers. The
 * constructor and create store one Provider per dependency. injectMembers then calls get() on each
 * and hands the value to the members injector of the class that declares the field. It works from
 * DaggerAppCompatActivity through BaseActivity, BaseActivityKt and OpBaseActivityKt, and then sets
 * the two fields OrderStatusActivity declares itself through injectCheckOrderStatusHelper and
 * injectVmFactory. Providers are held instead of values, so every injectMembers call asks each of
 * them again.
 */
package com.telvovel.mobileapp.orderstatus.activity;

import com.app.telvovel.manager.FacebookManager;
import com.telvovel.mobileapp.authorization.login.utils.AttentiveHandler;
import com.telvovel.mobileapp.authorization.login.utils.LoginNudgeTimerHandler;
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.internal.viewmodel.CustomerSubscriptionViewModelFactory;
import com.telvovel.mobileapp.orderstatus.CheckOrderStatusHelper;
import com.telvovel.mobileapp.orderstatus.viewmodel.OrderStatusVMFactory;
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
 * Implements MembersInjector, so it only assigns fields on an existing activity and never
 * constructs one.
 */
public final class OrderStatusActivity_MembersInjector implements MembersInjector<OrderStatusActivity> {
  /**
   * Each field keeps a provider rather than a resolved value; nothing is fetched until
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApplicationSession> mApplicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CustomerSubscriptionViewModelFactory> subscriptionViewModelFactoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  /**
   * Its type argument is TelvovelSession, and because Java generics are invariant, a Provider of
   * another session type cannot be passed here even if the types are related.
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
   * This provider and the next feed the fields declared on OrderStatusActivity itself, not on a
   * base class.
   */
  private final Provider<CheckOrderStatusHelper> checkOrderStatusHelperProvider;

  private final Provider<OrderStatusVMFactory> vmFactoryProvider;

  /**
   * Parameter order matches field order, and every provider has a distinct type argument, so
   * swapping two arguments fails to compile rather than injecting the wrong object.
   */
  public OrderStatusActivity_MembersInjector(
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
      Provider<CheckOrderStatusHelper> checkOrderStatusHelperProvider,
      Provider<OrderStatusVMFactory> vmFactoryProvider) {
    // The constructor only stores the providers; it calls no get(), so building the injector never
    // resolves a dependency.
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
    this.checkOrderStatusHelperProvider = checkOrderStatusHelperProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * A static factory taking the same eighteen providers in the same order. Adding or removing a
   * dependency means changing this signature, the constructor and injectMembers together.
   */
  public static MembersInjector<OrderStatusActivity> create(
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
      Provider<CheckOrderStatusHelper> checkOrderStatusHelperProvider,
      Provider<OrderStatusVMFactory> vmFactoryProvider) {
    // This just forwards to the constructor; no checking or caching happens here.
    return new OrderStatusActivity_MembersInjector(androidInjectorProvider, mApplicationSessionProvider, configurationRepositoryProvider, coroutineDispatcherProvider, subscriptionViewModelFactoryProvider, analyticsRepositoryProvider, facebookManagerProvider, applicationSessionProvider, picturesManagerProvider, brandsDaoProvider, categoriesDaoProvider, departmentsDaoProvider, loginNudgeTimerHandlerProvider, attentiveHandlerProvider, authorizationManagerProvider, urlHandlingDelegateProvider, checkOrderStatusHelperProvider, vmFactoryProvider);
  }

  /**
   * Each line calls get() and assigns the result at once. If a provider throws, the method stops
   * there, and every field after that line keeps its prior value.
   */
  @Override
  public void injectMembers(OrderStatusActivity instance) {
    // The activity's android injector is set first, through the injector of the outermost base
    // class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This is the ApplicationSession-typed provider, going to BaseActivity's field.
    BaseActivity_MembersInjector.injectMApplicationSession(instance, mApplicationSessionProvider.get());
    // BaseActivityKt has only the configuration repository to receive in this sequence.
    BaseActivityKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    // From here through injectUrlHandlingDelegate, every field belongs to OpBaseActivityKt and
    // goes through its static injector methods.
    OpBaseActivityKt_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    OpBaseActivityKt_MembersInjector.injectSubscriptionViewModelFactory(instance, subscriptionViewModelFactoryProvider.get());
    OpBaseActivityKt_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    OpBaseActivityKt_MembersInjector.injectFacebookManager(instance, facebookManagerProvider.get());
    // This uses the TelvovelSession provider. The separate ApplicationSession provider fills
    // mApplicationSession above, so the two names should not be mixed up when editing.
    OpBaseActivityKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    // The three DAO providers that follow are each fetched separately, one get() per field.
    OpBaseActivityKt_MembersInjector.injectPicturesManager(instance, picturesManagerProvider.get());
    OpBaseActivityKt_MembersInjector.injectBrandsDao(instance, brandsDaoProvider.get());
    OpBaseActivityKt_MembersInjector.injectCategoriesDao(instance, categoriesDaoProvider.get());
    OpBaseActivityKt_MembersInjector.injectDepartmentsDao(instance, departmentsDaoProvider.get());
    // The login nudge timer and attentive handler are independent of each other; their relative
    // order is only the order listed here.
    OpBaseActivityKt_MembersInjector.injectLoginNudgeTimerHandler(instance, loginNudgeTimerHandlerProvider.get());
    OpBaseActivityKt_MembersInjector.injectAttentiveHandler(instance, attentiveHandlerProvider.get());
    OpBaseActivityKt_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    // This is the last base-class field; the remaining two use this class's own static methods.
    OpBaseActivityKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // Passing the instance and value separately lets other code set this field without a
    // MembersInjector instance.
    injectCheckOrderStatusHelper(instance, checkOrderStatusHelperProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The annotation string names the exact field this method writes; it has to match the field
   * declared in OrderStatusActivity.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivity.checkOrderStatusHelper")
  public static void injectCheckOrderStatusHelper(OrderStatusActivity instance,
      CheckOrderStatusHelper checkOrderStatusHelper) {
    // A direct assignment, which compiles only while checkOrderStatusHelper is not private; a null
    // instance throws NullPointerException here.
    instance.checkOrderStatusHelper = checkOrderStatusHelper;
  }

  /**
   * This pairs with the vmFactory field, just as the annotation above pairs with
   * checkOrderStatusHelper.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivity.vmFactory")
  public static void injectVmFactory(OrderStatusActivity instance, OrderStatusVMFactory vmFactory) {
    // The value is stored as given, with no null check, so whatever vmFactoryProvider returned
    // ends up in the field.
    instance.vmFactory = vmFactory;
  }
}
