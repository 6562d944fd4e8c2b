/*
 * Adds an injector factory for ApplyGiftCertificateDialog to the dagger.android map. Each injected
 * dialog instance gets its own subcomponent.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.dialog.ApplyGiftCertificateDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ShoppingCartModule_BindApplyGiftCertificateDialog.ApplyGiftCertificateDialogSubcomponent.class
)
public abstract class ShoppingCartModule_BindApplyGiftCertificateDialog {
  /**
   * The private constructor keeps this abstract module a pure declaration. Dagger never
   * instantiates it because it has no instance provider methods.
   */
  private ShoppingCartModule_BindApplyGiftCertificateDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ApplyGiftCertificateDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApplyGiftCertificateDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface ApplyGiftCertificateDialogSubcomponent extends AndroidInjector<ApplyGiftCertificateDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApplyGiftCertificateDialog> {}
  }
}
