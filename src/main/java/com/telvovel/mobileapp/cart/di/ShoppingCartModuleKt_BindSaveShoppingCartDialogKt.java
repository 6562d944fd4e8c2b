/*
 * Registers an injector for SaveShoppingCartDialogKt. The module declares a child subcomponent for
 * the dialog and adds the subcomponent's factory to the injector map under the dialog's class.
 * Injection then looks up that factory from the instance's runtime class and builds the
 * subcomponent, which inherits the parent component's bindings.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.dialog.SaveShoppingCartDialogKt;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { ShoppingCartModuleKt_BindSaveShoppingCartDialogKt.SaveShoppingCartDialogKtSubcomponent.class })
public abstract class ShoppingCartModuleKt_BindSaveShoppingCartDialogKt {
  private ShoppingCartModuleKt_BindSaveShoppingCartDialogKt() {
  }

  // The map value is the factory, so the subcomponent is built only when a dialog asks to be
  // injected.
  @Binds
  @IntoMap
  @ClassKey(SaveShoppingCartDialogKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaveShoppingCartDialogKtSubcomponent.Factory builder);

  @Subcomponent
  public interface SaveShoppingCartDialogKtSubcomponent extends AndroidInjector<SaveShoppingCartDialogKt> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SaveShoppingCartDialogKt> {
    }
  }
}
