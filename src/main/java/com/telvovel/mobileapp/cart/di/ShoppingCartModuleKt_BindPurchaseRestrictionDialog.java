/*
 * Makes PurchaseRestrictionDialog injectable within the cart. The module declares a child
 * subcomponent for the dialog and adds its factory to the class-keyed injector map. Injecting the
 * dialog then resolves that factory from the dialog's class and builds the subcomponent to supply
 * the dialog's dependencies.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.checkout.dialog.PurchaseRestrictionDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    ShoppingCartModuleKt_BindPurchaseRestrictionDialog.PurchaseRestrictionDialogSubcomponent.class
})
public abstract class ShoppingCartModuleKt_BindPurchaseRestrictionDialog {
  private ShoppingCartModuleKt_BindPurchaseRestrictionDialog() {
  }

  // A duplicate key in the same map makes the graph fail to build, so this class can be bound only
  // once per component.
  @Binds
  @IntoMap
  @ClassKey(PurchaseRestrictionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseRestrictionDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PurchaseRestrictionDialogSubcomponent extends AndroidInjector<PurchaseRestrictionDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PurchaseRestrictionDialog> {}
  }
}
