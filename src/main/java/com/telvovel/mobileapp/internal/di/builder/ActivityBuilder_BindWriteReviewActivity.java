/*
 * Registers WriteReviewActivity with dagger.android. Its subcomponent Factory is the
 * AndroidInjector.Factory entry under WriteReviewActivity.class, and injection builds a
 * @PerActivity subcomponent from WriteReviewModule.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.review.write.activity.WriteReviewActivity;
import com.telvovel.mobileapp.review.write.di.WriteReviewModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindWriteReviewActivity.WriteReviewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWriteReviewActivity {
  private ActivityBuilder_BindWriteReviewActivity() {}

  /**
   * The wildcard Factory<?> value type lets this entry share one map with the other activities'
   * factories, each under its own class key.
   */
  @Binds
  @IntoMap
  @ClassKey(WriteReviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WriteReviewActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = WriteReviewModule.class)
  public interface WriteReviewActivitySubcomponent extends AndroidInjector<WriteReviewActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WriteReviewActivity> {}
  }
}
