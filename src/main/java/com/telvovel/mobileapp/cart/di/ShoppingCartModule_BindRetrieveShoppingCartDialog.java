/*
 * Publishes a member-injection subcomponent factory for RetrieveShoppingCartDialog, keyed by the
 * dialog's class in the dagger.android injector map.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.dialog.RetrieveShoppingCartDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ShoppingCartModule_BindRetrieveShoppingCartDialog.RetrieveShoppingCartDialogSubcomponent.class
)
public abstract class ShoppingCartModule_BindRetrieveShoppingCartDialog {
  private ShoppingCartModule_BindRetrieveShoppingCartDialog() {}

  /**
   * The wildcard return type matches the value type shared by every entry in that map.
   */
  @Binds
  @IntoMap
  @ClassKey(RetrieveShoppingCartDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RetrieveShoppingCartDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface RetrieveShoppingCartDialogSubcomponent extends AndroidInjector<RetrieveShoppingCartDialog> {
    /**
     * Dagger implements create(instance), which binds the dialog inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RetrieveShoppingCartDialog> {}
  }
}
