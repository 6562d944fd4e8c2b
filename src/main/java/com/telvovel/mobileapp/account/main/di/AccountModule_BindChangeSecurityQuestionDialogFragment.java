/*
 * Files the subcomponent factory for ChangeSecurityQuestionDialogFragment under that class in the
 * AndroidInjector.Factory map. Looking up the dialog's class then yields a factory that builds an
 * injector for it.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.settings.dialog.ChangeSecurityQuestionDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AccountModule_BindChangeSecurityQuestionDialogFragment.ChangeSecurityQuestionDialogFragmentSubcomponent.class
)
public abstract class AccountModule_BindChangeSecurityQuestionDialogFragment {
  private AccountModule_BindChangeSecurityQuestionDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeSecurityQuestionDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeSecurityQuestionDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChangeSecurityQuestionDialogFragmentSubcomponent extends AndroidInjector<ChangeSecurityQuestionDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeSecurityQuestionDialogFragment> {}
  }
}
