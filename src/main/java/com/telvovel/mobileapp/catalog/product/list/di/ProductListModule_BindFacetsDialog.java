/*
 * Makes FacetsDialog injectable. Its subcomponent factory goes into the class-keyed injector map,
 * and the injector uses the entry for FacetsDialog.class each time such a dialog is injected.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.dialog.FacetsDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * ProductListModule}.
 */
@dagger.Module(subcomponents = ProductListModule_BindFacetsDialog.FacetsDialogSubcomponent.class)
public abstract class ProductListModule_BindFacetsDialog {
  private ProductListModule_BindFacetsDialog() {}

  @Binds
  @IntoMap
  @ClassKey(FacetsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FacetsDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface FacetsDialogSubcomponent extends AndroidInjector<FacetsDialog> {
    /**
     * create receives the dialog instance and makes it available inside the new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FacetsDialog> {}
  }
}
