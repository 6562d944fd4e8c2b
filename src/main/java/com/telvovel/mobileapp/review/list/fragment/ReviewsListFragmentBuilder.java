/*
 * Creates ReviewsListFragment instances together with their argument Bundle, and copies those
 * arguments back into the fragment's fields through injectArguments. The hide-button flag and the
 * product title are required, and the constructor rejects null for either. The review statistics
 * are optional: they are stored through a Parceler bundler next to a boolean flag that records
 * that they were set. injectArguments throws IllegalStateException when the arguments or a
 * required key are missing.
 */
package com.telvovel.mobileapp.review.list.fragment;

import android.os.Bundle;

import com.mellanix.mobile.shared.core.model.product.ReviewsStatistics;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

public final class ReviewsListFragmentBuilder {
  /**
   * A single static bundler is shared by every builder and by injectArguments, so statistics are
   * written and read the same way.
   */
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments = new Bundle();

  public ReviewsListFragmentBuilder(Boolean mHideWriteReviewButton, String mProductTitle) {
    if (mHideWriteReviewButton == null) {
      throw new NullPointerException("Argument 'mHideWriteReviewButton' must not be null.");
    }
    mArguments.putBoolean("hideWriteReviewButton", mHideWriteReviewButton);

    if (mProductTitle == null) {
      throw new NullPointerException("Argument 'mProductTitle' must not be null.");
    }
    mArguments.putString("productTitle", mProductTitle);
  }

  public static ReviewsListFragment newReviewsListFragment(Boolean mHideWriteReviewButton,
      String mProductTitle) {
    return new ReviewsListFragmentBuilder(mHideWriteReviewButton,mProductTitle).build();
  }

  public ReviewsListFragmentBuilder reviewsStatistics(ReviewsStatistics reviewsStatistics) {
    // This flag tells injectArguments that statistics were supplied, since the bundled value alone
    // is not checked for presence.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.reviewsStatistics", true);
    bundler.put("reviewsStatistics", reviewsStatistics,mArguments);
    return this;
  }

  public Bundle buildBundle() {
    // This returns a copy, so later changes made through this builder do not affect the Bundle
    // that was returned.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ReviewsListFragment f) {
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("hideWriteReviewButton")) {
      throw new IllegalStateException("required argument hideWriteReviewButton is not set");
    }
    f.mHideWriteReviewButton = args.getBoolean("hideWriteReviewButton");
    if (!args.containsKey("productTitle")) {
      throw new IllegalStateException("required argument productTitle is not set");
    }
    f.mProductTitle = args.getString("productTitle");
    // getBoolean returns false for a missing key, so mReviewsStatistics stays null when
    // reviewsStatistics was never called.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.reviewsStatistics")) {
      f.mReviewsStatistics = (ReviewsStatistics) bundler.get("reviewsStatistics", args);
    }
  }

  public ReviewsListFragment build() {
    ReviewsListFragment fragment = new ReviewsListFragment();
    // The builder's own Bundle is handed to the fragment without copying, unlike buildBundle.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends ReviewsListFragment> F build(F f) {
    f.setArguments(mArguments);
    return f;
  }
}
