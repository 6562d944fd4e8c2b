/*
 * Wires GiftCertificateListFragment into Android member injection: the fragment's class is the map
 * key, its subcomponent factory is the value, and the injector resolves the factory through the
 * class.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.giftcertificate.fragment.GiftCertificateListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_BindGiftCertificateListFragment.GiftCertificateListFragmentSubcomponent.class)
public abstract class AccountModule_BindGiftCertificateListFragment {
  private AccountModule_BindGiftCertificateListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GiftCertificateListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GiftCertificateListFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector for exactly this fragment type means the subcomponent can inject
   * only GiftCertificateListFragment instances.
   */
  @Subcomponent
  public interface GiftCertificateListFragmentSubcomponent
      extends AndroidInjector<GiftCertificateListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GiftCertificateListFragment> {}
  }
}
