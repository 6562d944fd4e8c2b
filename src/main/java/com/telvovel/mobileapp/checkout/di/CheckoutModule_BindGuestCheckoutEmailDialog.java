/*
 * Registers GuestCheckoutEmailDialog in the checkout injector map. The map key is the dialog's
 * class, and the value is a factory that builds a subcomponent and injects the dialog's fields
 * from parent bindings.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.checkout.dialog.GuestCheckoutEmailDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindGuestCheckoutEmailDialog.GuestCheckoutEmailDialogSubcomponent.class)
public abstract class CheckoutModule_BindGuestCheckoutEmailDialog {
  private CheckoutModule_BindGuestCheckoutEmailDialog() {}

  @Binds
  @IntoMap
  @ClassKey(GuestCheckoutEmailDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestCheckoutEmailDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface GuestCheckoutEmailDialogSubcomponent
      extends AndroidInjector<GuestCheckoutEmailDialog> {
    /**
     * The factory produces one injector per dialog instance, so a recreated dialog gets a fresh
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuestCheckoutEmailDialog> {}
  }
}
