/*
 * Registers EditOrDeletePhoneDialogFragment's subcomponent factory in the injector map under the
 * dialog's class, enabling members injection of that dialog from the enclosing component's graph.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.settings.dialog.EditOrDeletePhoneDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AccountModule_BindEditOrDeletePhoneDialogFragment.EditOrDeletePhoneDialogFragmentSubcomponent.class
)
public abstract class AccountModule_BindEditOrDeletePhoneDialogFragment {
  private AccountModule_BindEditOrDeletePhoneDialogFragment() {}

  /**
   * Without this map entry, a lookup for the dialog's class finds no factory and injecting the
   * dialog through the map fails.
   */
  @Binds
  @IntoMap
  @ClassKey(EditOrDeletePhoneDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditOrDeletePhoneDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditOrDeletePhoneDialogFragmentSubcomponent
      extends AndroidInjector<EditOrDeletePhoneDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditOrDeletePhoneDialogFragment> {}
  }
}
