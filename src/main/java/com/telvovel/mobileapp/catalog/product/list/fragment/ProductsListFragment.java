/*
 * Shows a grid of products from a view model shared with the host activity, with a filter panel
 * for sorting and for switching the view mode, and logs analytics for taps and for the items
 * shown. onCreate gets the view model and puts back any filter saved in the state bundle.
 * onViewCreated wires the filter panel. onStart builds the adapter once the
 * "feature_request_quote" flag arrives, then setupAdapter subscribes to adapter events and
 * setupViewModel subscribes to products and facets, in that order. The view mode lives in the
 * static FilterPanel.chosenView, which every instance reads and writes, and breadcrumb taps are
 * passed on through onBreadcrumb().
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.telvovel.views.filter.FilterPanel;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList;
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen;
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom;
import com.mellanix.mobile.shared.data.repository.analytics.ItemListHandlerKt;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.mobileapp.catalog.product.list.adapter.ProductsListAdapter;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.mobileapp.internal.utils.AnalyticsHydraConvertersExtKt;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.legacy.eventbus.ShowProductsWithId;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.inject.Inject;

import kotlin.Unit;

import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class ProductsListFragment extends ProductsListBaseFragment {
    public static final String TAG = ProductsListFragment.class.getSimpleName();

    /**
     * Bundle key under which the current filter is kept across state saving and recreation.
     */
    private final static String FILTER = "product-list filter";

    /**
     * Taken from the activity's ViewModelProvider, so fragments of the same activity share it and
     * it outlives this fragment's recreation.
     */
    private ProductListViewModel mViewModel;
    /**
     * Passes on breadcrumb taps from the adapter; callers get only the read-only view from
     * onBreadcrumb().
     */
    private final PublishSubject<String> mOnBreadcrumb = PublishSubject.create();
    /**
     * Stays null until the configuration flag arrives in setupRecyclerView, which is why the
     * view-change listener checks it first.
     */
    private ProductsListAdapter mAdapter;

    @Inject
    PicturesManager mPicturesManager;
    @Inject
    ProductListViewModelFactory mViewModelFactory;
    @Inject
    OpConfigurationRepository mConfigurationRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mViewModelFactory must already be injected here, or the provider cannot build the view
        // model on first use.
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory).get(ProductListViewModel.class);

        // A saved filter replaces whatever filter the shared view model holds; with no bundle, or
        // no saved filter, the view model keeps its own.
        if (savedInstanceState != null) {
            FilterData filterData = Parcels.unwrap(savedInstanceState.getParcelable(FILTER));
            if (filterData != null) {
                mViewModel.setFilter(filterData);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written when there is no filter, so a restore leaves the view model's filter
        // untouched.
        if (mViewModel.getFilter() != null) {
            outState.putParcelable(FILTER, Parcels.wrap(mViewModel.getFilter()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; setupRecyclerView reuses an existing adapter and then only
        // subscribes again.
        setupRecyclerView();
    }

    private void setupViews() {
        // Preselects the current filter's sort, or none when no filter is set.
        filterPanel.setSortOptions(ShowProductsWithId.ProductSort.defaultSortOptions,
                mViewModel.getFilter() != null ? mViewModel.getFilter().getSort() : null);

        filterPanel.setOnSortChangeListener(sort -> {
            mAnalyticsRepository.sendGoogleAnalyticsEvent("List page", "tapped", "sorting");

            onSortChanged.onNext(sort);
        });

        filterPanel.setOnViewChangeListener(chosenView -> {
            mAnalyticsRepository.sendGoogleAnalyticsEvent("List page", "tapped", chosenView.getAnalyticsKey());

            // Taps before the adapter exists are still logged but change nothing.
            if (mAdapter == null) return;

            // On a tablet, choosing the mode already shown does nothing; on a phone the mode is
            // applied again even when it is unchanged.
            if (FilterPanel.chosenView != chosenView || getProgressActivity().isPhone()) {
                // Static, so the new mode is also what setupAdapter and setupViewModel read, for
                // this and any other instance.
                FilterPanel.chosenView = chosenView;
                mAdapter.setViewType(chosenView);
                ((GridLayoutManager) productsRecyclerView.getLayoutManager()).setSpanCount(getSpanCount());

                // Only the DETAILS mode opens the details pane for the adapter's selected product;
                // every other mode closes it.
                if (chosenView == FilterPanel.VIEW.DETAILS) {
                    showProductDetails(String.valueOf(mAdapter.getSelectedProductId()));
                } else {
                    hideProductDetails();
                }
            }
        });
    }

    private void setupRecyclerView() {
        // Builds a new adapter when none exists or the recycler view has none, as with a freshly
        // created view; otherwise it only subscribes again to the existing one.
        if (mAdapter == null || productsRecyclerView.getAdapter() == null) {

            // Building the adapter waits for the config flag (false when unset), and setupAdapter
            // runs only after the adapter exists, because its subscriptions dereference mAdapter.
            subscribe(mConfigurationRepository.getBoolConfig("feature_request_quote", false), hasRequestQuoteFeature -> {
                mAdapter = new ProductsListAdapter(getProgressActivity(), mPicturesManager, hasRequestQuoteFeature);
                productsRecyclerView.setAdapter(mAdapter);

                setupAdapter();
            });

            ((GridLayoutManager) productsRecyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // full-width rows for the empty-list row and the trailing rows, one cell otherwise
                    int spanSize = 1;
                    if (mAdapter.getItemViewType(position) == ProductsListAdapter.VIEW_TYPE_EMPTY_LIST) {
                        spanSize = getSpanCount();
                    } else if (!mAdapter.isLoadingVisible() && mAdapter.isBreadcrumbsVisible() && position == mAdapter.getItemCount() - 3) {
                        spanSize = getSpanCount();
                    } else if (position == mAdapter.getItemCount() - 2) {
                        spanSize = getSpanCount();
                    } else if (position == mAdapter.getItemCount() - 1) {
                        spanSize = getSpanCount();
                    }
                    return spanSize;
                }
            });
        } else {
            setupAdapter();
        }
    }

    /**
     * Wires the adapter's outputs first and calls setupViewModel last, so the handlers exist
     * before product data reaches the adapter.
     */
    private void setupAdapter() {

        // item click, show product details in details view or pass the product on
        subscribe(mAdapter.onItemClicked(), product -> {
            // In DETAILS mode a tap fills the details pane and is not emitted on onItemClicked; in
            // the other modes it is.
            if (FilterPanel.chosenView == FilterPanel.VIEW.DETAILS) {
                showProductDetails(String.valueOf(product.getProductId()));
            } else {
                onItemClicked.onNext(product);
            }
            // A product the view model cannot find is logged at index 0.
            Integer index = mViewModel.indexOfProduct(product);
            mViewModel.logSelectItem(product,
                    index == null ? 0 : index,
                    new FirebaseScreen.ProductList());
        });

        // breadcrumb click
        subscribe(mAdapter.onBreadcrumb(), mOnBreadcrumb::onNext);

        // reset filter
        mAdapter.setOnResetClicked(() -> {
            // Clearing the candidate and then applying it makes an empty filter the active one.
            mViewModel.clearFilterCandidate();
            mViewModel.applyCandidateFilter();
        });

        // product list
        ItemListHandlerKt.handleItemsForAnalytic(productsRecyclerView, index -> {
            // Positions with no product behind them are dropped, so the logged list can be shorter
            // than the index list.
            List products = index.stream().map(i -> {
                GridProduct product = mAdapter.itemAt(i);
                return product == null ? null : AnalyticsHydraConvertersExtKt.toFirebaseProduct(product, i, 0);
            }).filter(Objects::nonNull).collect(Collectors.toList());

            // The list name falls back from the opened-from value to the page title, and then to
            // an empty string.
            String listName = AnalyticsOpenedFrom.INSTANCE.getData() != null
                    ? AnalyticsOpenedFrom.INSTANCE.getData()
                    : mViewModel.getPageDetails() != null
                    ? mViewModel.getPageDetails().getPageTitle()
                    : "";
            FirebaseProductList productList = new FirebaseProductList(listName, products, mViewModel.getIdentifier());
            mViewModel.logItemList(productList, new FirebaseScreen.ProductList());
            // The Kotlin callback expects Unit as its return value.
            return Unit.INSTANCE;
        });

        setupViewModel();
    }

    private void setupViewModel() {
        subscribe(mViewModel.products(), products -> {
            // scroll to top when the first product of the first page is the selected one in details view
            if (FilterPanel.VIEW.DETAILS.equals(FilterPanel.chosenView) && mViewModel.getPage() == 1 && mAdapter != null && !products.isEmpty() &&
                    products.get(0).getProductId() == mAdapter.getSelectedProductId()) {
                productsRecyclerView.scrollToPosition(0);
            }

            filterPanel.hideControls(mViewModel.isRecentlyViewed());

            // The placeholder shows only for an empty result under a non-empty filter; an empty
            // list with no filter shows none.
            mAdapter.setShouldShowEmptyPlaceholder(products.size() == 0 && mViewModel.getFilter() != null && !mViewModel.getFilter().isEmpty());

            // Items are replaced only when they differ, and only a replacement on page 1 scrolls
            // to the top.
            if (!mAdapter.getItems().equals(products)) {
                mAdapter.setItems(products);

                if (mViewModel.getPage() == 1) {
                    productsRecyclerView.smoothScrollToPosition(0);
                }
            }

            // Example: grid size 24 and 60 filtered products with 48 loaded gives true; with 60
            // loaded, or with only 10 filtered products, it gives false.
            boolean showLoading = mViewModel.getFilteredProducts() >= mViewModel.getGridSize() && mAdapter.getOriginalItemCount() < mViewModel.getFilteredProducts();

            setInfiniteLoadingEnabled(showLoading);
            mAdapter.setLoadingVisible(showLoading);
            mAdapter.setBreadcrumbs(mViewModel.getBreadcrumbs());
            setupProductCount(products, mViewModel);

            mAdapter.setViewType(FilterPanel.chosenView);

            // In DETAILS mode on page 1, opens the details pane if none is attached, after a 100
            // ms timer delivered on the main thread.
            if (FilterPanel.chosenView == FilterPanel.VIEW.DETAILS && mViewModel.getPage() == 1 && getFragmentManager() != null &&
                    getFragmentManager().findFragmentByTag(ProductsListDetailsFragment.TAG) == null) {
                subscribe(Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()),
                        aLong -> showProductDetails(String.valueOf(mAdapter.getSelectedProductId())));
            }
        });

        subscribe(mViewModel.facets(), facetsContainer -> {
            // Null facet containers are skipped, so the filter controls keep their last state.
            if (facetsContainer != null) {
                mViewModel.createFacetCandidate();

                filterPanel.hideFilter(false);
                // Counts the filters applied against these facets, or 0 when no filter is set.
                filterPanel.setFilterActive(mViewModel.getFilter() != null ? mViewModel.getFilter().getAppliedFiltersCount(facetsContainer) : 0);
                filterPanel.setAvailabilityChecked(mViewModel.getFilter() != null && mViewModel.getFilter().isAvailableOnly());
                // The availability toggle is enabled only when the availability facet has a count
                // above zero.
                filterPanel.setAvailabilityEnabled(facetsContainer.getAvailability().getCount() > 0);
            }
        });
    }

    /**
     * Emits each breadcrumb value the adapter reports; subscribers cannot push values into it.
     */
    public Observable<String> onBreadcrumb() {
        return mOnBreadcrumb.asObservable();
    }

}
