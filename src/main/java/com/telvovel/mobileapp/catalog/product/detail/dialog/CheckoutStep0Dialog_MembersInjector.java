/*
 * Fills the injectable fields of a CheckoutStep0Dialog from seven Providers handed in at
 * construction. Each injectMembers call asks every Provider for one value, in a fixed order. The
 * Android injector comes first. The four base-dialog fields follow, set through
 * OpBaseDialogKt_MembersInjector. The dialog's own picturesManager and coroutineDispatcher fields
 * come last and are assigned directly. The two static inject methods set those last two fields one
 * at a time, for callers that already hold the values.
 */
package com.telvovel.mobileapp.catalog.product.detail.dialog;

import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings("unchecked")
public final class CheckoutStep0Dialog_MembersInjector implements MembersInjector<CheckoutStep0Dialog> {
  /**
   * Each Provider is kept unresolved and get is called only inside injectMembers, so values are
   * fetched per injected dialog; whether they are fresh or shared depends on the Provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> appSessionProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public CheckoutStep0Dialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {

    this.androidInjectorProvider = androidInjectorProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSessionProvider = appSessionProvider;
    this.urlHandlingDelegateProvider = urlHandlingDelegateProvider;
    this.picturesManagerProvider = picturesManagerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Builds the same injector as the constructor, with the arguments in the same order. Both
   * session Providers have the type Provider<TelvovelSession>, so the compiler cannot catch them
   * being passed the wrong way round.
   */
  public static MembersInjector<CheckoutStep0Dialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CheckoutStep0Dialog_MembersInjector(androidInjectorProvider, applicationSessionProvider, configurationRepositoryProvider, appSessionProvider, urlHandlingDelegateProvider, picturesManagerProvider, coroutineDispatcherProvider);
  }

  @Override
  public void injectMembers(CheckoutStep0Dialog instance) {
    // If any Provider's get throws, the method stops there and every field after that point stays
    // unset.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Both applicationSession and appSession take TelvovelSession from separate providers, so
    // they may or may not be the same instance.
    OpBaseDialogKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseDialogKt_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // These two fields are assigned directly rather than through a helper, so they must stay
    // accessible from this package.
    instance.picturesManager = picturesManagerProvider.get();
    instance.coroutineDispatcher = coroutineDispatcherProvider.get();
  }

  /**
   * The annotation names the dialog field this method writes.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.product.detail.dialog.CheckoutStep0Dialog.picturesManager")
  public static void injectPicturesManager(
      CheckoutStep0Dialog instance, PicturesManager picturesManager) {
    instance.picturesManager = picturesManager;
  }

  /**
   * Sets only the dispatcher and leaves every other field as it was.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.product.detail.dialog.CheckoutStep0Dialog.coroutineDispatcher")
  public static void injectCoroutineDispatcher(
      CheckoutStep0Dialog instance, CoroutineDispatcher coroutineDispatcher) {
    instance.coroutineDispatcher = coroutineDispatcher;
  }
}
