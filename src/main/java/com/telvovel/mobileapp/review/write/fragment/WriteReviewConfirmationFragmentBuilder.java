/*
 * Packs the required Coupon into a fragment arguments Bundle and reads it back. The constructor
 * rejects a null coupon, writes a boolean marker key and stores the coupon under "coupon" through
 * FragmentArgs' ParcelerArgsBundler. build() attaches that Bundle to a new fragment.
 * injectArguments later checks for the Bundle and the marker before reading the coupon into the
 * fragment's mCoupon.
 */
package com.telvovel.mobileapp.review.write.fragment;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.opcart.commons.legacy.models.review.Coupon;

public final class WriteReviewConfirmationFragmentBuilder {
  /**
   * One static bundler both writes and reads the coupon, so put and get use the same name and
   * format.
   */
  private static final com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler bundler = new com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler();
  private final Bundle mArguments = new Bundle();

  public WriteReviewConfirmationFragmentBuilder(Coupon mCoupon) {
    if (mCoupon == null) {
      throw new NullPointerException("Argument 'mCoupon' must not be null.");
    }
    // The marker is the key injectArguments tests for; the coupon itself is stored by the bundler.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.coupon", true);
    bundler.put("coupon", mCoupon, mArguments);
  }

  public static WriteReviewConfirmationFragment newWriteReviewConfirmationFragment(
      Coupon mCoupon) {
    return new WriteReviewConfirmationFragmentBuilder(mCoupon).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changing the result leaves this builder's arguments untouched.
    return new Bundle(mArguments);
  }

  /**
   * Injects the arguments from the Bundle into the fragment.
   */
  public static final void injectArguments(WriteReviewConfirmationFragment fragment) {
    Bundle args = fragment.getArguments();
    // Both checks throw IllegalStateException instead of leaving mCoupon null, which setupViews
    // would dereference.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.coupon")) {
      throw new IllegalStateException("required argument coupon is not set");
    }
    fragment.mCoupon = (com.telvovel.opcart.commons.legacy.models.review.Coupon) bundler.get("coupon", args);
  }

  /**
   * Create a new instance of {@code WriteReviewConfirmationFragment} with the arguments specified in this builder
   */
  public WriteReviewConfirmationFragment build() {
    WriteReviewConfirmationFragment fragment = new WriteReviewConfirmationFragment();
    // The builder's own Bundle is attached, not a copy, so fragments built from the same builder
    // share one Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Injects the arguments specified in this builder into the fragment instance {@code fragment}
   */
  public <F extends WriteReviewConfirmationFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
