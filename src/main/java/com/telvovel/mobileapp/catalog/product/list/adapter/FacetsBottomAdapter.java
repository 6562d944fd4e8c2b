/*
 * Feeds a selection list whose items are specification names, and builds for each one a summary of
 * the values chosen for it. getSelection finds the facet by name in the current FacetsContainer,
 * then reads the chosen value urls that FilterData keeps under that facet's slug, then maps them
 * back to display names. updateData swaps both sources before setItems, so the rows rebind against
 * the new data.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.app.telvovel.adapters.SelectionAdapter;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainerKt;
import com.telvovel.opcart.commons.domain.model.catalog.SpecificationFacet;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the specification facets of the filter screen, by specification name; each row shows
 * the values chosen for it.
 */
public class FacetsBottomAdapter extends SelectionAdapter<String> {

    private FacetsContainer mFacets;
    private FilterData mFilterData;

    public FacetsBottomAdapter(Context context, List<String> specifications, FacetsContainer facets, FilterData filterData) {
        super(specifications);
        mFacets = facets;
        mFilterData = filterData;
    }

    public void updateData(List<String> specifications, FacetsContainer facets, FilterData filterData) {
        mFacets = facets;
        mFilterData = filterData;
        setItems(specifications);
    }

    @Override
    public String getSelection(String name) {
        SpecificationFacet facet = FacetsContainerKt.specificationFacetByName(mFacets.getSpecifications(), name);
        if (facet == null || facet.getValues() == null) {
            return null;
        }
        // Choices are keyed by slug, not by the name the row shows, so the facet has to be found
        // first.
        List<String> chosen = mFilterData.getSpecifications().get(facet.getSlug());
        if (chosen == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        // The loop walks the facet's values, not the chosen urls, so the facet's order is kept and
        // urls it no longer offers are dropped. For example, values "a"/"A" and "b"/"B" with
        // chosen ["b", "x"] give "B", and no match gives "" rather than null.
        for (SpecificationFacet.Value value : facet.getValues()) {
            if (chosen.contains(value.getUrl())) {
                names.add(value.getName());
            }
        }
        return TextUtils.join(", ", names);
    }

    @Override
    public boolean isSelectable(String name) {
        return true;
    }
}
