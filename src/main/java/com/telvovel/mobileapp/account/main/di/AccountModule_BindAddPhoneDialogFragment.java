/*
 * Maps AddPhoneDialogFragment's class to the factory of its own subcomponent, which injects a
 * given AddPhoneDialogFragment using the bindings of the enclosing component.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.settings.dialog.AddPhoneDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AccountModule_BindAddPhoneDialogFragment.AddPhoneDialogFragmentSubcomponent.class
)
public abstract class AccountModule_BindAddPhoneDialogFragment {
  private AccountModule_BindAddPhoneDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddPhoneDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddPhoneDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddPhoneDialogFragmentSubcomponent extends AndroidInjector<AddPhoneDialogFragment> {
    /**
     * create(instance), inherited from AndroidInjector.Factory, takes the dialog as a bound
     * instance, so the dialog itself is available inside the subcomponent during injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddPhoneDialogFragment> {}
  }
}
