/*
 * Registers WishlistConfirmationDialog for injection: its subcomponent factory is bound into the
 * map of AndroidInjector factories under WishlistConfirmationDialog.class. A dispatching injector
 * uses that factory to build an injector for the dialog.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.dialog.WishlistConfirmationDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductListModule_BindWishlistConfirmationDialog.WishlistConfirmationDialogSubcomponent.class)
public abstract class ProductListModule_BindWishlistConfirmationDialog {
  private ProductListModule_BindWishlistConfirmationDialog() {}

  @Binds
  @IntoMap
  @ClassKey(WishlistConfirmationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WishlistConfirmationDialogSubcomponent.Factory builder);

  /**
   * The subcomponent has one job, injecting a WishlistConfirmationDialog, and it gets its inject
   * method from AndroidInjector.
   */
  @Subcomponent
  public interface WishlistConfirmationDialogSubcomponent extends AndroidInjector<WishlistConfirmationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WishlistConfirmationDialog> {
    }
  }
}
