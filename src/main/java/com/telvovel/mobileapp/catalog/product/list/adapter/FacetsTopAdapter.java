/*
 * Feeds the selection list of the filter screen's fixed groups, and builds for each group title a
 * summary of what FilterData holds for it. The url lists for categories, brands and deals are
 * turned back into names through the matching lookup on the current FacetsContainer. Price, rating
 * and the two switches are read from FilterData directly. updateData replaces both sources before
 * setItems, so the rows rebind against the new data.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.app.telvovel.R;
import com.app.telvovel.adapters.SelectionAdapter;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.mobileapp.catalog.product.list.controller.FilterController;
import com.telvovel.mobileapp.internal.utils.OpPriceFormattersKt;
import com.telvovel.opcart.commons.domain.model.catalog.Facet;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the fixed facet groups of the filter screen (availability, categories, brands, deals,
 * price, rating, made in USA); each row shows what is chosen in its group.
 */
public class FacetsTopAdapter extends SelectionAdapter<String> {

    private final Context mContext;
    private FacetsContainer mFacets;
    private FilterData mFilterData;

    public FacetsTopAdapter(Context context, List<String> groups, FacetsContainer facets, FilterData filterData) {
        super(groups);
        mContext = context;
        mFacets = facets;
        mFilterData = filterData;
    }

    public void updateData(List<String> groups, FacetsContainer facets, FilterData filterData) {
        mFacets = facets;
        mFilterData = filterData;
        setItems(groups);
    }

    @Override
    public String getSelection(String group) {
        // Groups are matched by their exact title string, so a title not listed here, or a
        // respelled one, falls to default and shows no summary.
        switch (group) {
            case FilterController.CATEGORIES:
                return names(mFilterData.getCategories(), url -> mFacets.getCategoryByUrl(url));
            case FilterController.BRANDS:
                return names(mFilterData.getBrands(), url -> mFacets.getBrandByUrl(url));
            case FilterController.DEALS:
                return names(mFilterData.getDeals(), url -> mFacets.getDealByUrl(url));
            case "Price":
                return OpPriceFormattersKt.toPriceRange(mFilterData);
            case "Customer Rating":
                return mFilterData.getRating();
            case "Show In Stock Only":
                // A switch that is off returns null, the same result as an unknown group, so only
                // switches that are on produce text.
                return mFilterData.isAvailableOnly() ? mContext.getString(R.string.on) : null;
            case "Made in USA":
                return mFilterData.isMadeInUsa() ? mContext.getString(R.string.on) : null;
            default:
                return null;
        }
    }

    @Override
    public boolean isSelectable(String group) {
        return true;
    }

    /**
     * Lets each of the three url groups reuse names() with its own FacetsContainer lookup.
     */
    private interface FacetLookup {
        Facet find(String url);
    }

    /**
     * Names of the chosen facets that the current facets still hold, joined with commas.
     */
    private static String names(List<String> urls, FacetLookup lookup) {
        List<String> names = new ArrayList<>();
        for (String url : urls) {
            Facet facet = lookup.find(url);
            // A chosen url that the current facets no longer hold is skipped, so a stale choice
            // drops out of the summary. If nothing matches, the result is an empty string, not
            // null.
            if (facet != null) {
                names.add(facet.getName());
            }
        }
        return TextUtils.join(", ", names);
    }
}
