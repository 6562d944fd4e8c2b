/*
 * Fills a WebViewDialog's injected fields from five providers. injectMembers first sets the fields
 * declared higher in the class hierarchy (the Android injector, then the subscription and loading
 * managers) through the base classes' injector helpers. Only then does it set the dialog's own
 * authorization and pictures managers. The providers are held from construction and each is
 * queried once per injectMembers call, so whether two dialogs share a manager is decided by each
 * provider's binding, not here.
 */
package com.telvovel.mobileapp.internal.dialog;

import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class WebViewDialog_MembersInjector implements MembersInjector<WebViewDialog> {
  /**
   * Supplies the dispatching injector the dialog uses as its Android injector, for example to
   * inject fragments it hosts.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  public WebViewDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
  }

  /**
   * Same as the constructor: the providers are only stored, so no manager is created until
   * injectMembers runs.
   */
  public static MembersInjector<WebViewDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider) {
    return new WebViewDialog_MembersInjector(
        androidInjectorProvider,
        subscriptionsManagerProvider,
        loadingManagerProvider,
        mAuthorizationManagerProvider,
        mPicturesManagerProvider);
  }

  /**
   * Must run after the dialog exists and before anything reads these fields. Each get() may build
   * its dependency, so a failing binding throws here and leaves every later field in this sequence
   * unset.
   */
  @Override
  public void injectMembers(WebViewDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
    injectMPicturesManager(instance, mPicturesManagerProvider.get());
  }

  /**
   * Writes the field directly and overwrites any earlier value; being static, it can be called on
   * its own to set just this one dependency.
   */
  public static void injectMAuthorizationManager(WebViewDialog instance,
      AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }

  public static void injectMPicturesManager(WebViewDialog instance, PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }
}
