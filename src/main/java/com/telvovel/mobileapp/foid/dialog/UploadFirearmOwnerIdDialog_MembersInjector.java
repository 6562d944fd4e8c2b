/*
 * Supplies every injected dependency of UploadFirearmOwnerIdDialog, working from base class to
 * subclass. injectMembers first sets the Android injector declared by the Dagger support dialog
 * fragment base. Next it sets the session, configuration and URL-handling fields through
 * OpBaseDialogKt_MembersInjector. Last come the dialog's own pictures manager, image picker,
 * view-model factory and analytics repository, written through the static setters below. Nine
 * Providers are stored at construction, and each is queried once per injectMembers call.
 */
package com.telvovel.mobileapp.foid.dialog;

import com.telvovel.mobileapp.foid.viewmodel.FoidViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.internal.utils.ImagePicker;
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class UploadFirearmOwnerIdDialog_MembersInjector implements MembersInjector<UploadFirearmOwnerIdDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Two separate Providers of TelvovelSession are kept because the base class receives a session
   * into two distinct fields, applicationSession and appSession.
   */
  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> appSessionProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  private final Provider<ImagePicker> imagePickerProvider;

  private final Provider<FoidViewModelFactory> factoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * Parameters are positional and two share the type TelvovelSession, so swapping
   * applicationSessionProvider and appSessionProvider would still compile but fill the wrong
   * fields.
   */
  public UploadFirearmOwnerIdDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<PicturesManager> picturesManagerProvider, Provider<ImagePicker> imagePickerProvider,
      Provider<FoidViewModelFactory> factoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSessionProvider = appSessionProvider;
    this.urlHandlingDelegateProvider = urlHandlingDelegateProvider;
    this.picturesManagerProvider = picturesManagerProvider;
    this.imagePickerProvider = imagePickerProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<UploadFirearmOwnerIdDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<PicturesManager> picturesManagerProvider, Provider<ImagePicker> imagePickerProvider,
      Provider<FoidViewModelFactory> factoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    // Static factory that only stores the nine Providers and returns the result typed as
    // MembersInjector, so callers see just injectMembers.
    return new UploadFirearmOwnerIdDialog_MembersInjector(androidInjectorProvider, applicationSessionProvider, configurationRepositoryProvider, appSessionProvider, urlHandlingDelegateProvider, picturesManagerProvider, imagePickerProvider, factoryProvider, analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(UploadFirearmOwnerIdDialog instance) {
    // Each line is a separate field write, so the order here only fixes the sequence in which the
    // nine Providers are queried: the base fragment's injector first, then the OpBaseDialogKt
    // fields.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    OpBaseDialogKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseDialogKt_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // From here on the fields belong to UploadFirearmOwnerIdDialog itself and are written by this
    // class's own static setters.
    injectPicturesManager(instance, picturesManagerProvider.get());
    injectImagePicker(instance, imagePickerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  /**
   * The static setters write the field named in the annotation directly from this class, so that
   * field in UploadFirearmOwnerIdDialog cannot be private, and the annotation text must match its
   * qualified name.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialog.picturesManager")
  public static void injectPicturesManager(UploadFirearmOwnerIdDialog instance,
      PicturesManager picturesManager) {
    instance.picturesManager = picturesManager;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialog.imagePicker")
  public static void injectImagePicker(UploadFirearmOwnerIdDialog instance,
      ImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }

  /**
   * The field named factory receives the FoidViewModelFactory, which is the only view-model
   * factory injected into this dialog.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialog.factory")
  public static void injectFactory(UploadFirearmOwnerIdDialog instance,
      FoidViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Written last, after the base-class fields and the other three dialog fields.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialog.analyticsRepository")
  public static void injectAnalyticsRepository(UploadFirearmOwnerIdDialog instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
