/*
 * Registers VerifyPhoneDialogFragment with Dagger's injector map: the dialog's class selects a
 * factory, and that factory's subcomponent injects the dialog's members.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.settings.dialog.VerifyPhoneDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_BindVerifyPhoneDialogFragment.VerifyPhoneDialogFragmentSubcomponent.class)
public abstract class AccountModule_BindVerifyPhoneDialogFragment {
  private AccountModule_BindVerifyPhoneDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyPhoneDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyPhoneDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifyPhoneDialogFragmentSubcomponent
      extends AndroidInjector<VerifyPhoneDialogFragment> {
    /**
     * Dagger implements this factory; create receives the dialog instance and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyPhoneDialogFragment> {}
  }
}
