/*
 * Registers an injector for GiftCertificatesDialog. A child subcomponent is declared for the
 * dialog, and its factory is added to the class-keyed injector map. When the dialog requests
 * injection, the factory builds the subcomponent, which then fills in the dialog's fields from the
 * parent graph.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.dialog.GiftCertificatesDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { ShoppingCartModuleKt_BindGiftCertificateDialog.GiftCertificatesDialogSubcomponent.class })
public abstract class ShoppingCartModuleKt_BindGiftCertificateDialog {
  private ShoppingCartModuleKt_BindGiftCertificateDialog() {
  }

  // The map accepts only one entry per class key, so binding this class a second time makes the
  // graph fail to build.
  @Binds
  @IntoMap
  @ClassKey(GiftCertificatesDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiftCertificatesDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface GiftCertificatesDialogSubcomponent extends AndroidInjector<GiftCertificatesDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GiftCertificatesDialog> {
    }
  }
}
