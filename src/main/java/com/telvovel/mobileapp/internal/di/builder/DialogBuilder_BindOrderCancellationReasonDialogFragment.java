/*
 * Contributes OrderCancellationReasonDialogFragment to dagger-android's class-keyed factory map.
 * It also declares the child component, backed by OrderCancellationReasonDialogModule, that
 * injects the fragment.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.account.orders.di.OrderCancellationReasonDialogModule;
import com.telvovel.mobileapp.account.orders.dialog.OrderCancellationReasonDialogFragment;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindOrderCancellationReasonDialogFragment.OrderCancellationReasonDialogFragmentSubcomponent.class)
public abstract class DialogBuilder_BindOrderCancellationReasonDialogFragment {
  private DialogBuilder_BindOrderCancellationReasonDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderCancellationReasonDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderCancellationReasonDialogFragmentSubcomponent.Factory factory);

  @PerActivity
  @Subcomponent(modules = OrderCancellationReasonDialogModule.class)
  public interface OrderCancellationReasonDialogFragmentSubcomponent extends AndroidInjector<OrderCancellationReasonDialogFragment> {
    /**
     * Dagger generates the implementation, and create binds the fragment into the graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderCancellationReasonDialogFragment> {}
  }
}
