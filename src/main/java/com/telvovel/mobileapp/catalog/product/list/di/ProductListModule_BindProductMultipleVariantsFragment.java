/*
 * Lets dagger.android inject ProductMultipleVariantsFragment. The fragment's class keys this
 * subcomponent's factory in the injector map. At injection time the class is looked up, the
 * factory builds a subcomponent, and that subcomponent fills the fragment's @Inject fields.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductMultipleVariantsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductMultipleVariantsFragment.ProductMultipleVariantsFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductMultipleVariantsFragment {
  private ProductListModule_BindProductMultipleVariantsFragment() {}

  /**
   * Dagger rejects the graph if another binding in the same map also uses this fragment class as
   * its key.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductMultipleVariantsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductMultipleVariantsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductMultipleVariantsFragmentSubcomponent extends AndroidInjector<ProductMultipleVariantsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductMultipleVariantsFragment> {}
  }
}
