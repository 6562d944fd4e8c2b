/*
 * Adds a subcomponent that injects GuestCheckOrderStatusFragment to the Dagger graph. It also puts
 * that subcomponent's factory into the map of AndroidInjector factories keyed by the fragment's
 * class, where dagger.android finds it when the fragment is injected.
 */
package com.telvovel.mobileapp.orderstatus.di;

import com.telvovel.mobileapp.orderstatus.check.guest.fragment.GuestCheckOrderStatusFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OrderStatusActivityModule_BindGuestCheckOrderStatusFragment.GuestCheckOrderStatusFragmentSubcomponent.class)
public abstract class OrderStatusActivityModule_BindGuestCheckOrderStatusFragment {
  private OrderStatusActivityModule_BindGuestCheckOrderStatusFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GuestCheckOrderStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestCheckOrderStatusFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GuestCheckOrderStatusFragmentSubcomponent extends AndroidInjector<GuestCheckOrderStatusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuestCheckOrderStatusFragment> {}
  }
}
