/*
 * Packs a FilterData, a PricesFacet and a list of PriceRangeFacets into a Bundle for a
 * PriceFacetsFragment and unpacks them into its fields. The constructor rejects any null argument
 * and stores each value through a ParcelerArgsBundler, with a boolean marker key beside it.
 * injectArguments checks those markers and fills the fragment's package-private fields, so it has
 * to run after setArguments and before onStart reads them.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.opcart.commons.domain.model.catalog.PriceRangeFacet;
import com.telvovel.opcart.commons.domain.model.catalog.PricesFacet;

import java.util.List;

public final class PriceFacetsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * One static bundler serves every builder instance and writes and reads values under their plain
   * names.
   */
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public PriceFacetsFragmentBuilder(FilterData filterData, PricesFacet priceFacet,
      List<PriceRangeFacet> priceRangeFacets) {
    if (filterData == null) {
      throw new NullPointerException("Argument 'mFilterData' must not be null.");
    }
    // The marker records that the value was set; injectArguments tests the marker rather than the
    // value key.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.filterData", true);
    bundler.put("filterData", filterData, mArguments);
    if (priceFacet == null) {
      throw new NullPointerException("Argument 'mPriceFacet' must not be null.");
    }
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.priceFacet", true);
    bundler.put("priceFacet", priceFacet, mArguments);
    if (priceRangeFacets == null) {
      throw new NullPointerException("Argument 'mPriceRangeFacets' must not be null.");
    }
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.priceRangeFacets", true);
    bundler.put("priceRangeFacets", priceRangeFacets, mArguments);
  }

  /**
   * Create the bundle of your arguments ({@link android.os.Bundle}).
   * @return The bundle carrying your arguments
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(PriceFacetsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      // Thrown when the fragment was created without any arguments, for example without going
      // through this builder.
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.priceRangeFacets")) {
      // Each required value is checked through its marker before it is read.
      throw new IllegalStateException("required argument priceRangeFacets is not set");
    }
    fragment.mPriceRangeFacets = (List<PriceRangeFacet>) bundler.get("priceRangeFacets", args);
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.filterData")) {
      throw new IllegalStateException("required argument filterData is not set");
    }
    fragment.mFilterData = (FilterData) bundler.get("filterData", args);
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.priceFacet")) {
      throw new IllegalStateException("required argument priceFacet is not set");
    }
    fragment.mPriceFacet = (PricesFacet) bundler.get("priceFacet", args);
  }

  public static PriceFacetsFragment newPriceFacetsFragment(FilterData filterData,
      PricesFacet priceFacet, List<PriceRangeFacet> priceRangeFacets) {
    PriceFacetsFragmentBuilder fragmentBuilder = new PriceFacetsFragmentBuilder(filterData, priceFacet, priceRangeFacets);
    return fragmentBuilder.build();
  }

  public PriceFacetsFragment build() {
    PriceFacetsFragment fragment = new PriceFacetsFragment();
    // Hands the builder's own Bundle to the fragment rather than the copy that buildBundle
    // returns, so all fragments built from one builder share it.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller supply its own instance, such as a subclass, and get it back with the arguments
   * attached.
   */
  public <F extends PriceFacetsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
