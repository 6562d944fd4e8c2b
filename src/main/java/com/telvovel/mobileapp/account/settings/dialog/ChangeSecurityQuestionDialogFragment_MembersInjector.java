/*
 * Fills the injected fields of a ChangeSecurityQuestionDialogFragment from six providers. The
 * constructor, or create, only stores the providers. Each injectMembers call then asks every
 * provider for a value once and writes the results in a fixed order: first the Android injector
 * through the DaggerAppCompatDialogFragment helper, then the subscription and loading managers
 * through the ProgressDialogFragment_MembersInjector helpers, and last the three fields this
 * fragment declares itself, through the static inject methods below. Those static methods can also
 * be called on their own to set a single field, for example in a test.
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

public final class ChangeSecurityQuestionDialogFragment_MembersInjector implements MembersInjector<ChangeSecurityQuestionDialogFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call gets a value from get() at
   * that moment. Whether that is a new object or a shared one depends on how the provider is
   * bound, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<AccountViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider;

  /**
   * The m prefix in this field name carries over into the method name injectMAuthorizationManager.
   */
  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  public ChangeSecurityQuestionDialogFragment_MembersInjector(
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
   * Same as calling the constructor. Arguments must come in the same order: Android injector,
   * subscriptions, loading, view model factory, shared prefs, authorization.
   */
  public static MembersInjector<ChangeSecurityQuestionDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<AccountViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new ChangeSecurityQuestionDialogFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, viewModelFactoryProvider, sharedPrefsDataStoreProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(ChangeSecurityQuestionDialogFragment instance) {
    // Fields declared on the ancestor types are filled before the fragment's own fields, so all
    // inherited members are in place by the time viewModelFactory and the others are set.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    // The next three calls go through this class's own static helpers, because these fields belong
    // to ChangeSecurityQuestionDialogFragment itself.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPrefsDataStore(instance, sharedPrefsDataStoreProvider.get());
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay reachable from this package; making
   * it private would break this assignment.
   */
  public static void injectViewModelFactory(ChangeSecurityQuestionDialogFragment instance,
      AccountViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPrefsDataStore(ChangeSecurityQuestionDialogFragment instance,
      SharedPrefsDataStore sharedPrefsDataStore) {
    instance.sharedPrefsDataStore = sharedPrefsDataStore;
  }

  public static void injectMAuthorizationManager(ChangeSecurityQuestionDialogFragment instance,
      AuthorizationManager mAuthorizationManager) {
    // The value is stored as given. A null from the provider would be written through unchanged.
    instance.mAuthorizationManager = mAuthorizationManager;
  }
}
