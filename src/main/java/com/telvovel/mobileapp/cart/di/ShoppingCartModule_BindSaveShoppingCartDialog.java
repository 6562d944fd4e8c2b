/*
 * Keys SaveShoppingCartDialog to a generated subcomponent factory so the dispatching injector can
 * fill the dialog's injected members.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.dialog.SaveShoppingCartDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ShoppingCartModule_BindSaveShoppingCartDialog.SaveShoppingCartDialogSubcomponent.class
)
public abstract class ShoppingCartModule_BindSaveShoppingCartDialog {
  private ShoppingCartModule_BindSaveShoppingCartDialog() {}

  /**
   * Dagger validates at compile time that the parameter type implements the declared return type.
   * It then stores the factory itself, with no wrapper, as the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(SaveShoppingCartDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SaveShoppingCartDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface SaveShoppingCartDialogSubcomponent extends AndroidInjector<SaveShoppingCartDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaveShoppingCartDialog> {}
  }
}
