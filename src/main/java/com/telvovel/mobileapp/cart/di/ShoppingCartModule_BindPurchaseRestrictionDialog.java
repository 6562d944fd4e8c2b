/*
 * Lets whichever component installs this module inject PurchaseRestrictionDialog, a class from the
 * checkout package, by mapping its class to a subcomponent factory.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.checkout.dialog.PurchaseRestrictionDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ShoppingCartModule_BindPurchaseRestrictionDialog.PurchaseRestrictionDialogSubcomponent.class
)
public abstract class ShoppingCartModule_BindPurchaseRestrictionDialog {
  private ShoppingCartModule_BindPurchaseRestrictionDialog() {}

  @Binds
  @IntoMap
  @ClassKey(PurchaseRestrictionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseRestrictionDialogSubcomponent.Factory builder);

  /**
   * If this module is not installed in the component that serves the dialog, dagger.android finds
   * no factory for its class and injection throws.
   */
  @Subcomponent
  public interface PurchaseRestrictionDialogSubcomponent extends AndroidInjector<PurchaseRestrictionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchaseRestrictionDialog> {}
  }
}
