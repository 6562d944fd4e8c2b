/*
 * Makes ImportOrdersDialogFragment injectable: its class becomes a key in Dagger's injector map,
 * pointing at a factory that builds a subcomponent to fill the dialog's injected members.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.orders.dialog.ImportOrdersDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_BindImportOrdersDialogFragment.ImportOrdersDialogFragmentSubcomponent.class)
public abstract class AccountModule_BindImportOrdersDialogFragment {
  private AccountModule_BindImportOrdersDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ImportOrdersDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImportOrdersDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ImportOrdersDialogFragmentSubcomponent
      extends AndroidInjector<ImportOrdersDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImportOrdersDialogFragment> {}
  }
}
