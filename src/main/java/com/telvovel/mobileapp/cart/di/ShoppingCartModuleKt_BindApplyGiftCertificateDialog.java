/*
 * Lets ApplyGiftCertificateDialog instances be injected through dagger.android. The module
 * declares a child subcomponent for the dialog and adds that subcomponent's factory to the
 * injector map under the dialog's class. A dispatching injector can then find the factory at
 * runtime and inject the dialog's members.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.dialog.ApplyGiftCertificateDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { ShoppingCartModuleKt_BindApplyGiftCertificateDialog.ApplyGiftCertificateDialogSubcomponent.class })
public abstract class ShoppingCartModuleKt_BindApplyGiftCertificateDialog {
  private ShoppingCartModuleKt_BindApplyGiftCertificateDialog() {
  }

  // The map key is the exact class, so the lookup matches this dialog only and not its subclasses.
  @Binds
  @IntoMap
  @ClassKey(ApplyGiftCertificateDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplyGiftCertificateDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface ApplyGiftCertificateDialogSubcomponent extends AndroidInjector<ApplyGiftCertificateDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ApplyGiftCertificateDialog> {
    }
  }
}
