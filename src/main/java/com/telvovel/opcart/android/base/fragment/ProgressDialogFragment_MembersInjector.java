/*
 * Fills the injected fields of a ProgressDialogFragment from three providers. injectMembers first
 * hands the Android injector to the base dialog fragment's injector, then assigns the
 * subscriptions and loading managers straight to the fragment's package-private fields, which this
 * class can reach because it shares their package. Every injectMembers call asks each provider for
 * a value, so whether instances are shared is up to the providers. The static inject methods set a
 * single field for callers that already hold the value.
 */
package com.telvovel.opcart.android.base.fragment;

import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ProgressDialogFragment_MembersInjector implements MembersInjector<ProgressDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  public ProgressDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  public static MembersInjector<ProgressDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider) {
    return new ProgressDialogFragment_MembersInjector(
        androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider);
  }

  @Override
  public void injectMembers(ProgressDialogFragment instance) {
    // The base class's injector field is set before this fragment's own fields.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    instance.subscriptionsManager = subscriptionsManagerProvider.get();
    // This must happen before onCreateDialog, where the loading manager receives the fragment as
    // its delegate; if it is still null there, that step is skipped.
    instance.loadingManager = loadingManagerProvider.get();
  }

  public static void injectSubscriptionsManager(
      ProgressDialogFragment instance, SubscriptionsManager subscriptionsManager) {
    instance.subscriptionsManager = subscriptionsManager;
  }

  public static void injectLoadingManager(
      ProgressDialogFragment instance, LoadingManager loadingManager) {
    instance.loadingManager = loadingManager;
  }
}
