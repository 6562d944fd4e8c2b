/*
 * Supplies the injector factory for HasAccountDialog, keyed by its class, and declares the child
 * component that injects the dialog with bindings from HasAccountModule.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.authorization.login.di.HasAccountModule;
import com.telvovel.mobileapp.authorization.login.dialog.HasAccountDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindHasAccountDialog.HasAccountDialogSubcomponent.class)
public abstract class DialogBuilder_BindHasAccountDialog {
  private DialogBuilder_BindHasAccountDialog() {}

  /**
   * If no component installing this module serves a HasAccountDialog, the dispatching injector
   * finds no factory for the class and inject fails with an IllegalArgumentException.
   */
  @Binds
  @IntoMap
  @ClassKey(HasAccountDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HasAccountDialogSubcomponent.Factory factory);

  @PerActivity
  @Subcomponent(modules = HasAccountModule.class)
  public interface HasAccountDialogSubcomponent extends AndroidInjector<HasAccountDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HasAccountDialog> {}
  }
}
