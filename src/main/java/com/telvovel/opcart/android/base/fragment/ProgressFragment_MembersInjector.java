/*
 * Fills a ProgressFragment's injected fields from two providers: injectMembers passes the Android
 * injector to the base fragment's injector and then assigns the subscriptions manager directly to
 * the fragment's package-private field. The static method sets that one field for callers that
 * already hold the value.
 */
package com.telvovel.opcart.android.base.fragment;

import com.telvovel.opcart.android.base.manager.SubscriptionsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProgressFragment_MembersInjector implements MembersInjector<ProgressFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  public ProgressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
  }

  public static MembersInjector<ProgressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    return new ProgressFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider);
  }

  @Override
  public void injectMembers(ProgressFragment instance) {
    // The base class's injector field is set first; each call gets a fresh value from each
    // provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.subscriptionsManager = subscriptionsManagerProvider.get();
  }

  public static void injectSubscriptionsManager(
      ProgressFragment instance, SubscriptionsManager subscriptionsManager) {
    instance.subscriptionsManager = subscriptionsManager;
  }
}
