/*
 * Packs a customer-ratings map and a FilterData into a Bundle for a RatingFacetFragment and puts
 * them back into its fields. Each constructor argument must be non-null and is stored under its
 * name with a boolean marker key beside it. injectArguments requires the arguments and every
 * marker, throwing IllegalStateException if one is missing, and then assigns the unbundled values.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.mobileapp.catalog.product.list.FilterData;

import java.util.Map;

public final class RatingFacetFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * One static bundler serves all instances and stores each value under its plain name.
   */
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public RatingFacetFragmentBuilder(Map<String, Integer> customerRatings, FilterData filterData) {
    if (customerRatings == null) {
      throw new NullPointerException("Argument 'mCustomerRatings' must not be null.");
    }
    // The marker, not the value key, is what injectArguments checks to decide that the argument
    // was supplied.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.customerRatings", true);
    bundler.put("customerRatings", customerRatings, mArguments);
    if (filterData == null) {
      throw new NullPointerException("Argument 'mFilterData' must not be null.");
    }
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.filterData", true);
    bundler.put("filterData", filterData, mArguments);
  }

  /**
   * Create the bundle of your arguments ({@link android.os.Bundle}).
   * @return The bundle carrying your arguments
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(RatingFacetFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      // Reached when the fragment was created without arguments, for example without this builder.
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.customerRatings")) {
      throw new IllegalStateException("required argument customerRatings is not set");
    }
    fragment.mCustomerRatings = (Map<String, Integer>) bundler.get("customerRatings", args);
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.filterData")) {
      throw new IllegalStateException("required argument filterData is not set");
    }
    fragment.mFilterData = (FilterData) bundler.get("filterData", args);
  }

  public static RatingFacetFragment newRatingFacetFragment(Map<String, Integer> customerRatings,
      FilterData filterData) {
    RatingFacetFragmentBuilder fragmentBuilder = new RatingFacetFragmentBuilder(customerRatings, filterData);
    return fragmentBuilder.build();
  }

  public RatingFacetFragment build() {
    RatingFacetFragment fragment = new RatingFacetFragment();
    // Passes the builder's own Bundle rather than the copy from buildBundle, so fragments built
    // from one builder share it.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the arguments to a caller-made instance, such as a subclass, and returns that same
   * instance.
   */
  public <F extends RatingFacetFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
