/*
 * Shared base for facet screens that show a list of Facet items with a search box and checkboxes.
 * Subclasses supply the search hint and choose their facet list from each FacetsContainer. On
 * every start this class builds a FacetsChildAdapter, connects it to the search box, and
 * republishes through filterStream each FilterData the adapter emits. Facet updates from the view
 * model swap the adapter's items only when a new, non-empty list arrives.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.internal;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.textviews.OpSearchView;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.mobileapp.catalog.product.list.adapter.FacetsChildAdapter;
import com.telvovel.mobileapp.internal.decoration.HorizontalDividerItemDecoration;
import com.telvovel.opcart.commons.domain.model.catalog.Facet;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class FacetListFragment extends AbstractFacetFragment {

    @BindView(R.id.search_top)
    OpSearchView mSearchView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * mFilterData is replaced on each adapter click and is returned by getFilters.
     */
    public FilterData mFilterData;
    public List<Facet> mFacets;

    protected FacetsChildAdapter mAdapter;

    /**
     * Delivers only to observers subscribed at the moment of emission.
     */
    protected final PublishSubject<FilterData> filterStream = PublishSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterStream.onNext(mFilterData);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.facet_child_layout);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recreated on each onStart; the item decoration is added once.
        setupRecyclerView();
        setupSearchView();
    }

    @Override
    public void onDestroyView() {
        if (getProgressActivity().getKeyboardManager().isKeyboardVisible()) {
            mSearchView.hideKeyboard();
        }
        super.onDestroyView();
    }

    private void setupSearchView() {
        mSearchView.setListeners(query -> mAdapter.getFilter().filter(query));
        // getSearchPlaceholder returns a string resource id, which is resolved here on each start.
        mSearchView.setHint(getString(getSearchPlaceholder()));
    }

    private void setupRecyclerView() {
        // The adapter gets the subclass's title. It reports checkbox changes, with the value text,
        // and searches to the view model for logging.
        mAdapter = new FacetsChildAdapter(getProgressActivity(), mFilterData, mFacets, getTitle(), new FacetsChildAdapter.SendAnalyticsListener(){

            @Override
            public void logCheckFilterFacetCheckbox(Boolean isChecked, String value) {
                mViewModel.logFilterCheckbox(isChecked,value);
            }

            @Override
            public void logFilterFacetSearch() {
                mViewModel.logFilterSearch();

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getProgressActivity(), LinearLayoutManager.VERTICAL, false));
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getProgressActivity()).build());
        }
        mRecyclerView.setAdapter(mAdapter);

        // A click yields a whole FilterData, which becomes the current filters and is emitted to
        // listeners.
        subscribe(mAdapter.onItemClicked(), item -> {
            this.mFilterData = item;
            filterStream.onNext(this.mFilterData);
        });
    }

    public abstract int getSearchPlaceholder();

    public abstract List<Facet> updatedFacets(FacetsContainer container);

    @Override
    public Observable<FilterData> onFilterModified() {
        return filterStream.asObservable();
    }

    @Override
    public void onFacetUpdated(FacetsContainer container) {
        // A null or empty result, or the same list instance as before, is ignored, so the old list
        // stays on screen. mFacets is updated even when no adapter exists yet, so the next onStart
        // builds from the newest list.
        List<Facet> facets = updatedFacets(container);
        if (facets != null && !facets.isEmpty() && facets != mFacets) {
            mFacets = facets;
            if (mAdapter != null) {
                mAdapter.updateItems(facets);
            }
        }
    }

    @Override
    public FilterData getFilters() {
        return mFilterData;
    }

    /**
     * Exposes the bound search view to callers outside the fragment.
     */
    public OpSearchView getSearchView() {
        return mSearchView;
    }
}
