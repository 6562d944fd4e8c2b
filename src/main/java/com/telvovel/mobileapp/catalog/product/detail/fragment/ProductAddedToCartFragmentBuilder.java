/*
 * Stores the one required free-shipping flag in a Bundle and attaches it as arguments to a new or
 * given ProductAddedToCartFragment. injectArguments later reads the flag back into the fragment's
 * field. The key string written in the constructor must match the one checked and read in
 * injectArguments.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import android.os.Bundle;

public final class ProductAddedToCartFragmentBuilder {
  private final Bundle mArguments;

  public ProductAddedToCartFragmentBuilder(boolean isEnoughForFreeShipping) {
    mArguments = new Bundle();
    mArguments.putBoolean("isEnoughForFreeShipping", isEnoughForFreeShipping);
  }

  public static ProductAddedToCartFragment newProductAddedToCartFragment(
      boolean isEnoughForFreeShipping) {
    return new ProductAddedToCartFragmentBuilder(isEnoughForFreeShipping).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes made by the caller do not affect the arguments that later builds
    // attach.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ProductAddedToCartFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails fast when the fragment has no arguments or the flag key is absent, rather than
    // silently falling back to false.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("isEnoughForFreeShipping")) {
      throw new IllegalStateException("required argument isEnoughForFreeShipping is not set");
    }
    fragment.mIsEnoughForFreeShipping = args.getBoolean("isEnoughForFreeShipping");
  }

  public ProductAddedToCartFragment build() {
    ProductAddedToCartFragment fragment = new ProductAddedToCartFragment();
    // mArguments itself is handed over here, unlike buildBundle, which returns a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends ProductAddedToCartFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
