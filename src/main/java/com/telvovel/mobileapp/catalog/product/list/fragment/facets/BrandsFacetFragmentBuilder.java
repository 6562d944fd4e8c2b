/*
 * Packs the facet list and FilterData into an argument Bundle for a BrandsFacetFragment and reads
 * them back into the fragment's fields later. Each value is written through a Parceler-based
 * bundler, with a boolean marker key stored beside it. injectArguments checks each marker before
 * reading, so a missing argument fails with IllegalStateException rather than leaving a field
 * null.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.opcart.commons.domain.model.catalog.Facet;

import java.util.List;

public final class BrandsFacetFragmentBuilder {

    /**
     * One bundler is shared by every builder instance and by the static injectArguments.
     */
    private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

    private final Bundle mArguments;

    public BrandsFacetFragmentBuilder(List<Facet> facets, FilterData filterData) {
        mArguments = new Bundle();

        // Both arguments are required; a null one aborts construction with NullPointerException
        // before the builder can be used.
        if (facets == null) {
            throw new NullPointerException("Argument 'mFacets' must not be null.");
        }
        // The marker key records that the value was stored through the custom bundler;
        // injectArguments tests this key, not the "facets" key itself.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.facets", true);
        bundler.put("facets", facets, mArguments);
        if (filterData == null) {
            throw new NullPointerException("Argument 'mFilterData' must not be null.");
        }
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.filterData", true);
        bundler.put("filterData", filterData, mArguments);
    }

    public static BrandsFacetFragment newBrandsFacetFragment(List<Facet> facets, FilterData filterData) {
        return new BrandsFacetFragmentBuilder(facets, filterData).build();
    }

    /**
     * Returns a copy of the mappings, so changes to the result do not reach mArguments.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    /**
     * Precondition: the fragment must already carry arguments from this builder; otherwise each
     * missing piece throws IllegalStateException.
     */
    public static final void injectArguments(BrandsFacetFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.facets")) {
            throw new IllegalStateException("required argument facets is not set");
        }
        // Unchecked cast; it relies on put having stored a List<Facet> under "facets".
        fragment.mFacets = (List<Facet>)bundler.get("facets", args);
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.filterData")) {
            throw new IllegalStateException("required argument filterData is not set");
        }
        fragment.mFilterData = (FilterData)bundler.get("filterData", args);
    }

    public BrandsFacetFragment build() {
        BrandsFacetFragment fragment = new BrandsFacetFragment();
        // The builder's own Bundle is attached, not a copy, so fragments built twice from one
        // builder share the same Bundle.
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Lets a caller supply a subclass instance and still get the same arguments attached.
     */
    public <F extends BrandsFacetFragment> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
