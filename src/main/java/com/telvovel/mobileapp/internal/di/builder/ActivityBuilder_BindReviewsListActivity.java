/*
 * Makes ReviewsListActivity injectable through dagger.android. @Binds adds the subcomponent's
 * Factory to the AndroidInjector.Factory map under ReviewsListActivity.class, and the @PerActivity
 * subcomponent supplies ReviewsListModule's bindings.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.review.list.activity.ReviewsListActivity;
import com.telvovel.mobileapp.review.list.di.ReviewsListModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindReviewsListActivity.ReviewsListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReviewsListActivity {
  private ActivityBuilder_BindReviewsListActivity() {}

  /**
   * This abstract method only declares the map binding. Dagger never calls it and reads only the
   * parameter type to learn what to bind.
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsListActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = ReviewsListModule.class)
  public interface ReviewsListActivitySubcomponent extends AndroidInjector<ReviewsListActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsListActivity> {}
  }
}
