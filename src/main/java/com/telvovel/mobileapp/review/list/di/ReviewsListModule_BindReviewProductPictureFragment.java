/*
 * Wires ReviewProductPictureFragment into dagger-android injection: the subcomponent listed in
 * @Module makes its Factory available, and the @Binds @IntoMap method adds that Factory to the map
 * keyed by ReviewProductPictureFragment.class.
 */
package com.telvovel.mobileapp.review.list.di;

import com.telvovel.mobileapp.review.list.fragment.ReviewProductPictureFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReviewsListModule_BindReviewProductPictureFragment.ReviewProductPictureFragmentSubcomponent.class)
public abstract class ReviewsListModule_BindReviewProductPictureFragment {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private ReviewsListModule_BindReviewProductPictureFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReviewProductPictureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewProductPictureFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReviewProductPictureFragmentSubcomponent extends AndroidInjector<ReviewProductPictureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewProductPictureFragment> {}
  }
}
