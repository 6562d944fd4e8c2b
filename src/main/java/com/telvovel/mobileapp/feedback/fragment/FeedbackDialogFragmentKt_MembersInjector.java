/*
 * Fills the injected fields of a FeedbackDialogFragmentKt from eight providers captured at
 * construction. injectMembers calls each provider once per injection. It writes the Android
 * injector and four base-dialog fields through the base injectors. Then it sets the fragment's own
 * factory, mPicturesManager and imagePicker fields with the static inject methods, which can also
 * be called alone to set a single field.
 */
package com.telvovel.mobileapp.feedback.fragment;

import com.telvovel.mobileapp.feedback.viewmodel.FormsViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.internal.utils.ImagePicker;
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackDialogFragmentKt_MembersInjector implements MembersInjector<FeedbackDialogFragmentKt> {
  // Source of the injector assigned through DaggerAppCompatDialogFragment_MembersInjector; fetched
  // once per injectMembers call.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> appSessionProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  // Provides the FormsViewModelFactory for the fragment's own factory field, as in the contact-us
  // dialog's injector.
  private final Provider<FormsViewModelFactory> factoryProvider;

  // The provider name mirrors the field name mPicturesManager, which is why its setter is called
  // injectMPicturesManager.
  private final Provider<PicturesManager> mPicturesManagerProvider;

  // Supplies the ImagePicker, which is the last field written during injection.
  private final Provider<ImagePicker> imagePickerProvider;

  // Captures providers only; no dependency is created until injectMembers calls get() on them.
  public FeedbackDialogFragmentKt_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<FormsViewModelFactory> factoryProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<ImagePicker> imagePickerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSessionProvider = appSessionProvider;
    this.urlHandlingDelegateProvider = urlHandlingDelegateProvider;
    this.factoryProvider = factoryProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.imagePickerProvider = imagePickerProvider;
  }

  // Returns the injector typed as MembersInjector; all eight providers go straight to the
  // constructor.
  public static MembersInjector<FeedbackDialogFragmentKt> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<FormsViewModelFactory> factoryProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<ImagePicker> imagePickerProvider) {
    // The argument order must match the constructor; the two TelvovelSession providers are
    // interchangeable to the compiler, so a swap would not be caught.
    return new FeedbackDialogFragmentKt_MembersInjector(androidInjectorProvider, applicationSessionProvider, configurationRepositoryProvider, appSessionProvider, urlHandlingDelegateProvider, factoryProvider, mPicturesManagerProvider, imagePickerProvider);
  }

  @Override
  public void injectMembers(FeedbackDialogFragmentKt instance) {
    // The Android injector comes first, via the dialog-fragment base injector, followed by the
    // OpBaseDialogKt fields.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Two providers of TelvovelSession feed separate base fields; each get() may produce its
    // own instance unless that binding is scoped.
    OpBaseDialogKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseDialogKt_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // The three fields declared on FeedbackDialogFragmentKt itself are set after all inherited
    // ones, in the order factory, mPicturesManager, imagePicker.
    injectFactory(instance, factoryProvider.get());
    injectMPicturesManager(instance, mPicturesManagerProvider.get());
    injectImagePicker(instance, imagePickerProvider.get());
  }

  // Static setter for the factory field named in the annotation; it writes the field directly, so
  // that field must not be private.
  @InjectedFieldSignature("com.telvovel.mobileapp.feedback.fragment.FeedbackDialogFragmentKt.factory")
  public static void injectFactory(FeedbackDialogFragmentKt instance, FormsViewModelFactory factory) {
    instance.factory = factory;
  }

  // Writes mPicturesManager directly with no null check; the value is stored as passed.
  @InjectedFieldSignature("com.telvovel.mobileapp.feedback.fragment.FeedbackDialogFragmentKt.mPicturesManager")
  public static void injectMPicturesManager(FeedbackDialogFragmentKt instance,
      PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }

  // Same pattern for imagePicker: a direct field write that the annotation ties to
  // FeedbackDialogFragmentKt.imagePicker.
  @InjectedFieldSignature("com.telvovel.mobileapp.feedback.fragment.FeedbackDialogFragmentKt.imagePicker")
  public static void injectImagePicker(FeedbackDialogFragmentKt instance, ImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }
}
