/*
 * Brand page of the product-list filter: gives FacetListFragment its title, its search hint and
 * the brand slice of a FacetsContainer. It also answers emptiness and resets against the brand
 * selection in the shared filters.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import com.app.telvovel.R;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.telvovel.mobileapp.catalog.product.list.fragment.internal.FacetListFragment;
import com.telvovel.opcart.commons.domain.model.catalog.Facet;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;

import java.util.List;

/**
 * Filter by Brands facet fragment
 */
@FragmentWithArgs
public class BrandsFacetFragment extends FacetListFragment {
    @Override
    public String getTitle() {
        return getString(R.string.brands);
    }

    @Override
    public boolean isEmpty() {
        return getFilters().getBrands().isEmpty();
    }

    @Override
    public void resetFacet() {
        // Clears the selection first, so the adapter refresh and the filterStream emission that
        // follow both carry filters without brands.
        getFilters().clearBrands();
        mViewModel.logFilterBrandsReset();
        mAdapter.updateData(getFilters());
        // Pushes the updated filters to subscribers so results can be reloaded.
        filterStream.onNext(getFilters());
    }

    @Override
    public List<Facet> updatedFacets(FacetsContainer facetsContainer) {
        return facetsContainer.getBrands();
    }

    @Override
    public int getSearchPlaceholder() {
        return R.string.filter_brands;
    }
}
