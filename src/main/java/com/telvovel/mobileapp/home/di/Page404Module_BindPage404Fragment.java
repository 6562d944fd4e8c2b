/*
 * Registers the Page404Fragment subcomponent's factory in Dagger's map of injector factories under
 * Page404Fragment.class, so android injection can look up the injector for that fragment by its
 * class. The module is abstract and has a private constructor, so only its bindings are used.
 */
package com.telvovel.mobileapp.home.di;

import com.telvovel.mobileapp.home.fragment.Page404Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = Page404Module_BindPage404Fragment.Page404FragmentSubcomponent.class
)
public abstract class Page404Module_BindPage404Fragment {
  private Page404Module_BindPage404Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(Page404Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Page404FragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface Page404FragmentSubcomponent extends AndroidInjector<Page404Fragment> {
    @Subcomponent.Factory
     interface Factory extends AndroidInjector.Factory<Page404Fragment> {}
  }
}
