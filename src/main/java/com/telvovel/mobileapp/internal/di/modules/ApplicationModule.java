/*
 * Wires the application-wide object graph for the app and its shared libraries, and pulls in
 * CoroutinesModule. Some methods build objects themselves: network APIs, analytics, the thread
 * pool, remote config and data stores. Others only return an injected implementation so that
 * consumers can ask for the interface instead. Singleton methods give one instance per component,
 * and the rest run on each request. Several objects here depend on each other: the four API
 * providers read their base URL from OpSessionDataStore, the thread pool takes the ThreadFactory,
 * and the config repository uses the remote config instance.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.app.Application;
import android.content.Context;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore;
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.mellanix.mobile.shared.data.datastore.DefaultPrefsDataStore;
import com.mellanix.mobile.shared.data.repository.configuration.DefaultConfigRepository;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.telvovel.mobileapp.account.main.model.SharedSubscriptionStatus;
import com.telvovel.mobileapp.authorization.login.manager.AuthorizationManagerImpl;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.mobileapp.internal.notifications.NotificationChannelsManager;
import com.telvovel.mobileapp.update.manager.OpUpdateManager;
import com.telvovel.opcart.android.base.di.qualifier.ApiVersion;
import com.telvovel.opcart.android.base.di.qualifier.ApplicationContext;
import com.telvovel.opcart.android.base.di.qualifier.BaseApiUrl;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.base.manager.impl.SubscriptionsManagerImpl;
import com.telvovel.opcart.android.update.manager.UpdateManager;
import com.telvovel.opcart.commons.data.datastore.file.OpFileDataStoreImpl;
import com.telvovel.opcart.commons.data.datastore.file.OpFileManager;
import com.telvovel.opcart.commons.data.datastore.sharedprefs.OpSessionDataStoreImpl;
import com.telvovel.opcart.commons.data.datastore.sharedprefs.OpSharedPrefsDataStoreImpl;
import com.telvovel.opcart.commons.data.repository.OpAccountRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.OpAnalyticsRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.OpCatalogRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.OpCheckoutRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.OpCommunicationRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.OpConfigurationRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.OpCustomerRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.OpReviewRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.OpSessionRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.OpStaticRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.OpUtilityRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.OpWishlistRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.SessionRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.account.AccountRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.checkout.CheckoutRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.communication.CommunicationRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.config.ConfigurationRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.crashes.CrashHandlerImpl;
import com.telvovel.opcart.commons.data.repository.crashes.CrashRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.customer.CustomerRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.feedback.FormsRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.helpcenter.HelpCenterRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.local.StaticRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.order.RmaRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.orderrepair.OrderRepairRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.review.ReviewRepositoryImpl;
import com.telvovel.opcart.commons.data.repository.wishlist.WishlistRepositoryImpl;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.datastore.file.OpFileDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.model.config.RemoteConfig;
import com.telvovel.opcart.commons.domain.net.OpCheckoutApi;
import com.telvovel.opcart.commons.domain.net.OpCustomerApi;
import com.telvovel.opcart.commons.domain.net.OpSessionApi;
import com.telvovel.opcart.commons.domain.net.OpUtilityApi;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.domain.repository.OpWishlistRepository;
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository;
import com.telvovel.opcart.commons.domain.repository.checkout.CheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.communication.CommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.crash.CrashHandler;
import com.telvovel.opcart.commons.domain.repository.crash.CrashRepository;
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository;
import com.telvovel.opcart.commons.domain.repository.feedback.FormsRepository;
import com.telvovel.opcart.commons.domain.repository.helpcenter.HelpCenterRepository;
import com.telvovel.opcart.commons.domain.repository.local.StaticRepository;
import com.telvovel.opcart.commons.domain.repository.order.RmaRepository;
import com.telvovel.opcart.commons.domain.repository.orderrepair.OrderRepairRepository;
import com.telvovel.opcart.commons.domain.repository.review.ReviewRepository;
import com.telvovel.opcart.commons.domain.repository.session.SessionRepository;
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory;
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactoryImpl;
import com.telvovel.opcart.commons.domain.repository.wishlist.WishlistRepository;
import com.telvovel.opcart.commons.encrypt.Encryption;
import com.telvovel.opcart.commons.session.ApplicationSession;
import com.telvovel.opcart.commons.session.ApplicationSessionImpl;

import dagger.Provides;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

/**
 * Dependency injection module which provides implementations for all interfaces from mobile application.
 */
@dagger.Module(includes = {CoroutinesModule.class})
public class ApplicationModule {


