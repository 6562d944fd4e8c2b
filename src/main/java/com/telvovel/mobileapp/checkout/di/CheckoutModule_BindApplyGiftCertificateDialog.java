/*
 * Lets ApplyGiftCertificateDialog, a cart dialog, be injected while shown inside checkout. A map
 * entry keyed by its class returns a factory whose subcomponent draws every binding from the
 * checkout graph.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.cart.dialog.ApplyGiftCertificateDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindApplyGiftCertificateDialog.ApplyGiftCertificateDialogSubcomponent.class)
public abstract class CheckoutModule_BindApplyGiftCertificateDialog {
  /**
   * The private constructor keeps the class from being instantiated, because Dagger only reads its
   * annotations.
   */
  private CheckoutModule_BindApplyGiftCertificateDialog() {}

  /**
   * Bound into the map rather than provided directly, so that a dispatching injector can choose
   * the factory from the runtime class alone.
   */
  @Binds
  @IntoMap
  @ClassKey(ApplyGiftCertificateDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplyGiftCertificateDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface ApplyGiftCertificateDialogSubcomponent
      extends AndroidInjector<ApplyGiftCertificateDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApplyGiftCertificateDialog> {}
  }
}
