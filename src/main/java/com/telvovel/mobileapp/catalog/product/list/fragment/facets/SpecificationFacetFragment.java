/*
 * Shows the values of one specification facet as a searchable checkbox list and reports the user's
 * choices as FilterData. Its fields title, slug, mFilterData and mValues are set by
 * SpecificationFacetFragmentBuilder.injectArguments. On each onStart it builds a new adapter over
 * those values and wires the search box to the adapter's filter. Each FilterData the adapter emits
 * on click goes into filterStream, which callers read through onFilterModified. Facet updates from
 * the shared view model replace the adapter's items, and resetFacet clears this slug's selections.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.textviews.OpSearchView;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.mobileapp.catalog.product.list.adapter.SpecificationFacetsChildAdapter;
import com.telvovel.mobileapp.catalog.product.list.fragment.internal.AbstractFacetFragment;
import com.telvovel.mobileapp.internal.decoration.HorizontalDividerItemDecoration;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainerKt;
import com.telvovel.opcart.commons.domain.model.catalog.SpecificationFacet;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SpecificationFacetFragment extends AbstractFacetFragment {

    /**
     * Matched against facet names in onFacetUpdated and returned by getTitle.
     */
    String title;

    /**
     * Key of this facet's selections inside FilterData.getSpecifications().
     */
    String slug;

    FilterData mFilterData;

    /**
     * Values currently shown. onFacetUpdated compares this by reference, so an identical list
     * instance is not pushed to the adapter again.
     */
    List<com.telvovel.opcart.commons.domain.model.catalog.SpecificationFacet.Value> mValues;

    @BindView(R.id.search_top)
    OpSearchView mSearchView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    protected SpecificationFacetsChildAdapter mAdapter;

    /**
     * PublishSubject hands each value only to observers subscribed when it is emitted; nothing is
     * replayed.
     */
    private final PublishSubject<FilterData> filterStream = PublishSubject.create();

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
    public void onDestroyView() {
        // The keyboard is hidden only when it is showing, and before the base teardown runs.
        if (getProgressActivity().getKeyboardManager().isKeyboardVisible()) {
            mSearchView.hideKeyboard();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is rebuilt on every onStart, so a stop and restart replaces it and adds
        // another click subscription.
        setupRecyclerView();
        setupSearchView();
    }

    private void setupSearchView() {
        // mAdapter is read when each query arrives, so the search box filters whichever adapter
        // the latest onStart built.
        mSearchView.setListeners(query -> mAdapter.getFilter().filter(query));
        mSearchView.setHint(getString(R.string.filter_options));
    }

    private void setupRecyclerView() {
        // The checkbox callback logs the checked state with a fixed label, not the value's own
        // text.
        mAdapter = new SpecificationFacetsChildAdapter(
                getProgressActivity(),
                mFilterData,
                mValues,
                slug,
                isChecked -> mViewModel.logFilterCheckbox(isChecked, "Checkbox in Options")
        );

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getProgressActivity(), LinearLayoutManager.VERTICAL, false));
        // The decoration stays on the same RecyclerView across onStart calls, so it is added only
        // when none exists; otherwise each restart would stack another divider.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getProgressActivity()).build());
        }
        mRecyclerView.setAdapter(mAdapter);

        // A click yields a whole FilterData, which replaces mFilterData so getFilters, isEmpty and
        // resetFacet see the latest selection.
        subscribe(mAdapter.onItemClicked(), item -> {
            this.mFilterData = item;
            filterStream.onNext(this.mFilterData);
        });
    }


    @Override
    public void onFacetUpdated(FacetsContainer container) {
        // Nothing changes when the adapter is not built yet, the facet is absent, or the same
        // values list arrives again. For example, an update before the first onStart is dropped
        // because mAdapter is still null.
        SpecificationFacet facet = FacetsContainerKt.specificationFacetByName(container.getSpecifications(), title);
        if (mAdapter != null && facet != null && facet.getValues() != mValues) {
            mValues = facet.getValues();
            mAdapter.updateItems(facet.getValues());
        }
    }

    @Override
    public boolean isEmpty() {
        // A missing slug counts as empty.
        ArrayList<String> specificationFilters = mFilterData.getSpecifications().get(slug);
        // Example: with slug "color" mapped to [red] this returns false, and with an empty list it
        // returns true.
        return specificationFilters == null || specificationFilters.isEmpty();
    }

    @Override
    public void resetFacet() {
        // Clears the slug's selections in place and refreshes the adapter, then emits the same
        // FilterData instance so listeners see the reset.
        mFilterData.clearSpecification(slug);
        mViewModel.logFilterOptionsReset();
        mAdapter.updateData(mFilterData);
        filterStream.onNext(mFilterData);
    }

    @Override
    public Observable<FilterData> onFilterModified() {
        // asObservable hides the subject, so callers can subscribe but not emit.
        return filterStream.asObservable();
    }

    @Override
    public FilterData getFilters() {
        return mFilterData;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
