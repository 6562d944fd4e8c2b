/*
 * Wires CancellationConfirmationDialogFragment into the class-keyed injector map. It joins a
 * subcomponent, which installs OrderCancellationConfirmationDialogModule under @PerActivity scope,
 * to a map entry that leads to that subcomponent's factory.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.account.orders.di.OrderCancellationConfirmationDialogModule;
import com.telvovel.mobileapp.account.orders.dialog.CancellationConfirmationDialogFragment;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of {@link DialogBuilder#bindCancellationConfirmationDialogFragment()}.
 */
@Module(subcomponents = DialogBuilder_BindCancellationConfirmationDialogFragment.CancellationConfirmationDialogFragmentSubcomponent.class)
public abstract class DialogBuilder_BindCancellationConfirmationDialogFragment {
  private DialogBuilder_BindCancellationConfirmationDialogFragment() {}

  /**
   * The key is the exact class, so the entry is found only for instances of
   * CancellationConfirmationDialogFragment itself and not for its subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(CancellationConfirmationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancellationConfirmationDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent can see this module and all the bindings of its parent component. A new
   * subcomponent is built for each injected fragment.
   */
  @PerActivity
  @Subcomponent(modules = OrderCancellationConfirmationDialogModule.class)
  public interface CancellationConfirmationDialogFragmentSubcomponent extends
      AndroidInjector<CancellationConfirmationDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancellationConfirmationDialogFragment> {}
  }
}
