/*
 * Stores a facet list and a FilterData in an argument Bundle for a DealsFacetFragment and later
 * restores them into its fields. Each value is written through a Parceler-based bundler next to a
 * boolean marker key. build attaches the builder's Bundle to a new fragment, buildBundle hands out
 * a copy, and injectArguments checks the markers before reading.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.opcart.commons.domain.model.catalog.Facet;

import java.util.List;

public final class DealsFacetFragmentBuilder {

    /**
     * A single bundler shared by all builders and the static injectArguments.
     */
    private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

    private final Bundle mArguments;

    public DealsFacetFragmentBuilder(List<Facet> facets, FilterData filterData) {
        mArguments = new Bundle();

        // Each argument is checked for null in turn; facets is validated before filterData, and a
        // failure throws NullPointerException.
        if (facets == null) {
            throw new NullPointerException("Argument 'mFacets' must not be null.");
        }
        // injectArguments looks for this marker to decide whether "facets" was set.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.facets", true);
        bundler.put("facets", facets, mArguments);
        if (filterData == null) {
            throw new NullPointerException("Argument 'mFilterData' must not be null.");
        }
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.filterData", true);
        bundler.put("filterData", filterData, mArguments);
    }

    public static DealsFacetFragment newDealsFacetFragment(List<Facet> facets, FilterData filterData) {
        return new DealsFacetFragmentBuilder(facets, filterData).build();
    }

    /**
     * Copy of the arguments, so callers may change it freely.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    /**
     * Expects arguments set by this builder; a missing Bundle or marker throws
     * IllegalStateException instead of leaving mFacets or mFilterData null.
     */
    public static final void injectArguments(DealsFacetFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.facets")) {
            throw new IllegalStateException("required argument facets is not set");
        }
        // Unchecked cast that relies on the list stored by the constructor.
        fragment.mFacets = (List<Facet>)bundler.get("facets", args);
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.filterData")) {
            throw new IllegalStateException("required argument filterData is not set");
        }
        fragment.mFilterData = (FilterData)bundler.get("filterData", args);
    }

    public DealsFacetFragment build() {
        DealsFacetFragment fragment = new DealsFacetFragment();
        // Shares the builder's Bundle with the fragment rather than copying it.
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Hands the same arguments to a subclass instance made by the caller.
     */
    public <F extends DealsFacetFragment> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
