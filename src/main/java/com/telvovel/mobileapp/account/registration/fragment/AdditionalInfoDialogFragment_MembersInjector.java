/*
 * Fills the @Inject fields of an AdditionalInfoDialogFragment from six Providers held from
 * construction. injectMembers first hands the Android injector, subscriptions manager and loading
 * manager to the parent classes' injectors, then sets the fragment's own repositories and
 * authorization manager. Each call to injectMembers asks every Provider for a value again.
 */
package com.telvovel.mobileapp.account.registration.fragment;

import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Each instance is tied to one set of providers and can inject any number of fragments.
 */
public final class AdditionalInfoDialogFragment_MembersInjector implements MembersInjector<AdditionalInfoDialogFragment> {
  /**
   * The first three providers feed fields declared in the parent classes. The other three feed
   * this fragment's own fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<OpCustomerRepository> customerRepositoryProvider;

  private final Provider<OpStaticRepository> staticRepositoryProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public AdditionalInfoDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<SubscriptionsManager> subscriptionsManagerProvider, 
      Provider<LoadingManager> loadingManagerProvider, 
      Provider<OpCustomerRepository> customerRepositoryProvider, 
      Provider<OpStaticRepository> staticRepositoryProvider, 
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.staticRepositoryProvider = staticRepositoryProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor.
   */
  public static MembersInjector<AdditionalInfoDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<SubscriptionsManager> subscriptionsManagerProvider, 
      Provider<LoadingManager> loadingManagerProvider, 
      Provider<OpCustomerRepository> customerRepositoryProvider, 
      Provider<OpStaticRepository> staticRepositoryProvider, 
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new AdditionalInfoDialogFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, customerRepositoryProvider, staticRepositoryProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(AdditionalInfoDialogFragment instance) {
    // Parent-class members are injected before the fragment's own fields, in the order of the
    // class hierarchy.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectStaticRepository(instance, staticRepositoryProvider.get());
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
  }

  /**
   * Public static setters let a single field be assigned without going through the Providers.
   */
  public static void injectCustomerRepository(AdditionalInfoDialogFragment instance, OpCustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectStaticRepository(AdditionalInfoDialogFragment instance, OpStaticRepository staticRepository) {
    instance.staticRepository = staticRepository;
  }

  public static void injectMAuthorizationManager(AdditionalInfoDialogFragment instance, AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }
}
