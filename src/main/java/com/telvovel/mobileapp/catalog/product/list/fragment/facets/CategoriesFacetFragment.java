/*
 * Category page of the product-list filter: supplies FacetListFragment with its title, its search
 * hint and the category slice of a FacetsContainer. Emptiness and reset both work on the category
 * selection held in the shared filters.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import com.app.telvovel.R;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.telvovel.mobileapp.catalog.product.list.fragment.internal.FacetListFragment;
import com.telvovel.opcart.commons.domain.model.catalog.Facet;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;

import java.util.List;

/**
 * Filter by Categories facet fragment
 */
@FragmentWithArgs
public class CategoriesFacetFragment extends FacetListFragment {

    @Override
    public String getTitle() {
        return getString(R.string.categories);
    }

    @Override
    public boolean isEmpty() {
        return getFilters().getCategories().isEmpty();
    }

    @Override
    public void resetFacet() {
        // The clear must come before the adapter update and the stream emission, or both would
        // still show the old categories.
        getFilters().clearCategories();
        mViewModel.logFilterCategoriesReset();
        mAdapter.updateData(getFilters());
        // Emits the filters with no categories so subscribers can apply the change.
        filterStream.onNext(getFilters());
    }

    @Override
    public List<Facet> updatedFacets(FacetsContainer facetsContainer) {
        return facetsContainer.getCategories();
    }

    @Override
    public int getSearchPlaceholder() {
        return R.string.filter_categories;
    }

}
