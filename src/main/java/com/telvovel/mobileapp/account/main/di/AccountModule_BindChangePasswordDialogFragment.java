/*
 * Puts a factory for ChangePasswordDialogFragment's subcomponent into the map keyed by class,
 * letting that dialog be injected with the bindings of the component that includes this module.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.settings.dialog.ChangePasswordDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AccountModule_BindChangePasswordDialogFragment.ChangePasswordDialogFragmentSubcomponent.class
)
public abstract class AccountModule_BindChangePasswordDialogFragment {
  /**
   * Never called; Dagger only reads the class, and its abstract binding needs no instance.
   */
  private AccountModule_BindChangePasswordDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePasswordDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChangePasswordDialogFragmentSubcomponent extends AndroidInjector<ChangePasswordDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordDialogFragment> {}
  }
}
