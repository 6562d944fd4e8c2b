/*
 * Supplies QnAAuthorDetailsDialogFragment's injected dependencies through Dagger's MembersInjector
 * contract. Four providers are held; injectMembers takes one instance from each and hands the
 * Android injector, subscriptions manager and loading manager to the base-class injectors, then
 * sets mViewModelFactory directly. That factory must be in place before onStart, since
 * setupViewModel passes it to ViewModelProviders.
 */
package com.telvovel.mobileapp.qna.auth.fragment;

import com.telvovel.mobileapp.qna.auth.viewmodel.QnAAuthorDetailsViewModelFactory;
import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class QnAAuthorDetailsDialogFragment_MembersInjector implements MembersInjector<QnAAuthorDetailsDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<QnAAuthorDetailsViewModelFactory> mViewModelFactoryProvider;

  public QnAAuthorDetailsDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<QnAAuthorDetailsViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same four providers in the same
   * order.
   */
  public static MembersInjector<QnAAuthorDetailsDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<QnAAuthorDetailsViewModelFactory> mViewModelFactoryProvider) {
    return new QnAAuthorDetailsDialogFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QnAAuthorDetailsDialogFragment instance) {
    // Each provider's get is called once per injection, so every injected fragment receives
    // whatever instance the provider returns at that moment.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(QnAAuthorDetailsDialogFragment instance,
      QnAAuthorDetailsViewModelFactory mViewModelFactory) {
    // Works because the field is package-private and this class is in the same package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
