/*
 * Shows one product grid screen for several page types: recently viewed, plain product list,
 * dynamic landing page (DLP) and search results. onCreate reads the page type and parameter maps
 * from the intent. Each onStart obtains the view model, subscribes to its error, filter and banner
 * streams, seeds a deal filter from the intent, and then runs loadData. loadData either rebuilds
 * the fragments from products the view model already holds, or requests them and shows coupons,
 * banners, header and list fragments when the result arrives. Events from those fragments go back
 * to the view model or to navigation, and mProductPageDetails is the page data shared by the
 * header setup and the buying-info dialog.
 */
package com.telvovel.mobileapp.catalog.product.list.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.filter.FilterPanel;
import com.mellanix.mobile.shared.core.model.deals.DealType;
import com.mellanix.mobile.shared.ui.product.list.ProductListPageType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.mobileapp.catalog.product.list.dialog.FacetsDialog;
import com.telvovel.mobileapp.catalog.product.list.fragment.FacetsFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.FeaturedProductsListFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.NoProductsFragmentKtBuilder;
import com.telvovel.mobileapp.catalog.product.list.fragment.NonProductsResultsFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.ProductListBannersFragmentBuilder;
import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListBannerHeaderFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListBaseFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListCouponsFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListHeaderFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.SearchResultsFragment;
import com.telvovel.mobileapp.catalog.product.list.fragment.SearchResultsHeaderFragment;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel;
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.internal.dialog.WebViewDialog;
import com.telvovel.mobileapp.internal.dialog.WebViewDialogBuilder;
import com.telvovel.mobileapp.internal.navigation.HydraNavigationController;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.commons.domain.model.catalog.Facet;
import com.telvovel.opcart.commons.domain.model.catalog.GridCoupon;
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct;
import com.telvovel.opcart.commons.domain.model.catalog.PageDetails;
import com.telvovel.opcart.commons.domain.model.catalog.ProductListBanner;
import com.telvovel.opcart.commons.domain.model.search.OpRecentSearch;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.legacy.eventbus.ShowProductsWithId;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class ProductsListActivity extends OpProgressActivity {
    @BindView(R.id.fl_products_list_header)
    ViewGroup productHeaderPlaceHolder;
    @BindView(R.id.fl_products_list_holder)
    ViewGroup productListPlaceHolder;
    @BindView(R.id.fl_non_products_search_result_header)
    ViewGroup nonProductResultsPlaceHolder;
    @BindView(R.id.flProductListBanners)
    ViewGroup productsListBannersHolder;
    @BindView(R.id.fl_products_list_coupon)
    ViewGroup productsListCouponsHolder;

    @Inject
    ProductListViewModelFactory mViewModelFactory;
    @Inject
    ConfigurationRepository configurationRepositoryKt;
    @Inject
    UrlUtils urlUtils;
    @Inject
    OpUtilityRepository utilityRepository;
    @Inject
    AuthorizationManager mAuthorizationManager;
    private ProductListViewModel mViewModel;
    private ProductListPageType mPageType;
    public static final String EXTRA_PAGE_TYPE = "com.telvovel.mobileapp.catalog.product.list.activity.EXTRA_PAGE_TYPE";
    public static final String EXTRA_IV_PARAMETERS = "com.telvovel.mobileapp.catalog.product.list.activity.EXTRA_PARAMETERS";
    public static final String EXTRA_OTHER_PARAMETERS = "com.telvovel.mobileapp.catalog.product.list.activity.OTHER_PARAMETERS";
    public static final String EXTRA_IS_PROMO = "com.telvovel.mobileapp.catalog.product.list.activity.EXTRA_IS_PROMO";
    public static final String GROUP_ID = "group_id";
    public static final String IDENTIFIER = "identifier";
    public static final String GROUP_NAME = "group_name";
    public static final String GROUP_TYPE = "group_type";
    /**
     * Both maps are non-null once onCreate has run, because a missing extra becomes an empty map,
     * and they are passed unchanged to the view model's load call.
     */
    private HashMap<String, List<String>> mivParameters;
    private HashMap<String, List<String>> mOtherParameters;
    public static final String EXTRA_DEAL_TYPE = "com.telvovel.mobileapp.catalog.product.list.activity.EXTRA_DEAL_TYPE";
    public static final String IS_ONE_DEAL_TYPE_PRODUCT_LIST = "is_one_deal_type_product_list";
    /**
     * Page data copied from the view model in loadData. It may be null, and it is read later by
     * setupProductsHeaderFragment and show.
     */
    private PageDetails mProductPageDetails;

    /**
     * Shared click handler for both the product list and the search results fragments. A promo
     * click is logged to Firebase only when the intent was flagged as promo and GA4 is off.
     */
    private final Action1<GridProduct> mOnItemClicked = product -> {
        boolean isPromo = getIntent().getBooleanExtra(EXTRA_IS_PROMO, false);
        String productId = String.valueOf(product.getProductId());
        if (isPromo && !configurationRepositoryKt.config().isGA4Enabled()) {
            Bundle params = new Bundle();
            params.putString("promo_viewed", mViewModel.getIdentifier());
            params.putString("item_id", productId);
            FirebaseAnalytics.getInstance(this).logEvent("promo_click", params);
        }
        // A null or zero matched-variant count opens plain product details. For example, a count
        // of 3 takes the else branch, which passes the current filter, the search identifier and
        // the count, but only when navigation is a HydraNavigationController; with any other
        // controller the click does nothing more.
        if (product.getMatchedVariantCount() == null || product.getMatchedVariantCount() == 0) {
            getNavigation().productDetails(productId, null, false);
        } else {
            if (getNavigation() instanceof HydraNavigationController) {
            ((HydraNavigationController) getNavigation()).productDetails(productId, mViewModel.getFilter(),
                            mViewModel.getSearchIdentifier(), product.getMatchedVariantCount());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The casts from the serializable extras are unchecked, so the extras must hold a
        // ProductListPageType and maps of string lists.
        mPageType = (ProductListPageType) getIntent().getSerializableExtra(EXTRA_PAGE_TYPE);
        mivParameters = (HashMap<String, List<String>>) getIntent().getSerializableExtra(EXTRA_IV_PARAMETERS);
        if (mivParameters == null) {
            mivParameters = new HashMap<>();
        }
        mOtherParameters = (HashMap<String, List<String>>) getIntent().getSerializableExtra(EXTRA_OTHER_PARAMETERS);
        if (mOtherParameters == null) {
            mOtherParameters = new HashMap<>();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_list);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, not once. ViewModelProvider hands back the same view model
        // instance for this activity, so loadData can find products already loaded and skip the
        // request.
        setupViewModel();
        loadData();
    }

    @Override
    public void onBackPressed() {
        // A FacetsFragment is only added on phones, through showFacets. While one is present it
        // handles back presses itself, and the activity's default back behaviour is skipped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FacetsFragment");
        if (fragment != null) {
            ((FacetsFragment) fragment).onBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public String getReferralUrl() {
        // Before the first onStart the view model does not exist yet, so the base class referral
        // URL is used.
        return mViewModel == null ? super.getReferralUrl() : mViewModel.getReferralUrl();
    }

    private void loadData() {
        // This cached path rebuilds the fragments straight away, with no network request and no
        // analytics event. Search results reuse the products the view model already holds.
        if (mViewModel.hasProducts()) {
            mProductPageDetails = mViewModel.getPageDetails();
            switch (mPageType) {
                case RECENTLY_VIEWED:
                case PRODUCT_LIST:
                case DLP:
                    setupProductsHeaderFragment();
                    setupProductListFragment();
                    setupFeaturedProductsListFragment();
                    break;
                case SEARCH_RESULTS:
                    setupSearchHeaderFragment();
                    setupSearchResultFragment(mViewModel.getProducts());
                    break;
            }
            return;
        }

        // Any of these extras may be absent and null; they are passed as they are to the view
        // model's load.
        String groupId = getIntent().getStringExtra(GROUP_ID);
        String identifier = getIntent().getStringExtra(IDENTIFIER);
        String groupName = getIntent().getStringExtra(GROUP_NAME);
        OpRecentSearch.ScopeType groupType = (OpRecentSearch.ScopeType) getIntent().getSerializableExtra(GROUP_TYPE);

        Observable<List<GridProduct>> observable;
        // Recently viewed products come from their own source and ignore the identifier, the group
        // and both parameter maps.
        if (ProductListPageType.RECENTLY_VIEWED == mPageType) {
            observable = mViewModel.recentlyViewed();
        } else {
            observable = mViewModel.load(identifier, mPageType, groupId, groupName, groupType, mivParameters, mOtherParameters);
        }

        // Firebase Analytics
        Bundle params = new Bundle();
        // Maps the page type to an analytics label, with PRODUCT_LIST falling to the default.
        // Example: SEARCH_RESULTS with an empty groupName gives type "Search Results",
        // search_scope "Entire Store", item_category set to the identifier, and the event name
        // "view_search_results".
        String type;
        switch (mPageType) {
            case RECENTLY_VIEWED:
                type = "Recently Viewed Products";
                break;
            case DLP:
                type = "Dynamic Landing Page";
                break;
            case SEARCH_RESULTS:
                type = "Search Results";
                break;
            default:
                type = "Products List";
                break;
        }
        params.putString("type", type);
        if (ProductListPageType.SEARCH_RESULTS == mPageType) {
            params.putString("search_scope", TextUtils.isEmpty(groupName) ? "Entire Store" : groupName);
        }
        if (ProductListPageType.RECENTLY_VIEWED != mPageType) {
            params.putString("item_category", identifier);
        }
        // The event is logged before the request finishes, and only when GA4 is disabled.
        if (!configurationRepositoryKt.config().isGA4Enabled()) {
            FirebaseAnalytics.getInstance(this).logEvent(ProductListPageType.SEARCH_RESULTS == mPageType ? "view_search_results" : "view_item_list", params);
        }
        // Runs with the loaded list. Page details are read again here because the load has just
        // filled them.
        execute(observable, productsList -> {
            mProductPageDetails = mViewModel.getPageDetails();
            if (mProductPageDetails != null) {
                List<GridCoupon> gridCoupons = mProductPageDetails.getGridCoupons();
                // The coupon holder is shown only for a non-empty coupon list; null and empty
                // lists both hide it.
                if (gridCoupons != null && !gridCoupons.isEmpty()) {
                    productsListCouponsHolder.setVisibility(View.VISIBLE);
                    showCoupons();
                } else {
                    productsListCouponsHolder.setVisibility(View.GONE);
                }

                List<ProductListBanner> productListBanners = mProductPageDetails.getProductListBanners();

                // The banners fragment is built from this page's banners and inserted under a
                // fixed tag.
                if (productListBanners != null && !productListBanners.isEmpty()) {
                    Fragment productListBannersFragment = new ProductListBannersFragmentBuilder(productListBanners).build();
                    insertFragment(R.id.flProductListBanners, productListBannersFragment, "ProductListBannersFragment");
                    productsListBannersHolder.setVisibility(View.VISIBLE);

                } else {
                    productsListBannersHolder.setVisibility(View.GONE);
                }

            } else {
                productsListCouponsHolder.setVisibility(View.GONE);
            }

            productHeaderPlaceHolder.setVisibility(View.VISIBLE);
            productListPlaceHolder.setVisibility(View.VISIBLE);
            // When the activity is not in the foreground, fragment setup is skipped, although the
            // holders above have already been made visible.
            if (isActivityInForeground()) {
                switch (mPageType) {
                    case RECENTLY_VIEWED:
                    case PRODUCT_LIST:
                    case DLP:
                        setupProductsHeaderFragment();
                        setupProductListFragment();
                        setupFeaturedProductsListFragment();
                        break;
                    case SEARCH_RESULTS:
                        // An empty or null search result gets no search header, and
                        // setupSearchResultFragment then shows the no-products fragment instead of
                        // a list.
                        if (productsList != null && !productsList.isEmpty()) {
                            setupSearchHeaderFragment();
                        }
                        setupSearchResultFragment(productsList);
                        break;
                }
            }
        });
    }

    /**
     * The featured list is only ever set up together with the plain product list, for the recently
     * viewed, PRODUCT_LIST and DLP page types.
     */
    private void setupFeaturedProductsListFragment() {
        recycleFragment("FeaturedProductsListFragment",
                FeaturedProductsListFragment.class, R.id.flFeaturedProductList);
    }


    private void setupViewModel() {
        // The injected factory builds the view model; the provider keeps it for the lifetime of
        // this activity and returns the stored one on later calls.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, mViewModelFactory);
        mViewModel = viewModelProvider.get(ProductListViewModel.class);

        subscribe(mViewModel.error(), this::showError);
        // Each filter change triggers a reload. For search results that come back empty, the list
        // is replaced by a no-products fragment.
        subscribe(mViewModel.filter(), filterData -> {
            execute(mViewModel.reload(), productsContainer -> {
                if (ProductListPageType.SEARCH_RESULTS == mPageType && productsContainer != null) {
                    List<GridProduct> products = productsContainer.getProducts();
                    if (products == null || products.size() == 0) {
                        // Add NoProductsFragment
                        Fragment fragment = new NoProductsFragmentKtBuilder(mViewModel.getIdentifier()).build();
                        replaceFragment(fragment, "NoProductsFragmentKt", false);
                    }
                }
                // FilterPanel.chosenView is static state shared across the app. In the details
                // view the first product of the new result is opened, or the details pane is
                // hidden when nothing was found.
                if (FilterPanel.chosenView == FilterPanel.VIEW.DETAILS) {
                    String fragmentTag = ProductListPageType.SEARCH_RESULTS == mPageType ? "SearchResultsFragment" : "ProductsListFragment";
                    final ProductsListBaseFragment fragment = (ProductsListBaseFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
                    if (fragment != null && productsContainer != null) {
                        if (!productsContainer.getProducts().isEmpty()) {
                            fragment.showProductDetails(String.valueOf(productsContainer.getProducts().get(0).getProductId()));
                        } else {
                            fragment.hideProductDetails();
                        }
                    }
                }
            });
        });
        subscribe(mViewModel.onBannersList(), bannersList -> {
            // Banners are applied only on phones. The instanceof check fails when the header is
            // missing or is the banner header, and in that case the list is dropped.
            if (!bannersList.isEmpty() && isPhone()) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("ProductsListHeaderFragment");
                if (fragment instanceof ProductsListHeaderFragment)
                    ((ProductsListHeaderFragment) fragment).setBannersList(bannersList);
            }
        });

        // The deal filter is seeded only when the view model has no filter yet, so a filter kept
        // across restarts is not overwritten. The one-deal-type flag is set even when the deal
        // list is empty.
        if (mViewModel.getFilter() == null) {
            List<DealType> dealTypeList = getIntent().getParcelableArrayListExtra(EXTRA_DEAL_TYPE);
            mViewModel.setIsOneDealTypeProductList(getIntent().getBooleanExtra(IS_ONE_DEAL_TYPE_PRODUCT_LIST, false));
            if (dealTypeList != null && !dealTypeList.isEmpty()) {
                FilterData filterData = new FilterData();
                // Each deal type becomes a Facet built from its URL. The sort is set to the first
                // of the default sort options.
                for (DealType dealType : dealTypeList) {
                    filterData.addDeal(new Facet(dealType.getUrl()));
                }
                filterData.setSort(ShowProductsWithId.ProductSort.defaultSortOptions[0].getValue());
                mViewModel.setFilter(filterData);

            }
        }
    }

    private void setupProductsHeaderFragment() {
        // Picks one of three headers. Recently viewed gets the plain header with no listeners. A
        // non-empty banner image gets the banner header, whose read-more click opens the
        // buying-info dialog. Every other page gets the plain header with a buying-info click and,
        // if present, the hero banner.
        if (mViewModel.isRecentlyViewed()) {
            recycleFragment("ProductsListHeaderFragment", ProductsListHeaderFragment.class, R.id.fl_products_list_header);
        } else if (mProductPageDetails != null && mProductPageDetails.getBannerImage() != null && !TextUtils.isEmpty(mProductPageDetails.getBannerImage())) {
            ProductsListBannerHeaderFragment fragment = (ProductsListBannerHeaderFragment) recycleFragment("ProductsListBannerHeaderFragment",
                    ProductsListBannerHeaderFragment.class, R.id.fl_products_list_header);
            subscribe(fragment.onReadMoreClicked(), this::show);
        } else {
            ProductsListHeaderFragment fragment = (ProductsListHeaderFragment) recycleFragment("ProductsListHeaderFragment",
                    ProductsListHeaderFragment.class, R.id.fl_products_list_header);
            subscribe(fragment.onBuyingInfoClicked(), this::show);
            if (mProductPageDetails != null && mProductPageDetails.getHeroBanner() != null) {
                fragment.displayHeroBanner(mProductPageDetails.getHeroBanner());
            }
        }
    }

    /**
     * The event argument is ignored. The description and the additional description are joined
     * with no separator and empty parts are skipped; for example "A" and "" give "A". The result
     * is shown in a web view dialog together with the page's videos and YouTube videos.
     */
    private void show(Object event) {
        StringBuilder content = new StringBuilder();

        String description = mProductPageDetails.getDescription();
        if (!TextUtils.isEmpty(description)) {
            content.append(description);
        }

        String additionalDescription = mProductPageDetails.getAdditionalDescription();
        if (!TextUtils.isEmpty(additionalDescription)) {
            content.append(additionalDescription);
        }
        WebViewDialogBuilder builder = new WebViewDialogBuilder(getString(R.string.buying_info), content.toString())
                .videos(mProductPageDetails.getVideos())
                .youtubes(mProductPageDetails.getYoutubeVideos());
        builder.build().show(getSupportFragmentManager(), WebViewDialog.TAG);
    }

    /**
     * recycleFragment looks the fragment up by its tag, so the same tag must be used wherever this
     * fragment is looked up, as in the filter handler. Filter presses, sort changes, paging and
     * availability toggles are sent back to the view model.
     */
    private void setupProductListFragment() {
        ProductsListFragment fragment = (ProductsListFragment) recycleFragment("ProductsListFragment", ProductsListFragment.class, R.id.fl_products_list_holder);
        subscribe(fragment.onFiltersPressed(), event -> showFacets());
        subscribe(fragment.onSortChanged(), sort -> mViewModel.setSort(sort));
        subscribe(fragment.onLoadNewPage(), event -> mViewModel.loadMore());
        subscribe(fragment.onItemClicked(), mOnItemClicked);
        // Breadcrumb links are relative, so navigation adds the base URL before opening them.
        subscribe(fragment.onBreadcrumb(), link -> getNavigation().navigateAddingBaseUrl(link, null, null));
        fragment.setOnAvailabilityToggle(mViewModel::availabilityToggle);
    }

    /**
     * Search pages also show the non-product results section, and its holder is made visible here.
     */
    private void setupSearchHeaderFragment() {
        recycleFragment("SearchResultsHeaderFragment", SearchResultsHeaderFragment.class, R.id.fl_products_list_header);
        recycleFragment("NonProductsResultsFragment", NonProductsResultsFragment.class, R.id.fl_non_products_search_result_header);
        nonProductResultsPlaceHolder.setVisibility(View.VISIBLE);
    }

    private void setupSearchResultFragment(@Nullable List<GridProduct> productsList) {
        // Null and empty lists both insert the no-products fragment into the list holder without a
        // tag, so the tag lookups elsewhere do not find it.
        if (productsList == null || productsList.size() == 0) {
            Fragment fragment = new NoProductsFragmentKtBuilder(mViewModel.getIdentifier()).build();
            insertFragment(R.id.fl_products_list_holder, fragment);
        } else {
            SearchResultsFragment fragment = (SearchResultsFragment) recycleFragment("SearchResultsFragment", SearchResultsFragment.class, R.id.fl_products_list_holder);
            subscribe(fragment.onFiltersPressed(), event -> showFacets());
            subscribe(fragment.onSortChanged(), sort -> mViewModel.setSort(sort));
            subscribe(fragment.onLoadNewPage(), event -> mViewModel.loadMore());
            subscribe(fragment.onItemClicked(), mOnItemClicked);
            // On top of the product list wiring, search results send related searches, feedback
            // and jump-to links to navigation, each with an empty extra list.
            subscribe(fragment.onRelatedSearch(), relatedSearch -> getNavigation().searchResults(relatedSearch, false, Collections.emptyList()));
            subscribe(fragment.onFeedback(), text -> getNavigation().feedback());
            subscribe(fragment.onJumpTo(), link -> getNavigation().productList(link, Collections.emptyList(), false));
            fragment.setOnAvailabilityToggle(mViewModel::availabilityToggle);
        }
    }

    /**
     * On phones the facets screen replaces the content under the "FacetsFragment" tag, which
     * onBackPressed looks for. On larger screens a dialog is shown with no tag instead.
     */
    private void showFacets() {
        if (isPhone()) {
            replaceFragment(new FacetsFragment(), "FacetsFragment");
        } else {
            FacetsDialog dialog = new FacetsDialog();
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Called only from the load callback when the page has at least one grid coupon.
     */
    private void showCoupons() {
        recycleFragment("ProductsListCouponsFragment", ProductsListCouponsFragment.class, R.id.fl_products_list_coupon);
    }
}
