/*
 * Fills the injected fields of a ChangePasswordDialogFragment from eight providers, including
 * members handled by ProgressDialogFragment_MembersInjector and
 * DaggerAppCompatDialogFragment_MembersInjector. injectMembers calls get() on each provider once
 * per injection. It hands the inherited members to those injectors first, then sets this
 * fragment's five fields through the static inject methods, which can also be called one field at
 * a time. The static setters write the fields directly, which works because the fragment declares
 * them without private in the same package.
 */
package com.telvovel.mobileapp.account.settings.dialog;

import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordDialogFragment_MembersInjector implements MembersInjector<ChangePasswordDialogFragment> {
  /**
   * One Provider per injected member, in the order the constructor and create take them; no value
   * is obtained until injectMembers calls get().
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<AccountViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider;

  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  private final Provider<FingerprintHelper> mFingerprintHelperProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public ChangePasswordDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SubscriptionsManager> subscriptionsManagerProvider, Provider<LoadingManager> loadingManagerProvider, Provider<AccountViewModelFactory> viewModelFactoryProvider, Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider, Provider<OpConfigurationRepository> mConfigurationRepositoryProvider, Provider<FingerprintHelper> mFingerprintHelperProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefsDataStoreProvider = sharedPrefsDataStoreProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
    this.mFingerprintHelperProvider = mFingerprintHelperProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<ChangePasswordDialogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SubscriptionsManager> subscriptionsManagerProvider, Provider<LoadingManager> loadingManagerProvider, Provider<AccountViewModelFactory> viewModelFactoryProvider, Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider, Provider<OpConfigurationRepository> mConfigurationRepositoryProvider, Provider<FingerprintHelper> mFingerprintHelperProvider, Provider<AuthorizationManager> mAuthorizationManagerProvider) {
      return new ChangePasswordDialogFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, viewModelFactoryProvider, sharedPrefsDataStoreProvider, mConfigurationRepositoryProvider, mFingerprintHelperProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordDialogFragment instance) {
    // Inherited members are set before this fragment's own, following the order in which the
    // parameters list them.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    // mEmail, the bound views and mViewModel are not set here; they come from injectArguments, the
    // view binding and setupViewModel.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPrefsDataStore(instance, sharedPrefsDataStoreProvider.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
    injectMFingerprintHelper(instance, mFingerprintHelperProvider.get());
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
  }

  /**
   * Each static setter assigns one field without a null check, so a null value leaves that field
   * null.
   */
  public static void injectViewModelFactory(ChangePasswordDialogFragment instance,
      AccountViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPrefsDataStore(ChangePasswordDialogFragment instance,
      SharedPrefsDataStore sharedPrefsDataStore) {
    instance.sharedPrefsDataStore = sharedPrefsDataStore;
  }

  public static void injectMConfigurationRepository(ChangePasswordDialogFragment instance,
      OpConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }

  public static void injectMFingerprintHelper(ChangePasswordDialogFragment instance,
      FingerprintHelper mFingerprintHelper) {
    instance.mFingerprintHelper = mFingerprintHelper;
  }

  public static void injectMAuthorizationManager(ChangePasswordDialogFragment instance,
      AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }
}
