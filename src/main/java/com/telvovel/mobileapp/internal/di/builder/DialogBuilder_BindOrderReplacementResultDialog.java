/*
 * Registers OrderReplacementResultDialog with the class-keyed injector map, using
 * OrderReplacementResultDialogModule for the dialog's graph. The subcomponent is a child of
 * whichever component installs this module, so the module may use that component's bindings.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.account.order.history.di.OrderReplacementResultDialogModule;
import com.telvovel.mobileapp.account.order.history.list.dialog.OrderReplacementResultDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindOrderReplacementResultDialog.OrderReplacementResultDialogSubcomponent.class)
public abstract class DialogBuilder_BindOrderReplacementResultDialog {
  private DialogBuilder_BindOrderReplacementResultDialog() {}

  @Binds
  @IntoMap
  @ClassKey(OrderReplacementResultDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderReplacementResultDialogSubcomponent.Factory factory);

  @PerActivity
  @Subcomponent(modules = OrderReplacementResultDialogModule.class)
  public interface OrderReplacementResultDialogSubcomponent extends AndroidInjector<OrderReplacementResultDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderReplacementResultDialog> {}
  }
}
