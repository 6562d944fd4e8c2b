/*
 * Registers ItarCertificationPlaceOrderAlertDialog with the checkout injector map. Asking to
 * inject an instance of this class finds the entry by class, and the factory there builds a
 * subcomponent beneath the checkout graph that supplies the dialog's dependencies.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.checkout.dialog.ItarCertificationPlaceOrderAlertDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindItarCertificationPlaceOrderAlertDialog.ItarCertificationPlaceOrderAlertDialogSubcomponent.class)
public abstract class CheckoutModule_BindItarCertificationPlaceOrderAlertDialog {
  private CheckoutModule_BindItarCertificationPlaceOrderAlertDialog() {}

  /**
   * Renaming or moving the dialog class changes this key, so the lookup stays correct only while
   * it names the dialog's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(ItarCertificationPlaceOrderAlertDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItarCertificationPlaceOrderAlertDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface ItarCertificationPlaceOrderAlertDialogSubcomponent
      extends AndroidInjector<ItarCertificationPlaceOrderAlertDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItarCertificationPlaceOrderAlertDialog> {}
  }
}
