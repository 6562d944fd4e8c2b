/*
 * Registers SingleReviewActivity with dagger.android by binding its subcomponent Factory into the
 * AndroidInjector.Factory map under SingleReviewActivity.class. The subcomponent supplies
 * SingleReviewModule's bindings with @PerActivity scope.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.review.single.activity.SingleReviewActivity;
import com.telvovel.mobileapp.review.single.di.SingleReviewModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindSingleReviewActivity.SingleReviewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSingleReviewActivity {
  private ActivityBuilder_BindSingleReviewActivity() {}

  /**
   * The enclosing component must list this module among its modules for the entry to take effect;
   * otherwise the map has no SingleReviewActivity.class key.
   */
  @Binds
  @IntoMap
  @ClassKey(SingleReviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SingleReviewActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = SingleReviewModule.class)
  public interface SingleReviewActivitySubcomponent extends AndroidInjector<SingleReviewActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SingleReviewActivity> {}
  }
}
