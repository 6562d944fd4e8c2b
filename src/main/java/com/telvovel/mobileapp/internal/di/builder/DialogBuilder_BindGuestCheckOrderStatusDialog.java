/*
 * Lets GuestCheckOrderStatusDialog be injected through Dagger's Android injector map. The @Binds
 * method exposes the subcomponent factory under the dialog's class, and the subcomponent's graph
 * is built from GuestCheckOrderStatusDialogModule.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.account.order.history.details.di.GuestCheckOrderStatusDialogModule;
import com.telvovel.mobileapp.account.order.history.details.dialog.GuestCheckOrderStatusDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindGuestCheckOrderStatusDialog.GuestCheckOrderStatusDialogSubcomponent.class)
public abstract class DialogBuilder_BindGuestCheckOrderStatusDialog {
  private DialogBuilder_BindGuestCheckOrderStatusDialog() {}

  @Binds
  @IntoMap
  @ClassKey(GuestCheckOrderStatusDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuestCheckOrderStatusDialogSubcomponent.Factory factory);

  @PerActivity
  @Subcomponent(modules = GuestCheckOrderStatusDialogModule.class)
  public interface GuestCheckOrderStatusDialogSubcomponent extends AndroidInjector<GuestCheckOrderStatusDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuestCheckOrderStatusDialog> {}
  }
}
