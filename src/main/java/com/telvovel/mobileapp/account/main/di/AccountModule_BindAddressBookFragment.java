/*
 * Contributes the injector factory for AddressBookFragment to a class-keyed map, backed by a
 * subcomponent that inherits all of its parent's bindings.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.addressbook.fragment.AddressBookFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AccountModule_BindAddressBookFragment.AddressBookFragmentSubcomponent.class
)
public abstract class AccountModule_BindAddressBookFragment {
  private AccountModule_BindAddressBookFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddressBookFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressBookFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's only job is injecting one AddressBookFragment; inject(instance) comes from
   * AndroidInjector and fills the fragment's injected members.
   */
  @Subcomponent
  public interface AddressBookFragmentSubcomponent extends AndroidInjector<AddressBookFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressBookFragment> {}
  }
}
