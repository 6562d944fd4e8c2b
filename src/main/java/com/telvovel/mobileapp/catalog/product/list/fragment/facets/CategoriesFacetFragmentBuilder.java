/*
 * Builds and reads the argument Bundle for a CategoriesFacetFragment, holding a facet list and a
 * FilterData. Values go in through a Parceler-based bundler, each paired with a boolean marker
 * key. injectArguments reads them back into mFacets and mFilterData, throwing
 * IllegalStateException when the arguments or a marker are missing.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.opcart.commons.domain.model.catalog.Facet;

import java.util.List;

public final class CategoriesFacetFragmentBuilder {

    /**
     * Static and shared, so all builders and injectArguments store and read with the same bundler.
     */
    private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

    private final Bundle mArguments;

    public CategoriesFacetFragmentBuilder(List<Facet> facets, FilterData filterData) {
        mArguments = new Bundle();

        // A null facet list is rejected before anything is written to the Bundle; a null
        // filterData is rejected after facets were already written.
        if (facets == null) {
            throw new NullPointerException("Argument 'mFacets' must not be null.");
        }
        // Presence of this marker, not of the plain "facets" key, is what injectArguments checks.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.facets", true);
        bundler.put("facets", facets, mArguments);
        if (filterData == null) {
            throw new NullPointerException("Argument 'mFilterData' must not be null.");
        }
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.filterData", true);
        bundler.put("filterData", filterData, mArguments);
    }

    public static CategoriesFacetFragment newCategoriesFacetFragment(List<Facet> facets, FilterData filterData) {
        return new CategoriesFacetFragmentBuilder(facets, filterData).build();
    }

    /**
     * Gives a copy of the arguments, leaving the builder's Bundle untouched by later edits.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    /**
     * Call only on a fragment whose arguments came from this builder; no arguments, or a missing
     * marker, ends in IllegalStateException.
     */
    public static final void injectArguments(CategoriesFacetFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.facets")) {
            throw new IllegalStateException("required argument facets is not set");
        }
        // Cast is unchecked and depends on the value stored in the constructor.
        fragment.mFacets = (List<Facet>)bundler.get("facets", args);
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.filterData")) {
            throw new IllegalStateException("required argument filterData is not set");
        }
        fragment.mFilterData = (FilterData)bundler.get("filterData", args);
    }

    public CategoriesFacetFragment build() {
        CategoriesFacetFragment fragment = new CategoriesFacetFragment();
        // mArguments itself is attached, so every fragment built by one builder shares a single
        // Bundle.
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Attaches the same arguments to a caller-made instance of a subclass.
     */
    public <F extends CategoriesFacetFragment> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
