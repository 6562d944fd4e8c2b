/*
 * Builds the argument Bundle for a ProductListBannersFragment and reads it back. The constructor
 * stores a non-null banner list through a Parceler bundler, together with a presence marker. build
 * attaches that Bundle to a new or given fragment. injectArguments, run on the fragment later,
 * checks the marker and restores the list into the fragment's banners field.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.opcart.commons.domain.model.catalog.ProductListBanner;

import java.util.List;

public final class ProductListBannersFragmentBuilder {
  /**
   * One bundler is shared by all builders and by injectArguments, so put and get use the same
   * serialisation.
   */
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public ProductListBannersFragmentBuilder(List<ProductListBanner> banners) {
    if (banners == null) {
      throw new NullPointerException("Argument 'banners' must not be null.");
    }
    mArguments = new Bundle();
    // injectArguments tests for this marker flag, not the list key, to decide whether banners was
    // supplied.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.banners", true);
    bundler.put("banners", banners, mArguments);
  }

  /**
   * Creates a new ProductListBannersFragment
   * with the specified arguments.
   */
  public static ProductListBannersFragment newProductListBannersFragment(List<ProductListBanner>
      banners) {
    return new ProductListBannersFragmentBuilder(banners).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes to the returned Bundle do not reach the builder's arguments.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ProductListBannersFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.banners")) {
      throw new IllegalStateException("required argument banners is not set");
    }
    fragment.banners = (List<ProductListBanner>)  bundler.get("banners", args);
  }

  public ProductListBannersFragment build() {
    ProductListBannersFragment fragment = new ProductListBannersFragment();
    // The builder's own Bundle is attached without copying, so two fragments built from one
    // builder share it.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends ProductListBannersFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
