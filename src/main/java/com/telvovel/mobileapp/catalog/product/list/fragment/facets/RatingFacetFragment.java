/*
 * Shows customer-rating choices in a list and reports the chosen rating through a FilterData
 * stream. Ratings and the filter come from arguments. onStart builds the adapter and subscribes to
 * its clicks, and each click replaces the current filter and emits it. onFacetUpdated swaps in a
 * new ratings map once the adapter exists, and resetFacet clears the rating and emits the cleared
 * filter.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.mobileapp.catalog.product.list.adapter.RatingFacetsAdapter;
import com.telvovel.mobileapp.catalog.product.list.fragment.internal.AbstractFacetFragment;
import com.telvovel.mobileapp.internal.decoration.HorizontalDividerItemDecoration;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;

import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RatingFacetFragment extends AbstractFacetFragment {

    /**
     * Entries shown by the adapter; only a different map object passed to onFacetUpdated replaces
     * them.
     */
    Map<String, Integer> mCustomerRatings;
    FilterData mFilterData;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private RatingFacetsAdapter mAdapter;
    private final PublishSubject<FilterData> filterStream = PublishSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A PublishSubject keeps nothing, so this emission reaches only subscribers that are
        // already attached when onCreate runs.
        filterStream.onNext(mFilterData);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.rating_facet_layout);
    }

    @Override
    public void onStart() {
        super.onStart();
        mAdapter = new RatingFacetsAdapter(getProgressActivity(), mCustomerRatings, mFilterData);
        // The clicked row's FilterData becomes the current filter object and is emitted unchanged.
        subscribe(mAdapter.onItemClicked(), data -> {
            mFilterData = data;
            filterStream.onNext(data);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getProgressActivity(), LinearLayoutManager.VERTICAL, false));
        // onStart can repeat for the same view; the check adds the divider only once.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getProgressActivity()).build());
        }
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onFacetUpdated(FacetsContainer facet) {
        Map<String, Integer> ratings = facet.getRatings();
        // Updates are dropped until onStart has built the adapter, and a map that is the same
        // object as the current one is skipped.
        if(mAdapter != null && ratings != null && ratings != mCustomerRatings){
            mCustomerRatings = ratings;
            mAdapter.updateItems(ratings);
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.customer_rating);
    }

    @Override
    public boolean isEmpty() {
        // A null rating and an empty rating both count as no filter.
        return TextUtils.isEmpty(mFilterData.getRating());
    }

    @Override
    public void resetFacet() {
        mFilterData.setRating(null);
        mViewModel.logFilterRatingReset();
        // The adapter gets the cleared filter before listeners are told of the reset.
        mAdapter.updateData(mFilterData);
        filterStream.onNext(mFilterData);
    }

    @Override
    public Observable<FilterData> onFilterModified() {
        return filterStream.asObservable();
    }

    @Override
    public FilterData getFilters() {
        return mFilterData;
    }

}
