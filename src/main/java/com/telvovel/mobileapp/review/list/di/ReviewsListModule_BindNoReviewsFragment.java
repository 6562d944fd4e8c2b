/*
 * Provides the injection path for NoReviewsFragment: NoReviewsFragmentSubcomponent.Factory is
 * bound under the NoReviewsFragment class key in the multibound factory map, and the dispatching
 * injector uses that entry to create a subcomponent for each fragment it is asked to inject.
 */
package com.telvovel.mobileapp.review.list.di;

import com.telvovel.mobileapp.review.list.fragment.NoReviewsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReviewsListModule_BindNoReviewsFragment.NoReviewsFragmentSubcomponent.class)
public abstract class ReviewsListModule_BindNoReviewsFragment {
  private ReviewsListModule_BindNoReviewsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NoReviewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoReviewsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NoReviewsFragmentSubcomponent extends AndroidInjector<NoReviewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoReviewsFragment> {}
  }
}
