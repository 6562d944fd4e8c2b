/*
 * Ties PurchaseRestrictionDialog to an injector factory in the checkout map. When injection is
 * requested for the dialog's class, this factory wraps the instance in a subcomponent and injects
 * its members.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.checkout.dialog.PurchaseRestrictionDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindPurchaseRestrictionDialog.PurchaseRestrictionDialogSubcomponent.class)
public abstract class CheckoutModule_BindPurchaseRestrictionDialog {
  private CheckoutModule_BindPurchaseRestrictionDialog() {}

  /**
   * Without this entry, injecting the dialog here would fail at run time, because no factory would
   * exist for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseRestrictionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseRestrictionDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PurchaseRestrictionDialogSubcomponent
      extends AndroidInjector<PurchaseRestrictionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchaseRestrictionDialog> {}
  }
}
