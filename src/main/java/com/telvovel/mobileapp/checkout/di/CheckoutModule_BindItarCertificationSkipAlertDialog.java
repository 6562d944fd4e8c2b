/*
 * Adds ItarCertificationSkipAlertDialog to the class-keyed map of injector factories. Its
 * subcomponent is created per dialog instance and resolves the dialog's fields from bindings the
 * checkout component already holds.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.checkout.dialog.ItarCertificationSkipAlertDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindItarCertificationSkipAlertDialog.ItarCertificationSkipAlertDialogSubcomponent.class)
public abstract class CheckoutModule_BindItarCertificationSkipAlertDialog {
  private CheckoutModule_BindItarCertificationSkipAlertDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ItarCertificationSkipAlertDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItarCertificationSkipAlertDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface ItarCertificationSkipAlertDialogSubcomponent
      extends AndroidInjector<ItarCertificationSkipAlertDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItarCertificationSkipAlertDialog> {}
  }
}
