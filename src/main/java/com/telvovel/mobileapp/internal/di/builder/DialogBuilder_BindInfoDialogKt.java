/*
 * Registers InfoDialogKt for dagger-android injection, separately from InfoDialog, with
 * InfoDialogKtModule supplying its graph.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.internal.di.modules.InfoDialogKtModule;
import com.telvovel.mobileapp.internal.dialog.InfoDialogKt;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindInfoDialogKt.InfoDialogKtSubcomponent.class)
public abstract class DialogBuilder_BindInfoDialogKt {
  /**
   * The private constructor keeps the module from being instantiated, since Dagger needs no
   * instance for abstract bindings.
   */
  private DialogBuilder_BindInfoDialogKt() {}

  @Binds
  @IntoMap
  @ClassKey(InfoDialogKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InfoDialogKtSubcomponent.Factory factory);

  @PerActivity
  @Subcomponent(modules = InfoDialogKtModule.class)
  public interface InfoDialogKtSubcomponent extends AndroidInjector<InfoDialogKt> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoDialogKt> {}
  }
}