  // Unscoped, so each injection builds a fresh OpSessionApi from whatever base URL the stored
  // session holds at that moment. A base URL change is seen by later injections, not by APIs
  // already handed out.
  @Provides
  public OpSessionApi providesSessionApi(OpApiDataStore<OpSessionApi> opApiDataStore,
      OpSessionDataStore sessionDataStore) {
    return opApiDataStore.createApi(sessionDataStore.session().getBaseApiUrl());
  }

  // Same pattern as the session API: rebuilt on each injection from the session's current base
  // URL.
  @Provides
  public OpCheckoutApi providesCheckoutApi(OpApiDataStore<OpCheckoutApi> opApiDataStore,
      OpSessionDataStore sessionDataStore) {
    return opApiDataStore.createApi(sessionDataStore.session().getBaseApiUrl());
  }

  // Rebuilt on each injection, so a customer API that is held long-term keeps the base URL it was
  // created with.
  @Provides
  public OpCustomerApi providesCustomerApi(OpApiDataStore<OpCustomerApi> opApiDataStore,
      OpSessionDataStore sessionDataStore) {
    return opApiDataStore.createApi(sessionDataStore.session().getBaseApiUrl());
  }

  // Also injected into singletons such as the crash repository below, which then keep the URL read
  // when they were first built.
  @Provides
  public OpUtilityApi providesUtilityApi(OpApiDataStore<OpUtilityApi> opApiDataStore,
      OpSessionDataStore sessionDataStore) {
    return opApiDataStore.createApi(sessionDataStore.session().getBaseApiUrl());
  }

  // One update manager per component. It receives the app's package name and a fixed literal
  // string, plus the subscriptions manager and utility repository it works with.
  @Singleton
  @Provides
  public UpdateManager providesUpdateManager(@ApplicationContext Context context,
      SubscriptionsManager subscriptionsManager, OpUtilityRepository opUtilityRepository
  ) {
    return new OpUpdateManager(
        context, context.getPackageName(), "2.17.0", subscriptionsManager, opUtilityRepository
    );
  }

  // Builds the single Google Analytics tracker from the R.xml.global_tracker resource, then turns
  // on uncaught exception reporting, automatic activity tracking and advertising ID collection.
  @Singleton
  @Provides
  public Tracker providesGATracker(@ApplicationContext Context context) {
    GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
    // Set DryRun to TRUE to stop sending data from tracker
    googleAnalytics.setDryRun(false);
    Tracker tracker = googleAnalytics.newTracker(R.xml.global_tracker);

    tracker.enableExceptionReporting(true);
    // A sample rate of 100 percent sends every hit rather than sampling a fraction of users.
    tracker.setSampleRate(100D);
    tracker.enableAutoActivityTracking(true);
    tracker.enableAdvertisingIdCollection(true);

    return tracker;
  }

  // One shared Gson with default settings; code needing custom adapters has to build its own.
  @Singleton
  @Provides
  public Gson providesGson() {
    return new Gson();
  }

  // Returns the library's own per-process instance, so the Singleton scope adds no second object.
  @Singleton
  @Provides
  public FirebaseAnalytics providesFirebaseAnalytics(@ApplicationContext Context context) {
    return FirebaseAnalytics.getInstance(context);
  }

  @Singleton
  @Provides
  public ThreadPoolExecutor providesExecutorPool(ThreadFactory threadFactory) {
    // Three core threads take tasks first. Further tasks wait in a LinkedBlockingQueue with no
    // capacity bound, and threads above the core count that sit idle for 10 seconds are ended.
    // Threads come from the ThreadFactory below, so they carry its names.
    return new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
  }

  // Single session store, built from the app context, encryption, and the qualified base URL and
  // API version strings. The API providers above read their base URL from its session.
  @Singleton
  @Provides
  public OpSessionDataStore providesSessionDataStore(@ApplicationContext Context context, Encryption encryption,
      @BaseApiUrl String baseApiUrl, @ApiVersion String apiVersion) {
    return new OpSessionDataStoreImpl(context, encryption, baseApiUrl, apiVersion);
  }

  // One factory is shared by the pool, so its counter keeps rising across all the threads it
  // creates.
  @Singleton
  @Provides
  public ThreadFactory threadFactory() {
    return new ThreadFactory() {
      private int counter = 0;

      @Override public Thread newThread(Runnable runnable) {
        // Names run android_telvovel_0, _1, _2 and so on, in creation order.
        return new Thread(runnable, "android_telvovel_" + (counter++));
      }
    };
  }

  // Returns the library's shared remote config instance after applying settings and starting a
  // fetch.
  @Singleton
  @Provides
  public FirebaseRemoteConfig providesFirebaseRemoteConfig() {
    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    // CACHE_EXPIRATION of 3600 seconds lets a fetch reach the server at most once an hour; calls
    // inside that window are served from cached values.
    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(CACHE_EXPIRATION)
        .build();

    // Both this call and the fetch below are asynchronous and their results are not awaited.
    // Callers may therefore see default or previously activated values until the fetch finishes
    // and activates.
    firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    firebaseRemoteConfig.fetchAndActivate();

    return firebaseRemoteConfig;
  }

