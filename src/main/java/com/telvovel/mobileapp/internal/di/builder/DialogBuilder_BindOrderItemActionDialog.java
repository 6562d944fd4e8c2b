/*
 * Wires OrderItemActionDialog into dagger-android. Each injection asks the factory bound here for
 * a new OrderItemActionDialogSubcomponent over OrderItemActionDialogModule, then calls its inject
 * on the dialog.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.account.order.history.details.di.OrderItemActionDialogModule;
import com.telvovel.mobileapp.account.order.history.details.dialog.OrderItemActionDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindOrderItemActionDialog.OrderItemActionDialogSubcomponent.class)
public abstract class DialogBuilder_BindOrderItemActionDialog {
  private DialogBuilder_BindOrderItemActionDialog() {}

  @Binds
  @IntoMap
  @ClassKey(OrderItemActionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderItemActionDialogSubcomponent.Factory factory);

  @PerActivity
  @Subcomponent(modules = OrderItemActionDialogModule.class)
  public interface OrderItemActionDialogSubcomponent extends AndroidInjector<OrderItemActionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderItemActionDialog> {}
  }
}
