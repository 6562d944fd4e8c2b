/*
 * Registers a Dagger subcomponent that injects CategoriesFragment. It also adds that
 * subcomponent's factory to the map that Android injection uses to look up injectors by class,
 * keyed on CategoriesFragment.class.
 */
package com.telvovel.mobileapp.catalog.categories.di;

import com.telvovel.mobileapp.catalog.categories.fragment.CategoriesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {CategoriesModule_BindCategoriesFragment.CategoriesFragmentSubcomponent.class}
)
public abstract class CategoriesModule_BindCategoriesFragment {
  // The class only carries module declarations and is never instantiated.
  private CategoriesModule_BindCategoriesFragment() {}

  // Without this map entry, a dispatching injector asked to inject a CategoriesFragment would find
  // no factory for its class.
  @Binds
  @IntoMap
  @ClassKey(CategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoriesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CategoriesFragmentSubcomponent extends AndroidInjector<CategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoriesFragment> {}
  }
}