  // Singleton cart manager; it keeps the checkout repository instance it was built with for the
  // life of the component.
  @Singleton
  @Provides
  public ShoppingCartManager providesShoppingCartManager(OpCheckoutRepository opCheckoutRepository,
      ApplicationSession applicationSession) {
    return new ShoppingCartManager(opCheckoutRepository, applicationSession);
  }

  // Gets the same remote config and prefs instances as every other consumer, since both of those
  // providers are Singleton.
  @Singleton
  @Provides
  public ConfigRepository providesConfigRepository(FirebaseRemoteConfig firebaseRemoteConfig, PrefsDataStore prefs) {
    return new DefaultConfigRepository(firebaseRemoteConfig, prefs);
  }

  // One DefaultPrefsDataStore over the app context, shared with the config repository above.
  @Singleton
  @Provides
  public PrefsDataStore providesPrefsDataStore(@ApplicationContext Context context) {
    return new DefaultPrefsDataStore(context);
  }

  // A separate preferences store type from PrefsDataStore. Both are Singletons, but they are
  // distinct objects.
  @Singleton
  @Provides
  public SharedPrefsDataStore providesSharedPrefsDataStore(@ApplicationContext Context context) {
    return new OpSharedPrefsDataStoreImpl(context);
  }

  // Singleton, so every consumer that injects it sees the same subscription status object.
  @Singleton
  @Provides
  public SharedSubscriptionStatus provideSharedSubscriptionStatus() {
    return new SharedSubscriptionStatus();
  }

  // Unscoped: each injection creates a new OpFileDataStoreImpl around the injected file manager.
  @Provides
  public OpFileDataStore providesFileDataStoreRepository(@ApplicationContext Context context, OpFileManager fileManager) {
    return new OpFileDataStoreImpl(fileManager, context);
  }

  // Unscoped, but the ConfigurationRepository it receives is Singleton, so all static repositories
  // share one configuration source.
  @Provides
  public StaticRepository providesStaticRepository(@ApplicationContext Context context,
      ConfigurationRepository configurationRepository) {
    return new StaticRepositoryImpl(context, configurationRepository);
  }

  // Each injection gets a new, separate RemoteConfig object that is not tied to the Firebase
  // instance above.
  @Provides
  public RemoteConfig providesRemoteConfig() {
    return new RemoteConfig();
  }

  // One channels manager per component, built with the app context and the configuration
  // repository.
  @Singleton
  @Provides
  public NotificationChannelsManager providesNotificationChannelsManager(@ApplicationContext Context context,
      OpConfigurationRepository opConfigurationRepository) {
    return new NotificationChannelsManager(context, opConfigurationRepository);
  }

  @Singleton
  @Provides
  CrashRepository providesCrashRepository(@ApplicationContext Context context, OpUtilityApi opUtilityApi,
      OpConfigurationRepository opConfigurationRepository) {
    // Singleton that receives the unscoped OpUtilityApi once, so the crash repository keeps that
    // API, and the base URL it read, from its own creation.
    return new CrashRepositoryImpl(context.getPackageName(), opUtilityApi, opConfigurationRepository);
  }


  // Seconds between remote config fetches. Being static final, it is set before any provider runs,
  // even though it appears below its use.
  private static final long CACHE_EXPIRATION = 3600L;

  // Exposes the Application under the ApplicationContext qualifier. Every provider here that asks
  // for that qualified Context gets the application-lifetime object and never an Activity.
  @ApplicationContext
  @Provides
  public Context provideApplicationContext(Application application) {
    return application;
  }

  // From here on, each method only returns the injected implementation so that the interface can
  // be requested. Dagger supplies the implementation through that implementation's own binding.
  @Provides
  public AccountRepository providesAccountRepository(AccountRepositoryImpl accountRepository) {
    return accountRepository;
  }

  // Singleton pins one implementation instance to the interface for the component's lifetime.
  // Unscoped bindings, such as the account repository above, hand out whatever the
  // implementation's own binding gives.
  @Singleton
  @Provides
  public OpAnalyticsRepository providesAnalyticsRepository(OpAnalyticsRepositoryImpl opAnalyticsRepository) {
    return opAnalyticsRepository;
  }

  // The shared session object that the cart manager and other consumers receive.
  @Singleton
  @Provides
  public ApplicationSession providesApplicationSession(ApplicationSessionImpl applicationSessionImpl) {
    return applicationSessionImpl;
  }

  @Singleton
  @Provides
  public AuthorizationManager providesAuthorizationManager(AuthorizationManagerImpl authorizationManager) {
    return authorizationManager;
  }

