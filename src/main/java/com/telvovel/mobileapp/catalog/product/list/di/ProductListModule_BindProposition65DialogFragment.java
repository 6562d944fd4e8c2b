/*
 * Lets Proposition65DialogFragment be injected by its class: the @Binds method adds this
 * fragment's subcomponent factory to the class-keyed map of AndroidInjector factories. A
 * dispatching injector finds the factory there by the fragment's class and builds a subcomponent
 * that injects the instance.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.description.Proposition65DialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductListModule_BindProposition65DialogFragment.Proposition65DialogFragmentSubcomponent.class)
public abstract class ProductListModule_BindProposition65DialogFragment {
  /**
   * The private constructor means the abstract module is never created; only its annotated members
   * are read.
   */
  private ProductListModule_BindProposition65DialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(Proposition65DialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Proposition65DialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface Proposition65DialogFragmentSubcomponent extends AndroidInjector<Proposition65DialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Proposition65DialogFragment> {
    }
  }
}
