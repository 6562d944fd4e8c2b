/*
 * Supplies the injector for ReviewsListFragment: its Factory is placed in the class-keyed
 * AndroidInjector.Factory map, so a request to inject a ReviewsListFragment resolves to this
 * subcomponent.
 */
package com.telvovel.mobileapp.review.list.di;

import com.telvovel.mobileapp.review.list.fragment.ReviewsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReviewsListModule_BindReviewsListFragment.ReviewsListFragmentSubcomponent.class)
public abstract class ReviewsListModule_BindReviewsListFragment {
  private ReviewsListModule_BindReviewsListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReviewsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsListFragmentSubcomponent.Factory builder);

  /**
   * Its only job is injecting a ReviewsListFragment; it declares no modules of its own, so it
   * relies on bindings from its parent component.
   */
  @Subcomponent
  public interface ReviewsListFragmentSubcomponent extends AndroidInjector<ReviewsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewsListFragment> {}
  }
}