  @Provides
  public CheckoutRepository providesCheckoutRepository(CheckoutRepositoryImpl checkoutRepository) {
    return checkoutRepository;
  }

  @Provides
  public CommunicationRepository providesCommunicationRepository(CommunicationRepositoryImpl communicationRepository) {
    return communicationRepository;
  }

  // Singleton, so the static repository and other consumers share one configuration repository.
  @Singleton
  @Provides
  public ConfigurationRepository providesConfigurationRepository(ConfigurationRepositoryImpl configRepository) {
    return configRepository;
  }

  @Singleton
  @Provides
  CrashHandler providesCrashHandler(CrashHandlerImpl crashHandler) {
    return crashHandler;
  }

  @Provides
  public CustomerRepository providesCustomerRepository(CustomerRepositoryImpl customerRepository) {
    return customerRepository;
  }

  @Provides
  public FormsRepository providesFormsRepository(FormsRepositoryImpl formsRepository) {
    return formsRepository;
  }

  @Provides
  public HelpCenterRepository providesHelpCenterRepository(HelpCenterRepositoryImpl helpCenterRepository) {
    return helpCenterRepository;
  }

  @Provides
  public OpAccountRepository providesOpAccountRepository(OpAccountRepositoryImpl opAccountRepository) {
    return opAccountRepository;
  }

  @Singleton
  @Provides
  public OpCatalogRepository providesOpCatalogRepository(OpCatalogRepositoryImpl opCatalogRepositoryImpl) {
    return opCatalogRepositoryImpl;
  }

  @Provides
  public OpCheckoutRepository providesOpCheckoutRepository(OpCheckoutRepositoryImpl opCheckoutRepositoryImpl) {
    return opCheckoutRepositoryImpl;
  }

  @Provides
  public OpCommunicationRepository providesOpCommunicationRepository(OpCommunicationRepositoryImpl opCommunicationRepositoryImpl) {
    return opCommunicationRepositoryImpl;
  }

  // Singleton, shared by the notification channels manager and the crash repository.
  @Singleton
  @Provides
  public OpConfigurationRepository providesOpConfigurationRepository(OpConfigurationRepositoryImpl opConfigurationRepositoryImpl) {
    return opConfigurationRepositoryImpl;
  }

  @Provides
  public OpCustomerRepository providesOpCustomerRepository(OpCustomerRepositoryImpl opCustomerRepositoryImpl) {
    return opCustomerRepositoryImpl;
  }

  @Provides
  public OpReviewRepository providesOpReviewRepository(OpReviewRepositoryImpl opReviewRepositoryImpl) {
    return opReviewRepositoryImpl;
  }

  @Provides
  public OpSessionRepository providesOpSessionRepository(OpSessionRepositoryImpl opSessionRepositoryImpl) {
    return opSessionRepositoryImpl;
  }

  @Provides
  public OpStaticRepository providesOpStaticRepository(OpStaticRepositoryImpl opStaticRepositoryImpl) {
    return opStaticRepositoryImpl;
  }

  @Provides
  public OpWishlistRepository providesOpWishlistRepository(OpWishlistRepositoryImpl opWishlistRepositoryImpl) {
    return opWishlistRepositoryImpl;
  }

  @Provides
  public OrderRepairRepository providesOrderRepairRepository(OrderRepairRepositoryImpl orderRepairRepository) {
    return orderRepairRepository;
  }

  @Provides
  public ReviewRepository providesReviewRepository(ReviewRepositoryImpl reviewRepository) {
    return reviewRepository;
  }

  @Provides
  public RmaRepository providesRmaRepository(RmaRepositoryImpl rmaRepository) {
    return rmaRepository;
  }

  // One session repository per component; the OpSessionRepository binding above is a different
  // type and is unscoped.
  @Singleton
  @Provides
  public SessionRepository providesSessionRepository(SessionRepositoryImpl sessionRepository) {
    return sessionRepository;
  }

  @Provides
  public SessionStrategyFactory providesSessionStrategyFactory(SessionStrategyFactoryImpl sessionStrategyFactory) {
    return sessionStrategyFactory;
  }

  // Unscoped: the singleton update manager keeps the subscriptions manager it got when it was
  // created, while other consumers may get new ones.
  @Provides
  public SubscriptionsManager providesSubscriptionsManager(SubscriptionsManagerImpl subscriptionsManager) {
    return subscriptionsManager;
  }

  // Unscoped interface binding used by the update manager.
  @Provides
  public OpUtilityRepository providesUtilityRepository(OpUtilityRepositoryImpl utilityRepository) {
    return utilityRepository;
  }

  @Provides
  public WishlistRepository providesWishlistRepository(WishlistRepositoryImpl wishlistRepository) {
    return wishlistRepository;
  }

}
