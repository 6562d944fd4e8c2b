/*
 * Base for facet filter screens. It gets the product list view model shared by the hosting
 * activity, and on each start it subscribes to that model's facet updates, passing each one to
 * onFacetUpdated. Subclasses supply the filter stream, the empty check, reset, the current filters
 * and the title.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.internal;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;

import javax.inject.Inject;

import rx.Observable;

public abstract class AbstractFacetFragment extends OpProgressFragment {

    @Inject
    ProductListViewModelFactory mViewModelFactory;

    protected ProductListViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so every facet fragment in it gets the same view model instance.
        // mViewModelFactory must be injected before this runs.
        mViewModel = ViewModelProviders
                .of(getProgressActivity(), mViewModelFactory)
                .get(ProductListViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both subclasses call super.onStart first, so this subscription is made before they
        // rebuild their adapters.
        subscribe(mViewModel.facetCandidate(), this::onFacetUpdated);
    }

    public abstract void onFacetUpdated(FacetsContainer facetsContainer);

    public abstract Observable<FilterData> onFilterModified();

    public abstract boolean isEmpty();

    public abstract void resetFacet();

    public abstract FilterData getFilters();
    public abstract String getTitle();
}
