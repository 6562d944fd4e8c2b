/*
 * Registers how FacebookUnlinkConfirmDialogFragment gets its members injected: the fragment's
 * class keys a subcomponent factory in Dagger's injector map, and the injector looks that factory
 * up to build a subcomponent for each fragment it injects.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.settings.dialog.FacebookUnlinkConfirmDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_BindFacebookUnlinkConfirmDialogFragment.FacebookUnlinkConfirmDialogFragmentSubcomponent.class)
public abstract class AccountModule_BindFacebookUnlinkConfirmDialogFragment {
  private AccountModule_BindFacebookUnlinkConfirmDialogFragment() {}

  /**
   * Contributes the factory under the fragment's class key; if another module contributes the same
   * key to the same map, Dagger rejects the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(FacebookUnlinkConfirmDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FacebookUnlinkConfirmDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FacebookUnlinkConfirmDialogFragmentSubcomponent
      extends AndroidInjector<FacebookUnlinkConfirmDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FacebookUnlinkConfirmDialogFragment> {}
  }
}
