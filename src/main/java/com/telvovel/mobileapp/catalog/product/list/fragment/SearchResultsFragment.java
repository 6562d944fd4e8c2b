/*
 * Shows search results in a grid backed by a ProductListViewModel scoped to the hosting activity,
 * so other fragments of that activity see the same products and filter. onViewCreated obtains the
 * view model, and each onStart runs setupRecyclerView. On the first start that method builds the
 * adapter only after the "feature_request_quote" config value arrives, then setupAdapter and
 * setupViewModel wire the adapter's events and the view model's streams. Adapter events are
 * relayed into three PublishSubjects that callers read through onJumpTo, onRelatedSearch and
 * onFeedback. The chosen list or details view lives in the static FilterPanel.chosenView, which
 * every instance shares.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.telvovel.R;
import com.app.telvovel.views.filter.FilterPanel;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen;
import com.mellanix.mobile.shared.data.repository.analytics.ItemListHandlerKt;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.mobileapp.catalog.product.list.adapter.SearchResultsAdapter;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.mobileapp.internal.utils.AnalyticsHydraConvertersExtKt;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.legacy.eventbus.ShowProductsWithId;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.inject.Inject;

import kotlin.Unit;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SearchResultsFragment extends ProductsListBaseFragment {

    public static final String TAG = "SearchResultsFragment";

    /**
     * Stays null until the config flag is delivered in setupRecyclerView. Code that runs before
     * then must check it.
     */
    @Nullable
    private SearchResultsAdapter mAdapter;

    /**
     * These subjects exist from construction, so callers can subscribe through the public
     * accessors before the adapter exists. setupAdapter feeds them later.
     */
    private final PublishSubject<String> onJumpTo = PublishSubject.create();

    private final PublishSubject<String> onRelatedSearch = PublishSubject.create();

    private final PublishSubject<Void> onFeedback = PublishSubject.create();

    @Inject OpConfigurationRepository mConfigurationRepository;
    @Inject PicturesManager mPicturesManager;
    @Inject ProductListViewModelFactory mViewModelFactory;

    /**
     * Obtained from the activity's ViewModel store, so it is the same instance
     * SearchResultsHeaderFragment receives.
     */
    private ProductListViewModel mViewModel;

    /*** Lifecycle region */

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before onStart, because setupAdapter and setupViewModel use mViewModel without
        // checking it for null.
        initViewModel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first. After the first start it reuses the existing
        // adapter.
        setupRecyclerView();
    }

    /*** Initialization region*/

    private void initViewModel() {
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory).get(ProductListViewModel.class);
    }

    /**
     * Configures products recycler view and adapter.
     */
    private void setupRecyclerView() {
        // On the first start the adapter waits for the quote-request flag, which defaults to
        // false. setupAdapter is called only from inside that callback, once mAdapter is set.
        if (mAdapter == null) {
            subscribe(mConfigurationRepository.getBoolConfig("feature_request_quote", false), res -> {
                mAdapter = new SearchResultsAdapter(getProgressActivity(), mPicturesManager, getSpanCount(), res);
                productsRecyclerView.setAdapter(mAdapter);
                setupAdapter();
            });
        } else setupAdapter();

        if (productsRecyclerView.getLayoutManager() != null) {
            ((GridLayoutManager) productsRecyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // The last two positions and any special-block position take the full width.
                    // For example, with spanCount 2 and 10 items, positions 8 and 9 each return 2
                    // and the rest return 1.
                    int spanCount = getSpanCount();

                    // If this is the last item, it should span across all columns...
                    if (position == mAdapter.getItemCount() - 1) {
                        return spanCount;
                    }

                    // The second to last item spans across all columns too...
                    if (position == mAdapter.getItemCount() - 2) {
                        return spanCount;
                    }

                    if (mAdapter.getSpecialBlocksPositions().contains(position)) {
                        return spanCount;
                    }

                    // All other items will each take up 1 space...
                    return 1;
                }
            });
        }

        // The filter stays null without a view model, and the sort picker then gets null as the
        // current sort.
        FilterData filter = null;
        if (mViewModel != null) filter = mViewModel.getFilter();

        filterPanel.setSortOptions(ShowProductsWithId.ProductSort.searchResultSortOptions, filter != null ? filter.getSort() : null);
        // Sort choices go into the base class's onSortChanged subject.
        filterPanel.setOnSortChangeListener(onSortChanged::onNext);

        filterPanel.setOnViewChangeListener(chosenView -> {
            // The tap is logged before any early return, so ignored taps are logged too.
            mAnalyticsRepository.sendGoogleAnalyticsEvent("List page", "tapped", chosenView.getAnalyticsKey());
            if (mAdapter == null) return;

            // Choosing the already active view does nothing, except on phones, where it is applied
            // again.
            if (FilterPanel.chosenView == chosenView && !getProgressActivity().isPhone()) return;

            // The choice is written to a static field, so it affects every instance and every
            // later list.
            FilterPanel.chosenView = chosenView;
            //layout manager
            ((GridLayoutManager) productsRecyclerView.getLayoutManager()).setSpanCount(getSpanCount());
            mAdapter.setViewType(chosenView, getSpanCount());

            // The details view opens the adapter's selected product, and any other view closes the
            // details pane.
            if (chosenView == FilterPanel.VIEW.DETAILS) {
                showProductDetails(String.valueOf(mAdapter.getSelectedProductId()));
            } else {
                hideProductDetails();
            }
        });

    }

    private void setupAdapter() {
        // A guard only. The sole caller invokes this after mAdapter is set.
        if (mAdapter == null) return;

        subscribe(mAdapter.onJumpTo(), onJumpTo::onNext);
        subscribe(mAdapter.onRelatedSearch(), onRelatedSearch::onNext);
        subscribe(mAdapter.onFeedback(), onFeedback::onNext);

        // In the details view a tap switches the details pane and emits nothing on onItemClicked.
        subscribe(mAdapter.onItemClicked(), product -> {
            if (FilterPanel.chosenView == FilterPanel.VIEW.DETAILS) {
                showProductDetails(String.valueOf(product.getProductId()));
            } else {
                onItemClicked.onNext(product);
            }

            // A product the view model can't find is logged at index 0.
            Integer integer = mViewModel.indexOfProduct(product);
            int index = integer == null ? 0 : integer;

            mViewModel.logSelectItem(product, index, new FirebaseScreen.Search());
        });

        // Each batch of visible adapter indices maps to items. Indices without an item are
        // dropped, the rest are converted with their index, and they are logged under the search
        // identifier. Returning Unit satisfies the Kotlin callback type.
        ItemListHandlerKt.handleItemsForAnalytic(productsRecyclerView, items -> {
            List list = items.stream().map(index -> {
                GridProduct product = mAdapter.itemAt(index);
                return product != null ? AnalyticsHydraConvertersExtKt.toFirebaseProduct(product, index, 0) : null;
            }).filter(Objects::nonNull).collect(Collectors.toList());
            FirebaseProductList productList = new FirebaseProductList(getString(R.string.search_results), list, mViewModel.getSearchIdentifier());
            mViewModel.logItemList(productList, new FirebaseScreen.Search());

            return Unit.INSTANCE;
        });

        // Runs last, so the products callback always finds an adapter once it is wired.
        setupViewModel();
    }

    private void setupViewModel() {
        subscribe(mViewModel.products(), products -> {
            // An empty emission is ignored, and the adapter keeps the products it already shows.
            if (products.isEmpty()) return;

            if (mAdapter == null) return;

            // On page 1 in the details view, if the first product is already the selected one, the
            // list jumps straight to the top.
            if (FilterPanel.VIEW.DETAILS.equals(FilterPanel.chosenView) && mViewModel.getPage() == 1
                    && !products.isEmpty() && products.get(0).getProductId() == mAdapter.getSelectedProductId()) {
                productsRecyclerView.scrollToPosition(0);
            }

            // Items are replaced only when they differ, and only a first-page change scrolls back
            // to the top.
            if (!mAdapter.getItems().equals(products)) {
                mAdapter.setItems(products, mViewModel.getDirectMatches(), mViewModel.getRelatedSearches());
                if (mViewModel.getPage() == 1) {
                    productsRecyclerView.smoothScrollToPosition(0);
                }
            }

            // For example, with gridSize 20 and 45 filtered products, infinite loading stays on
            // while the adapter holds 40 and turns off at 45. With 15 filtered products it stays
            // off, since 15 is below 20.
            boolean infiniteLoadingEnabled = mViewModel.getFilteredProducts() >= mViewModel.getGridSize() &&
                    mAdapter.getOriginalItemCount() < mViewModel.getFilteredProducts();

            setInfiniteLoadingEnabled(infiniteLoadingEnabled);
            mAdapter.setLoadingVisible(infiniteLoadingEnabled);

            setupProductCount(products, mViewModel);

            // The view type is applied again after every products update.
            mAdapter.setViewType(FilterPanel.chosenView);

            // The first page in the details view opens details for the adapter's selected product.
            if (FilterPanel.chosenView == FilterPanel.VIEW.DETAILS && mViewModel.getPage() == 1) {
                showProductDetails(String.valueOf(mAdapter.getSelectedProductId()));
            }
        });

        subscribe(mViewModel.facets(), facets -> {
            if (facets == null) return;

            mViewModel.createFacetCandidate();

            // The filter shows an applied count of 0 when the view model has no filter. The
            // availability toggle is enabled only when the availability facet count is above zero.
            filterPanel.hideFilter(false);
            filterPanel.setFilterActive(mViewModel.getFilter() != null ? mViewModel.getFilter().getAppliedFiltersCount(facets) : 0);
            filterPanel.setAvailabilityChecked(mViewModel.getFilter() != null && mViewModel.getFilter().isAvailableOnly());
            filterPanel.setAvailabilityEnabled(facets.getAvailability().getCount() > 0);
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the adapter gets the new span count. The layout manager's
        // count is not changed here.
        if (mAdapter != null) mAdapter.setSpanCount(getSpanCount());
    }

    /**
     * Exposes the subject read-only, so callers can't emit into it.
     */
    public Observable<String> onJumpTo() {
        return onJumpTo.asObservable();
    }

    public Observable<String> onRelatedSearch() {
        return onRelatedSearch.asObservable();
    }

    public Observable<Void> onFeedback() {
        return onFeedback.asObservable();
    }
}
