/*
 * Assigns a QnAAuthorizationDialogFragment's injected dependencies from five Dagger providers.
 * injectMembers first fills the superclass fields: the Android injector, then the subscription and
 * loading managers. It finishes with the authorization manager and customer repository declared on
 * the fragment itself. Each call to injectMembers asks every provider for a value at that moment,
 * and the static inject methods write the fields directly, which is why those fields are not
 * private on the fragment.
 */
package com.telvovel.mobileapp.qna.auth.fragment;

import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class QnAAuthorizationDialogFragment_MembersInjector implements MembersInjector<QnAAuthorizationDialogFragment> {
  /**
   * The first three providers serve fields declared in the fragment's superclasses; the last two
   * serve fields declared on the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  private final Provider<OpCustomerRepository> mCustomerRepositoryProvider;

  public QnAAuthorizationDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<OpCustomerRepository> mCustomerRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with these providers.
   */
  public static MembersInjector<QnAAuthorizationDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<OpCustomerRepository> mCustomerRepositoryProvider) {
    return new QnAAuthorizationDialogFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, mAuthorizationManagerProvider, mCustomerRepositoryProvider);
  }

  @Override
  public void injectMembers(QnAAuthorizationDialogFragment instance) {
    // Superclass members are injected before this class's own, following the class hierarchy from
    // the top down.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
    injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
  }

  /**
   * Static, so a single field can be set without building the whole injector.
   */
  public static void injectMAuthorizationManager(QnAAuthorizationDialogFragment instance,
      AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }

  public static void injectMCustomerRepository(QnAAuthorizationDialogFragment instance,
      OpCustomerRepository mCustomerRepository) {
    instance.mCustomerRepository = mCustomerRepository;
  }
}
