/*
 * Packs the hide-write-review flag and a non-null product title into an argument Bundle under
 * fixed keys and attaches it to a NoReviewsFragment. injectArguments later copies those keys back
 * into the fragment's fields, so the key strings used here and there must match.
 */
package com.telvovel.mobileapp.review.list.fragment;

import android.os.Bundle;

public final class NoReviewsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public NoReviewsFragmentBuilder(boolean hideWriteReviewButton, String productTitle) {
    mArguments.putBoolean("hideWriteReviewButton", hideWriteReviewButton);
    // A null title is rejected here, so a Bundle made by this builder always carries a
    // productTitle key.
    if (productTitle == null) {
      throw new NullPointerException("Argument 'mProductTitle' must not be null.");
    }
    mArguments.putString("productTitle", productTitle);
  }

  public static NoReviewsFragment newNoReviewsFragment(boolean hideWriteReviewButton,
      String productTitle) {
    return new NoReviewsFragmentBuilder(hideWriteReviewButton, productTitle).build();
  }

  /**
   * Returns a copy, so changes the caller makes do not reach this builder's Bundle.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Must run before the fragment reads its fields. It throws IllegalStateException when the
   * arguments or either required key are missing.
   */
  public static final void injectArguments(NoReviewsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("hideWriteReviewButton")) {
      throw new IllegalStateException("required argument hideWriteReviewButton is not set");
    }
    fragment.mHideWriteReviewButton = args.getBoolean("hideWriteReviewButton");
    if (!args.containsKey("productTitle")) {
      throw new IllegalStateException("required argument productTitle is not set");
    }
    fragment.mProductTitle = args.getString("productTitle");
  }

  public NoReviewsFragment build() {
    NoReviewsFragment fragment = new NoReviewsFragment();
    // Attaches the builder's own Bundle rather than a copy from buildBundle, so fragments built
    // twice from one builder share it.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets the caller supply its own instance, such as a subclass, which receives the same
   * arguments.
   */
  public <F extends NoReviewsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
