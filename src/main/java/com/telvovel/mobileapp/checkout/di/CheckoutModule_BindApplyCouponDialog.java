/*
 * Registers CheckoutApplyCouponDialog with the activity's injector map. Its class key points to a
 * factory that creates a subcomponent for one dialog instance and fills that dialog's fields from
 * the enclosing graph.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.checkout.dialog.CheckoutApplyCouponDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindApplyCouponDialog.CheckoutApplyCouponDialogSubcomponent.class)
public abstract class CheckoutModule_BindApplyCouponDialog {
  private CheckoutModule_BindApplyCouponDialog() {}

  /**
   * The entry is keyed on the exact class, so injecting a subclass of the dialog will not find
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckoutApplyCouponDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutApplyCouponDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckoutApplyCouponDialogSubcomponent
      extends AndroidInjector<CheckoutApplyCouponDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutApplyCouponDialog> {}
  }
}
