/*
 * Registers FingerprintDialog with Dagger's Android injection. Installing this module makes
 * FingerprintDialogSubcomponent a child of the installing component and puts its factory into the
 * class-keyed injector map, so each injection of a FingerprintDialog builds a fresh subcomponent
 * from FingerprintModule.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.authorization.login.di.FingerprintModule;
import com.telvovel.mobileapp.authorization.login.dialog.FingerprintDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindFingerprintDialog.FingerprintDialogSubcomponent.class)
public abstract class DialogBuilder_BindFingerprintDialog {
  private DialogBuilder_BindFingerprintDialog() {}

  /**
   * The key is the exact runtime class, so a subclass of FingerprintDialog finds no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(FingerprintDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FingerprintDialogSubcomponent.Factory factory);

  @PerActivity
  @Subcomponent(modules = FingerprintModule.class)
  public interface FingerprintDialogSubcomponent extends AndroidInjector<FingerprintDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FingerprintDialog> {}
  }
}
