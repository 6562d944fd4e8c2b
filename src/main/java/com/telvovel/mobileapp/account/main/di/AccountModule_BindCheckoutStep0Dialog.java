/*
 * Adds CheckoutStep0Dialog to this component's class-keyed injector map, so the dialog, though it
 * belongs to the catalog package, can be injected within the account graph.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.catalog.product.detail.dialog.CheckoutStep0Dialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AccountModule_BindCheckoutStep0Dialog.CheckoutStep0DialogSubcomponent.class
)
public abstract class AccountModule_BindCheckoutStep0Dialog {
  private AccountModule_BindCheckoutStep0Dialog() {}

  @Binds
  @IntoMap
  @ClassKey(CheckoutStep0Dialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutStep0DialogSubcomponent.Factory builder);

  /**
   * Declares no modules, so the dialog's dependencies must already be bound in the enclosing
   * component.
   */
  @Subcomponent
  public interface CheckoutStep0DialogSubcomponent extends AndroidInjector<CheckoutStep0Dialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutStep0Dialog> {}
  }
}
