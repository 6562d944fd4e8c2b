/*
 * Fills the injected fields of a ChangeEmailDialogFragment from six providers when injectMembers
 * is called. The Android injector is set first, then the subscriptions and loading managers
 * declared by the progress dialog base class through that class's injector, and last the dialog's
 * own view model factory, preferences store and authorization manager through the three static
 * methods below. Each provider is asked for a fresh value on every injection.
 */
package com.telvovel.mobileapp.account.settings.dialog;

import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailDialogFragment_MembersInjector implements MembersInjector<ChangeEmailDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  /**
   * The loading manager fills a field of the base progress dialog; the dialog class itself
   * declares no field for it.
   */
  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<AccountViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public ChangeEmailDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<AccountViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefsDataStoreProvider = sharedPrefsDataStoreProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns the injector typed only
   * as the MembersInjector interface.
   */
  public static MembersInjector<ChangeEmailDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<AccountViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new ChangeEmailDialogFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, viewModelFactoryProvider, sharedPrefsDataStoreProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(ChangeEmailDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Inherited fields go through the base class's injector before any of the dialog's own fields
    // are set.
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    // The dialog's own fields are written directly, which requires them to be visible within this
    // package rather than private.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPrefsDataStore(instance, sharedPrefsDataStoreProvider.get());
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
  }

  /**
   * Public and static, so a caller can set this single field with a value it already has, without
   * going through the providers.
   */
  public static void injectViewModelFactory(ChangeEmailDialogFragment instance,
      AccountViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPrefsDataStore(ChangeEmailDialogFragment instance,
      SharedPrefsDataStore sharedPrefsDataStore) {
    instance.sharedPrefsDataStore = sharedPrefsDataStore;
  }

  public static void injectMAuthorizationManager(ChangeEmailDialogFragment instance,
      AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }
}
