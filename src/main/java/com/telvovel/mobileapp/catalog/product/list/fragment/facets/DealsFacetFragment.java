/*
 * Deal page of the product-list filter: supplies its title, its search hint and the deals slice of
 * a FacetsContainer to FacetListFragment, and checks and resets the deals selection in the shared
 * filters. Unlike the other facet pages, it hides the search field once the view is built.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import android.os.Bundle;
import android.view.View;

import com.app.telvovel.R;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.telvovel.mobileapp.catalog.product.list.fragment.internal.FacetListFragment;
import com.telvovel.opcart.commons.domain.model.catalog.Facet;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;

import java.util.List;

/**
 * Filter by Deals facet fragment
 */

@FragmentWithArgs
public class DealsFacetFragment extends FacetListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the search view set up by the parent exists before it is hidden;
        // the placeholder from getSearchPlaceholder is then not shown.
        getSearchView().setVisibility(View.GONE);
    }

    @Override
    public String getTitle() {
        return getString(R.string.deals_small);
    }

    @Override
    public boolean isEmpty() {
        return getFilters().getDeals().isEmpty();
    }

    @Override
    public void resetFacet() {
        // Clearing first means the adapter and the filterStream subscribers both see the filters
        // without any deals.
        getFilters().clearDeals();
        mViewModel.logFilterDealsReset();
        mAdapter.updateData(getFilters());
        // Publishes the reset filters so listeners can reload results.
        filterStream.onNext(getFilters());
    }

    @Override
    public List<Facet> updatedFacets(FacetsContainer facetsContainer) {
        return facetsContainer.getDeals();
    }

    @Override
    public int getSearchPlaceholder() {
        return R.string.filter_deals;
    }

}
