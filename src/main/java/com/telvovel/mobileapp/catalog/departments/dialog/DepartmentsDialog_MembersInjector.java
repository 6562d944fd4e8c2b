/*
 * Fills every injected field of a DepartmentsDialog, from the dagger.android base class down to
 * the dialog itself. injectMembers resolves each of the six providers once and hands the values to
 * the static setters of each layer: the android injector on DaggerAppCompatDialogFragment, four
 * fields on the OpBaseDialogKt layer, and finally the dialog's own view-model factory. Only that
 * last field is written by this class. A change to the injected fields of either base class
 * therefore changes which providers and calls this injector needs.
 */
package com.telvovel.mobileapp.catalog.departments.dialog;

import com.telvovel.mobileapp.catalog.departments.viewmodel.DepartmentsViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DepartmentsDialog_MembersInjector implements MembersInjector<DepartmentsDialog> {
  /**
   * Supplies the DispatchingAndroidInjector field that DaggerAppCompatDialogFragment holds.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Shares its type with appSessionProvider; whether the two return the same object depends on the
   * component's bindings.
   */
  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * A second TelvovelSession provider, kept separate because the base dialog has two distinct
   * session fields, applicationSession and appSession.
   */
  private final Provider<TelvovelSession> appSessionProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  /**
   * Supplies the view-model factory, the only injected field declared on DepartmentsDialog itself.
   */
  private final Provider<DepartmentsViewModelFactory> factoryProvider;

  public DepartmentsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<DepartmentsViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSessionProvider = appSessionProvider;
    this.urlHandlingDelegateProvider = urlHandlingDelegateProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Parameter order must match the constructor's, because the providers are passed straight
   * through by position and two of them share the TelvovelSession type.
   */
  public static MembersInjector<DepartmentsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<DepartmentsViewModelFactory> factoryProvider) {
    return new DepartmentsDialog_MembersInjector(androidInjectorProvider, applicationSessionProvider, configurationRepositoryProvider, appSessionProvider, urlHandlingDelegateProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DepartmentsDialog instance) {
    // Fields are set from the outermost base class inward, so every base-class field is assigned
    // before the dialog's own factory.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    OpBaseDialogKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    // appSession is fetched from its own provider rather than reusing the value passed for
    // applicationSession.
    OpBaseDialogKt_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.departments.dialog.DepartmentsDialog.factory")
  public static void injectFactory(DepartmentsDialog instance, DepartmentsViewModelFactory factory) {
    // Direct assignment with no null check; the factory field must stay visible to this package
    // for the write to compile.
    instance.factory = factory;
  }
}
