/*
 * Fills the injected fields of an InfoPageActivity that already exists. create or the constructor
 * keeps one provider per field. injectMembers then resolves each provider once and hands its value
 * to a static setter. For the fields that DaggerAppCompatActivity, BaseActivity, BaseActivityKt
 * and OpBaseActivityKt handle, it reuses the setters of their injectors; for the activity's own
 * factory field it uses injectFactory. Values go from provider to field in a fixed order, starting
 * with the Android injector and ending with the view-model factory.
 */
package com.telvovel.mobileapp.infopage.activity;

import com.app.telvovel.manager.FacebookManager;
import com.telvovel.mobileapp.authorization.login.utils.AttentiveHandler;
import com.telvovel.mobileapp.authorization.login.utils.LoginNudgeTimerHandler;
import com.telvovel.mobileapp.infopage.viewmodel.InfoPageActivityViewModelFactory;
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
 * Holds only providers and no resolved values, so one injector can serve many activity instances;
 * every injectMembers call resolves values through the providers again.
 */
public final class InfoPageActivity_MembersInjector implements MembersInjector<InfoPageActivity> {
  /**
   * Feeds the DispatchingAndroidInjector that DaggerAppCompatActivity_MembersInjector sets, the
   * first value assigned in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApplicationSession> mApplicationSessionProvider;

  /**
   * Goes to BaseActivityKt, the only field that injector sets here.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * This provider and the twelve declared after it, up to urlHandlingDelegateProvider, feed fields
   * that OpBaseActivityKt_MembersInjector sets.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CustomerSubscriptionViewModelFactory> subscriptionViewModelFactoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  /**
   * The three DAO providers are asked separately, one get each per injectMembers call, and fill
   * three separate fields.
   */
  private final Provider<BrandsDao> brandsDaoProvider;

  private final Provider<CategoriesDao> categoriesDaoProvider;

  private final Provider<DepartmentsDao> departmentsDaoProvider;

  private final Provider<LoginNudgeTimerHandler> loginNudgeTimerHandlerProvider;

  private final Provider<AttentiveHandler> attentiveHandlerProvider;

  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  /**
   * The only provider for a field declared on InfoPageActivity itself; injectFactory writes it
   * last.
   */
  private final Provider<InfoPageActivityViewModelFactory> factoryProvider;

  /**
   * Seventeen providers are stored, and none of them is called here. Two different session
   * providers exist: mApplicationSessionProvider feeds the ApplicationSession field from
   * BaseActivity, and applicationSessionProvider feeds the TelvovelSession field from
   * OpBaseActivityKt.
   */
  public InfoPageActivity_MembersInjector(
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
      Provider<InfoPageActivityViewModelFactory> factoryProvider) {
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
   * Takes the same arguments in the same order as the constructor; every parameter has a distinct
   * type, so passing providers in the wrong order fails to compile instead of wiring a field to
   * the wrong value.
   */
  public static MembersInjector<InfoPageActivity> create(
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
      Provider<InfoPageActivityViewModelFactory> factoryProvider) {
    // Returns the interface type, so callers hold a MembersInjector of InfoPageActivity rather
    // than this class.
    return new InfoPageActivity_MembersInjector(androidInjectorProvider, mApplicationSessionProvider, configurationRepositoryProvider, coroutineDispatcherProvider, subscriptionViewModelFactoryProvider, analyticsRepositoryProvider, facebookManagerProvider, applicationSessionProvider, picturesManagerProvider, brandsDaoProvider, categoriesDaoProvider, departmentsDaoProvider, loginNudgeTimerHandlerProvider, attentiveHandlerProvider, authorizationManagerProvider, urlHandlingDelegateProvider, factoryProvider);
  }

  /**
   * Makes one get call on each of the seventeen providers. The fields are filled in the order
   * DaggerAppCompatActivity, BaseActivity, BaseActivityKt, OpBaseActivityKt and finally
   * InfoPageActivity, so the fields of the more basic types are set before the activity's own
   * factory. A provider that throws stops the method: that field and every later one stay unset,
   * and the earlier ones keep their values, since nothing is rolled back.
   */
  @Override
  public void injectMembers(InfoPageActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Two different session objects are used: this ApplicationSession goes to BaseActivity, and
    // the TelvovelSession below goes to OpBaseActivityKt. Mixing up the two providers would
    // assign the wrong session.
    BaseActivity_MembersInjector.injectMApplicationSession(instance, mApplicationSessionProvider.get());
    // BaseActivityKt contributes only the ConfigurationRepository, and none of the
    // OpBaseActivityKt calls below sets it again.
    BaseActivityKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    // The thirteen OpBaseActivityKt setters run back to back, each taking its matching provider's
    // value. Reordering them changes only the order in which providers are asked, not which field
    // gets which value.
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
    // The last step, so a failure in any earlier provider leaves factory unset.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, without a null check. Because it is static, it can be called
   * without an injector instance, and the field must be visible from this package.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.infopage.activity.InfoPageActivity.factory")
  public static void injectFactory(InfoPageActivity instance,
      InfoPageActivityViewModelFactory factory) {
    instance.factory = factory;
  }
}
