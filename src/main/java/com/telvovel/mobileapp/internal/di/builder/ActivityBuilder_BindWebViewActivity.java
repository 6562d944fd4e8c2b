/*
 * Registers WebViewActivity with dagger.android. The subcomponent Factory is bound into the
 * AndroidInjector.Factory map keyed by WebViewActivity.class, and the @PerActivity subcomponent
 * installs WebViewModule.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.url.handling.activity.WebViewActivity;
import com.telvovel.mobileapp.url.handling.di.WebViewModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWebViewActivity {
  private ActivityBuilder_BindWebViewActivity() {}

  /**
   * The key is the Class object itself, so renaming or moving WebViewActivity needs no change here
   * beyond the import.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = WebViewModule.class)
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    /**
     * Dagger supplies the implementation of this interface.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WebViewActivity> {}
  }
}
