/*
 * Hooks InternalDeeplinkLoadingDialog into dagger-android. Its factory goes into the class-keyed
 * injector map, and each injection creates a subcomponent over InternalDeeplinkLoadingModule.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.splash.activity.InternalDeeplinkLoadingDialog;
import com.telvovel.mobileapp.splash.di.InternalDeeplinkLoadingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindInternalDeeplinkLoadingDialog.InternalDeeplinkLoadingDialogSubcomponent.class)
public abstract class DialogBuilder_BindInternalDeeplinkLoadingDialog {
  private DialogBuilder_BindInternalDeeplinkLoadingDialog() {}

  @Binds
  @IntoMap
  @ClassKey(InternalDeeplinkLoadingDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InternalDeeplinkLoadingDialogSubcomponent.Factory factory);

  /**
   * This subcomponent carries no scope annotation, unlike the other dialog subcomponents here, so
   * Dagger rejects it if InternalDeeplinkLoadingModule provides scoped bindings.
   */
  @Subcomponent(modules = InternalDeeplinkLoadingModule.class)
  public interface InternalDeeplinkLoadingDialogSubcomponent extends AndroidInjector<InternalDeeplinkLoadingDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InternalDeeplinkLoadingDialog> {}
  }
}
