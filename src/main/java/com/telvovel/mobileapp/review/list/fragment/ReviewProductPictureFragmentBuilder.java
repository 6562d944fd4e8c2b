/*
 * Collects a ReviewProductPictureFragment's arguments in a Bundle and copies them back into its
 * fields. The constructor takes the two required values, a non-null product title and the
 * write-review flag. The chained setters add optional prices and a picture URL, each under its own
 * key. injectArguments reads the keys back: a missing required key throws, while a missing
 * optional key leaves its field null.
 */
package com.telvovel.mobileapp.review.list.fragment;

import android.os.Bundle;

public final class ReviewProductPictureFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ReviewProductPictureFragmentBuilder(String productTitle, boolean showWriteReviewBlock) {
    // Checked before anything is stored, so a null title leaves the Bundle untouched.
    if (productTitle == null) {
      throw new NullPointerException("Argument 'mProductTitle' must not be null.");
    }
    mArguments.putString("productTitle", productTitle);
    mArguments.putBoolean("showWriteReviewBlock", showWriteReviewBlock);
  }

  public static ReviewProductPictureFragment newReviewProductPictureFragment(String productTitle,
      boolean showWriteReviewBlock) {
    return new ReviewProductPictureFragmentBuilder(productTitle, showWriteReviewBlock).build();
  }

  /**
   * Passing null still stores the key, so injectArguments finds it and sets the field to null.
   */
  public ReviewProductPictureFragmentBuilder oldPrice(String oldPrice) {
    mArguments.putString("oldPrice", oldPrice);
    return this;
  }

  public ReviewProductPictureFragmentBuilder pictureUrl(String pictureUrl) {
    mArguments.putString("pictureUrl", pictureUrl);
    return this;
  }

  public ReviewProductPictureFragmentBuilder price(String price) {
    mArguments.putString("price", price);
    return this;
  }

  public ReviewProductPictureFragmentBuilder save(String save) {
    mArguments.putString("save", save);
    return this;
  }

  /**
   * A copy, so later setter calls on this builder do not change a Bundle already handed out.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Must run before onViewCreated reads the fields. It throws IllegalStateException when the
   * arguments, productTitle or showWriteReviewBlock are missing.
   */
  public static final void injectArguments(ReviewProductPictureFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Optional keys are copied only when present; a missing price keeps mPrice null and the
    // spinner visible.
    if (args.containsKey("price")) {
      fragment.mPrice = args.getString("price");
    }
    if (args.containsKey("pictureUrl")) {
      fragment.mPictureUrl = args.getString("pictureUrl");
    }
    if (!args.containsKey("productTitle")) {
      throw new IllegalStateException("required argument productTitle is not set");
    }
    fragment.mProductTitle = args.getString("productTitle");
    if (!args.containsKey("showWriteReviewBlock")) {
      throw new IllegalStateException("required argument showWriteReviewBlock is not set");
    }
    fragment.mShowWriteReviewBlock = args.getBoolean("showWriteReviewBlock");
    if (args.containsKey("oldPrice")) {
      fragment.mOldPrice = args.getString("oldPrice");
    }
    if (args.containsKey("save")) {
      fragment.mSave = args.getString("save");
    }
  }

  /**
   * Attaches the builder's own Bundle, not a copy, so a setter called afterwards on this builder
   * also changes that fragment's arguments.
   */
  public ReviewProductPictureFragment build() {
    ReviewProductPictureFragment fragment = new ReviewProductPictureFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets the caller supply its own instance, such as a subclass, which receives the same
   * arguments.
   */
  public <F extends ReviewProductPictureFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
