/*
 * Registers GiftCertificateDetailsDialog for injection. The dialog's subcomponent factory is
 * stored in the injector map under its class, so injecting a dialog of that class looks up the
 * factory and builds a subcomponent per instance.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.dialog.GiftCertificateDetailsDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * ProductListModule}.
 */
@dagger.Module(subcomponents = ProductListModule_BindGiftCertificateDetailsDialog.GiftCertificateDetailsDialogSubcomponent.class)
public abstract class ProductListModule_BindGiftCertificateDetailsDialog {
  private ProductListModule_BindGiftCertificateDetailsDialog() {}

  @Binds
  @IntoMap
  @ClassKey(GiftCertificateDetailsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiftCertificateDetailsDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface GiftCertificateDetailsDialogSubcomponent extends AndroidInjector<GiftCertificateDetailsDialog> {
    /**
     * create takes the dialog instance to inject and binds it inside the subcomponent that it
     * returns.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GiftCertificateDetailsDialog> {}
  }
}
