/*
 * Adds CheckoutCommentsDialog to the class-keyed injector map. Its factory creates a short-lived
 * subcomponent for each dialog instance, and that subcomponent resolves dependencies from the
 * checkout graph.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.checkout.dialog.CheckoutCommentsDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindCheckoutCommentsDialog.CheckoutCommentsDialogSubcomponent.class)
public abstract class CheckoutModule_BindCheckoutCommentsDialog {
  private CheckoutModule_BindCheckoutCommentsDialog() {}

  @Binds
  @IntoMap
  @ClassKey(CheckoutCommentsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutCommentsDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckoutCommentsDialogSubcomponent
      extends AndroidInjector<CheckoutCommentsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutCommentsDialog> {}
  }
}
