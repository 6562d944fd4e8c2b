/*
 * Registers ChangeEmailDialogFragment with the class-keyed injector map by binding its
 * subcomponent factory into it. Each injection builds a fresh subcomponent that sees the enclosing
 * graph.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.settings.dialog.ChangeEmailDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AccountModule_BindChangeEmailDialogFragment.ChangeEmailDialogFragmentSubcomponent.class
)
public abstract class AccountModule_BindChangeEmailDialogFragment {
  private AccountModule_BindChangeEmailDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeEmailDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeEmailDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChangeEmailDialogFragmentSubcomponent extends AndroidInjector<ChangeEmailDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeEmailDialogFragment> {}
  }
}
