/*
 * Shows the header above search results, driven by the same activity-scoped ProductListViewModel
 * the results list uses. onViewCreated sets the layout, and each onStart fetches the view model
 * and wires the header view. Every products emission rebuilds a SearchResult from the view model's
 * totals, identifier and corrected query and passes it to the header view. The header's
 * continue-with-your-query action hands its string to mViewModel.searchNoSpell.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.core.model.search.SearchResult;
import com.mellanix.mobile.shared.ui.product.list.view.SearchResultsHeaderView;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;

import java.util.Collections;

import javax.inject.Inject;

import kotlin.Unit;

public class SearchResultsHeaderFragment extends OpProgressFragment {
    public static final String TAG = "SearchResultsHeaderFragment";

    @BindView(R.id.searchResultsHeaderView)
    SearchResultsHeaderView searchResultsHeaderView;

    @Inject ProductListViewModelFactory mViewModelFactory;

    private ProductListViewModel mViewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is set here, before onStart uses searchResultsHeaderView.
        setContentView(R.layout.fragment_search_results_header);
    }

    @Override
    public void onStart() {
        super.onStart();
        setupViewModel();
    }

    private void setupViewModel() {
        // The same activity scope and factory as SearchResultsFragment, so both fragments share
        // one view model.
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory).get(ProductListViewModel.class);
        subscribe(mViewModel.products(), products -> {
            // The emitted list itself is unused. Each emission only triggers reading the current
            // totals, and the final argument is always an empty list.
            searchResultsHeaderView.setup(new SearchResult(mViewModel.getTotalProducts(), mViewModel.getTotalVariants(), mViewModel.getIdentifier(), mViewModel.getCorrectedSearchQuery(), Collections.emptyList()));

        });
        // The callback returns Unit because the header view takes a Kotlin function.
        searchResultsHeaderView.onContinueSearchWithYourQuery(res -> {
            mViewModel.searchNoSpell(res);
            return Unit.INSTANCE;
        });
    }
}
