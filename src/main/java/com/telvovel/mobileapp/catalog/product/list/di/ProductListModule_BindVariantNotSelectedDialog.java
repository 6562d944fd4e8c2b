/*
 * Makes VariantNotSelectedDialog injectable through the class-keyed AndroidInjector map. The bound
 * factory is stored under VariantNotSelectedDialog.class and produces a subcomponent that injects
 * the dialog's @Inject members.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.dialog.VariantNotSelectedDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductListModule_BindVariantNotSelectedDialog.VariantNotSelectedDialogSubcomponent.class)
public abstract class ProductListModule_BindVariantNotSelectedDialog {
  private ProductListModule_BindVariantNotSelectedDialog() {}

  @Binds
  @IntoMap
  @ClassKey(VariantNotSelectedDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VariantNotSelectedDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface VariantNotSelectedDialogSubcomponent extends AndroidInjector<VariantNotSelectedDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VariantNotSelectedDialog> {
    }
  }
}
