/*
 * Lets RetrieveShoppingCartDialogKt be injected through dagger.android. The module declares a
 * child subcomponent for that dialog and puts the subcomponent's factory into the injector map
 * under the dialog's class. When the dialog requests injection, the dispatching injector finds the
 * factory, creates the subcomponent and injects the dialog's fields.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.dialog.RetrieveShoppingCartDialogKt;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { ShoppingCartModuleKt_BindRetrieveShoppingCartDialogKt.RetrieveShoppingCartDialogKtSubcomponent.class })
public abstract class ShoppingCartModuleKt_BindRetrieveShoppingCartDialogKt {
  private ShoppingCartModuleKt_BindRetrieveShoppingCartDialogKt() {
  }

  // The key is the exact class, so a subclass of this dialog would find no factory here.
  @Binds
  @IntoMap
  @ClassKey(RetrieveShoppingCartDialogKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RetrieveShoppingCartDialogKtSubcomponent.Factory builder);

  @Subcomponent
  public interface RetrieveShoppingCartDialogKtSubcomponent extends AndroidInjector<RetrieveShoppingCartDialogKt> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RetrieveShoppingCartDialogKt> {
    }
  }
}
