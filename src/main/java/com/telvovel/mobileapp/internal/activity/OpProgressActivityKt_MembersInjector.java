/*
 * Fills the injectable fields of an OpProgressActivityKt from five providers. injectMembers sets,
 * in order, the Android injector through DaggerAppCompatActivity's injector, the
 * ApplicationSession through BaseActivity's, the SubscriptionsManager and LoadingManager through
 * ProgressActivity's, and last the UrlHandlingDelegate declared on OpProgressActivityKt itself
 * through the static method here. create only wraps the constructor, and no provider is called
 * before injectMembers.
 */
package com.telvovel.mobileapp.internal.activity;

import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate;
import com.telvovel.opcart.android.base.activity.BaseActivity_MembersInjector;
import com.telvovel.opcart.android.base.activity.ProgressActivity_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OpProgressActivityKt_MembersInjector implements MembersInjector<OpProgressActivityKt> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApplicationSession> mApplicationSessionProvider;

  /**
   * This and loadingManagerProvider feed fields written by ProgressActivity's injector, not fields
   * declared on OpProgressActivityKt.
   */
  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  /**
   * The only provider whose field is declared on OpProgressActivityKt itself.
   */
  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  public OpProgressActivityKt_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplicationSession> mApplicationSessionProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mApplicationSessionProvider = mApplicationSessionProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.urlHandlingDelegateProvider = urlHandlingDelegateProvider;
  }

  public static MembersInjector<OpProgressActivityKt> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApplicationSession> mApplicationSessionProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider) {
    return new OpProgressActivityKt_MembersInjector(androidInjectorProvider, mApplicationSessionProvider, subscriptionsManagerProvider, loadingManagerProvider, urlHandlingDelegateProvider);
  }

  @Override
  public void injectMembers(OpProgressActivityKt instance) {
    // One get per provider per call, so each injection asks every provider again; if a provider
    // throws, the fields after it stay unset and the exception leaves injectMembers.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMApplicationSession(instance, mApplicationSessionProvider.get());
    ProgressActivity_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressActivity_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
  }

  /**
   * Writes the field directly, so urlHandlingDelegate must be visible to this package; a null
   * argument is stored without a check.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.internal.activity.OpProgressActivityKt.urlHandlingDelegate")
  public static void injectUrlHandlingDelegate(OpProgressActivityKt instance,
      UrlHandlingDelegate urlHandlingDelegate) {
    instance.urlHandlingDelegate = urlHandlingDelegate;
  }
}
