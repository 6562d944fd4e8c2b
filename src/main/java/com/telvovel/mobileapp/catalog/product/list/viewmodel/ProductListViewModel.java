/*
 * Keeps a product list screen's state in RxJava BehaviorSubjects and fills them from the catalog
 * repository for three page types (product list, search results, DLP) and for a local
 * recently-viewed list. load, reload and loadMore read the applied FilterData and the 1-based page
 * number, then request products and facets. Results go through SuccessResponse, which replaces the
 * list on page 1 and appends on later pages. Filters exist twice: the applied one in filterStream,
 * and an editable candidate that createFacetCandidate copies from it and applyCandidateFilter
 * pushes back. The remaining methods forward filter and search events to the inherited analytics
 * repository.
 */
package com.telvovel.mobileapp.catalog.product.list.viewmodel;

import android.text.TextUtils;

import com.mellanix.mobile.shared.ui.product.list.ProductListPageType;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.commons.domain.model.catalog.Breadcrumb;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct;
import com.telvovel.opcart.commons.domain.model.catalog.NonProductResults;
import com.telvovel.opcart.commons.domain.model.catalog.PageDetails;
import com.telvovel.opcart.commons.domain.model.catalog.PopularItems;
import com.telvovel.opcart.commons.domain.model.catalog.ProductsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage;
import com.telvovel.opcart.commons.domain.model.catalog.SearchListItem;
import com.telvovel.opcart.commons.domain.model.search.OpRecentSearch;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.legacy.eventbus.ShowProductsWithId;
import com.telvovel.opcart.commons.legacy.models.banners.Banner;
import com.telvovel.opcart.commons.legacy.models.product.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.observables.ConnectableObservable;
import rx.subjects.BehaviorSubject;

public class ProductListViewModel extends HydraProductDetailViewModel {

    /**
     * Each BehaviorSubject keeps its latest value, so the getters below can read it synchronously
     * and a new subscriber receives it at once; getValue returns null before the first emission.
     */
    private final BehaviorSubject<List<GridProduct>> productStream = BehaviorSubject.create();
    private final BehaviorSubject<FacetsContainer> facetStream = BehaviorSubject.create();
    private final BehaviorSubject<FilterData> filterStream = BehaviorSubject.create();
    private final BehaviorSubject<PageDetails> pageStream = BehaviorSubject.create();
    private final BehaviorSubject<NonProductResults> nonProductResultsStream = BehaviorSubject.create();
    private final BehaviorSubject<List<SearchListItem>> directMatchesStream = BehaviorSubject.create();
    private final BehaviorSubject<List<SearchListItem>> relatedSearchesStream = BehaviorSubject.create();
    private final BehaviorSubject<List<Banner>> mBannersStream = BehaviorSubject.create();
    private final BehaviorSubject<FacetsContainer> facetCandidateStream = BehaviorSubject.create();
    /**
     * Unlike the other subjects, this one starts out holding an empty FilterData (set in the
     * constructor), so getFilterCandidate is not null before any candidate is set.
     */
    private final BehaviorSubject<FilterData> filterCandidateStream;

    /**
     * One shared handler for the product loads started by load and reload; it reads mPage when
     * called to decide between replacing and appending.
     */
    private final SuccessResponse productLoadSuccess;

    public String getCorrectedSearchQuery() {
        return mCorrectedSearchQuery;
    }

    private String mCorrectedSearchQuery;
    private int totalProducts;
    private int filteredProducts;
    private int mGridSize;
    private int totalVariants;

    private boolean mIsRecentlyViewed;
    /**
     * Holds the in-flight loadMore request so further loadMore calls are ignored until it has
     * finished or been unsubscribed.
     */
    private Subscription loadMoreSubscription;
    /**
     * 1-based page number; load, reload and searchEntireStore reset it to 1 and loadMore
     * increments it before requesting the next page.
     */
    private int mPage;

    private String mIdentifier;
    private String mGroupName;
    private ProductListPageType mPageType;
    /**
     * Passed unchanged to the repository's product list calls; it stays null until
     * setIsOneDealTypeProductList is called.
     */
    private Boolean mIsOneDealTypeProductList;

    private final OpCatalogRepository mCatalogRepository;
    private final UrlUtils mUrlUtils;

    public int getFilteredProducts() {
        return filteredProducts;
    }

    public int getGridSize() {
        return mGridSize;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public int getPage() {
        return mPage;
    }

    public int getTotalProducts() {
        return totalProducts;
    }

    public int getTotalVariants() {
        return totalVariants;
    }

    public boolean isRecentlyViewed() {
        return mIsRecentlyViewed;
    }

    public void setIsOneDealTypeProductList(Boolean state) {
        mIsOneDealTypeProductList = state;
    }

    public ProductListViewModel(OpCatalogRepository catalogRepository, UrlUtils utils) {
        mPage = 1;
        filterCandidateStream = BehaviorSubject.create(new FilterData());
        productLoadSuccess = new SuccessResponse();

        mCatalogRepository = catalogRepository;
        mUrlUtils = utils;
    }

    public Observable<List<GridProduct>> products() {
        return productStream.asObservable().onBackpressureLatest();
    }

    public Observable<FacetsContainer> facets() {
        return facetStream.asObservable().onBackpressureLatest();
    }

    public Observable<FacetsContainer> facetCandidate() {
        return facetCandidateStream.asObservable().onBackpressureLatest();
    }

    public Observable<FilterData> filter() {
        // skip(1) drops the first item each subscriber receives, which is the current value the
        // subject replays when it has one, so subscribers see only later filter changes.
        return filterStream.asObservable().onBackpressureLatest().skip(1);
    }

    public Observable<FilterData> filterCandidate() {
        return filterCandidateStream.asObservable().onBackpressureLatest();
    }

    public Observable<PageDetails> pageDetails() {
        // defaultIfEmpty emits null only if the stream completes without any value; while it stays
        // open, subscribers wait for the first page details.
        return pageStream.asObservable().onBackpressureLatest().defaultIfEmpty(null);
    }

    public Observable<NonProductResults> nonProductResults() {
        return nonProductResultsStream.asObservable().onBackpressureLatest();
    }

    public boolean hasProducts() {
        return productStream.hasValue();
    }

    public List<GridProduct> getProducts() {
        return productStream.getValue();
    }

    public List<PopularItems.Item> getPopularItems() {
        // Returns an empty list rather than null when page details or their popular items have not
        // loaded.
        if(pageStream.getValue() != null && pageStream.getValue().getPopularItems() != null) return pageStream.getValue().getPopularItems().getItems();
        return Collections.emptyList();
    }

    /**
     * Starts a fresh load only for a non-empty identifier that differs from the current one;
     * otherwise it just returns the current list. sParam and qParam must be non-null because both
     * are iterated.
     */
    public Observable<List<GridProduct>> load(String identifier, ProductListPageType pageType, String groupId, String groupName, OpRecentSearch.ScopeType groupType, Map<String, List<String>> sParam, Map<String, List<String>> qParam) {
        boolean empty = TextUtils.isEmpty(identifier);
        boolean equals = !TextUtils.isEmpty(mIdentifier) && identifier.equals(mIdentifier);
        if (!empty && !equals) {
            mIdentifier = identifier;
            mPage = 1;
            mPageType = pageType;
            mGroupName = groupName;
            FilterData filters;

            // Default filters are built only when no filter has been applied yet, so a later load
            // with a new identifier keeps the existing filters. Search results get the group scope
            // and the first search sort option; other page types get the first default sort
            // option.
            if (!filterStream.hasValue()) {
                filters = new FilterData();
                if (ProductListPageType.SEARCH_RESULTS == mPageType) {
                    filters.setGroupId(groupId);
                    filters.setGroupType(groupType);
                    filters.setSort(ShowProductsWithId.ProductSort.searchResultSortOptions[0].getValue());
                } else {
                    filters.setSort(ShowProductsWithId.ProductSort.defaultSortOptions[0].getValue());
                }
                if (!sParam.isEmpty()) {
                    for (String key : sParam.keySet()) {
                        filters.addSpecification(key, sParam.get(key));
                    }
                }
                for (String key : qParam.keySet()) {
                    filters.addOtherParam(key, qParam.get(key));
                }
                filterStream.onNext(filters);
            }

            // unsubscribe from the base class runs before the new requests are subscribed. DLP is
            // the only type that requests page details separately; for PRODUCT_LIST they arrive as
            // a side effect of loadProductList.
            unsubscribe();
            switch (mPageType) {
                case PRODUCT_LIST:
                    subscribe(loadProductList(), productLoadSuccess);
                    break;
                case SEARCH_RESULTS:
                    subscribe(loadSearchList(), productLoadSuccess);
                    break;
                case DLP:
                    subscribe(loadDlpList(), productLoadSuccess);
                    subscribe(loadDlpPageDetails(), pageStream::onNext);
                    break;
                default:
                    break;
            }
            loadFacets();
            // take(1) completes after one list; because productStream replays its latest value, a
            // caller can receive the previous identifier's list if one is already held.
            return products().take(1);
        }
        // Same or empty identifier: no request is made, and the caller gets the current list or
        // waits for the first one.
        return products().take(1);
    }

    /**
     * The identifier is slugged by getSearchIdentifier, and a missing filter sends an empty map.
     * Each response also pushes its non-product results to nonProductResultsStream.
     */
    private Observable<ProductsContainer> loadSearchList() {
        String searchIdentifier = getSearchIdentifier();
        final Map<String, String> filtersMap = getFilter() != null
                ? getFilter().getFiltersMap(true)
                : new HashMap<>();
        return mCatalogRepository.getSearchList(searchIdentifier, mPage, filtersMap)
            .onBackpressureLatest()
            .doOnNext(container -> nonProductResultsStream.onNext(container.getNonProductResults()));
    }

    /**
     * Takes no page number, so it serves first-page loads only. Page details are published as a
     * side effect before the products container is extracted. Requires an applied filter.
     */
    private Observable<ProductsContainer> loadProductList() {
        return mCatalogRepository
            .getProductsListPage(mIdentifier, filterStream.getValue().getFiltersMap(true), mIsOneDealTypeProductList)
            .onBackpressureLatest()
            .doOnNext(page -> pageStream.onNext(page.getPageDetails()))
            .map(ProductsListPage::getProductsContainer);
    }

    /**
     * Facets follow the applied filter and page type and go to facetStream; nothing is requested
     * in recently-viewed mode or for a page type outside the three cases.
     */
    private void loadFacets() {
        boolean recentlyViewed = isRecentlyViewed();
        if (!recentlyViewed) {
            switch (mPageType) {
                case PRODUCT_LIST:
                    subscribe(mCatalogRepository.getProductsFacets(getIdentifier(), filterStream.getValue().getFiltersMap(true)), facetStream::onNext);
                    break;
                case SEARCH_RESULTS:
                    subscribe(mCatalogRepository.getSearchFacets(getSearchIdentifier(), filterStream.getValue().getFiltersMap(true)), facetStream::onNext);
                    break;
                case DLP:
                    subscribe(mCatalogRepository.getDlpFacets(getIdentifier(), filterStream.getValue().getFiltersMap(true)), facetStream::onNext);
                    break;
                default:
                    break;
            }
        }
    }

    private Observable<PageDetails> loadDlpPageDetails() {
        return mCatalogRepository.getDlpPage(mIdentifier).onBackpressureLatest();
    }

    private Observable<ProductsContainer> loadDlpList() {
        return mCatalogRepository.getDlpList(mIdentifier, mPage, filterStream.getValue().getFiltersMap(true)).onBackpressureLatest();
    }

    /**
     * Restarts from page 1 so SuccessResponse replaces the list. publish shares one upstream
     * request between the internal handler and the caller. The handler and loadFacets are wired
     * before connect so the handler sees the response; since connect runs before returning, the
     * caller gets only items emitted after it subscribes. Page types other than search and DLP use
     * the product list request.
     */
    public ConnectableObservable<ProductsContainer> reload() {
        mPage = 1;
        unsubscribe();
        ConnectableObservable<ProductsContainer> productsListConnectableObservable;

        switch (mPageType) {
            case SEARCH_RESULTS:
                productsListConnectableObservable = loadSearchList().publish();
                break;
            case DLP:
                productsListConnectableObservable = loadDlpList().publish();
                break;
            default:
                productsListConnectableObservable = loadProductList().publish();
                break;
        }

        subscribe(productsListConnectableObservable, productLoadSuccess);
        loadFacets();
        productsListConnectableObservable.connect();
        return productsListConnectableObservable;
    }

    /**
     * Builds the list locally from Product.all with no repository call, and toList emits it as one
     * list. mIsRecentlyViewed is not cleared anywhere in this class, so later loadFacets calls
     * request nothing, and a later load with the same fixed identifier returns the cached list.
     */
    public Observable<List<GridProduct>> recentlyViewed() {
        unsubscribe();
        mIsRecentlyViewed = true;
        mIdentifier = "recently_viewed";
        subscribe(Observable.from(Product.all())
                .onBackpressureLatest()
                .map(GridProduct::new)
                .toList()
                .doOnNext(list -> totalProducts = list.size()), new RecentlyViewsSuccessResponse());
        return products().take(1);
    }

    /**
     * Ignores the call while a previous loadMore request is still subscribed. mPage is incremented
     * before the request, so after page 1 the next call asks for page 2. The result is appended to
     * the list already in productStream, and that same list object is re-emitted. Totals are not
     * updated here.
     */
    public void loadMore() {
        if (loadMoreSubscription == null || loadMoreSubscription.isUnsubscribed()) {
            Action1<ProductsContainer> finishLoadMore = products -> {
                List<GridProduct> currentProducts;
                if (productStream.hasValue()) {
                    currentProducts = productStream.getValue();
                } else {
                    currentProducts = new ArrayList<>();
                }
                currentProducts.addAll(products.getProducts());
                productStream.onNext(currentProducts);
            };

            mPage += 1;
            Observable<ProductsContainer> productsListConnectableObservable;

            switch (mPageType) {
                case SEARCH_RESULTS:
                    productsListConnectableObservable = loadSearchList();
                    break;
                case DLP:
                    productsListConnectableObservable = loadDlpList();
                    break;
                default:
                    // Unlike loadProductList, this call takes the page number and returns products
                    // only, without page details.
                    productsListConnectableObservable = mCatalogRepository.getProductsList(mIdentifier, mPage, filterStream.getValue().getFiltersMap(true), mIsOneDealTypeProductList);
                    break;
            }
            loadMoreSubscription = subscribe(productsListConnectableObservable, finishLoadMore);
        }
    }

    /**
     * Clears all filters and the group scope on the applied filter in place and re-emits it, or
     * emits null if there is none. It fetches nothing itself; any reload is left to filter()
     * subscribers.
     */
    public void searchEntireStore() {
        mPage = 1;
        FilterData filter = getFilter();
        if(filter != null) {
            filter.clearAll();
            filter.setGroupId(null);
            filter.setGroupType(OpRecentSearch.ScopeType.Unknown);
        }
        mGroupName = null;
        filterStream.onNext(filter);
    }

    /**
     * Replaces the identifier and sets forceNospell on the applied filter, then re-emits the
     * filter without starting a load.
     */
    public void searchNoSpell(String searchedQuery) {
        mIdentifier = searchedQuery;
        FilterData filter = getFilter();
        if(filter != null) {
            filter.setForceNospell(true);
        }
        filterStream.onNext(filter);
    }

    /**
     * Returns without emitting when the sort is unchanged, so filter() subscribers are not
     * triggered by a no-op. Requires an applied filter with a non-null sort.
     */
    public void setSort(ShowProductsWithId.ProductSort sort) {
        if (filterStream.getValue().getSort().equals(sort.getValue())) return;

        FilterData filterData = filterStream.getValue();
        filterData.setSort(sort.getValue());
        filterStream.onNext(filterData);
    }

    /**
     * Mutates the applied filter in place and re-emits the same instance.
     */
    public void availabilityToggle(boolean checked) {
        final FilterData filter = filterStream.getValue();
        filter.setAvailableOnly(checked);
        filterStream.onNext(filter);
    }

    /**
     * Banners are requested for the current identifier and pushed to mBannersStream, which
     * onBannersList exposes.
     */
    public void loadProductsListBanners() {
        Observable<List<Banner>> bannersList = mCatalogRepository.getProductsListBanners(mIdentifier);
        subscribe(bannersList, mBannersStream::onNext);
    }

    public Observable<List<Banner>> onBannersList() {
        return mBannersStream.asObservable();
    }

    public FacetsContainer getFacetCandidate() {
        return facetCandidateStream.getValue();
    }

    @Nullable
    public FilterData getFilter() {
        return filterStream.getValue();
    }

    public void setFilter(FilterData filter) {
        filterStream.onNext(filter);
    }

    public FilterData getFilterCandidate() {
        return filterCandidateStream.getValue();
    }

    public PageDetails getPageDetails() {
        return pageStream.getValue();
    }

    public List<SearchListItem> getDirectMatches() {
        return directMatchesStream.hasValue() ? directMatchesStream.getValue() : null;
    }

    public List<SearchListItem> getRelatedSearches() {
        return relatedSearchesStream.hasValue() ? relatedSearchesStream.getValue() : null;
    }

    /**
     * The applied filter is copied so that edits to the candidate leave it unchanged until
     * applyCandidateFilter runs; the candidate facets start from the current facets.
     */
    public void createFacetCandidate() {
        setFilterCandidate(filterStream.getValue().copy());
        facetCandidateStream.onNext(facetStream.getValue());
    }

    /**
     * Works on a copy, or on a new FilterData when there is no candidate, so clearing does not
     * mutate an instance the applied filter may share.
     */
    public void clearFilterCandidate() {
        FilterData filterData = getFilterCandidate() == null
                ? new FilterData()
                : getFilterCandidate().copy();
        filterData.clearAll();
        setFilterCandidate(filterData);
    }

    public void setFilterCandidate(FilterData filters) {
        filterCandidateStream.onNext(filters);
    }

    /**
     * Pushes the candidate object itself, not a copy, so both streams hold the same instance until
     * createFacetCandidate copies it again; candidate toggles made in between also change the
     * applied filter.
     */
    public void applyCandidateFilter() {
        filterStream.onNext(filterCandidateStream.getValue());
    }

    /**
     * Flips the flag on the candidate in place, logs the new value, then re-emits the same
     * instance.
     */
    public void toggleMadeInUsa() {
        final FilterData filterCandidate = getFilterCandidate();
        filterCandidate.setMadeInUsa(!filterCandidate.isMadeInUsa());
        getFirebaseAnalyticsRepository().logFilterCheckbox(filterCandidate.isMadeInUsa(), "Checkbox is Made in USA");
        filterCandidateStream.onNext(filterCandidate);
    }

    public void toggleAvailability() {
        final FilterData filterCandidate = getFilterCandidate();
        filterCandidate.setAvailableOnly(!filterCandidate.isAvailableOnly());
        filterCandidateStream.onNext(filterCandidate);
    }

    /**
     * Requests facets for the candidate filter rather than the applied one and routes them to
     * facetCandidateStream through the base class's loading. It is connected before returning, so
     * the caller sees only items emitted after it subscribes.
     */
    public ConnectableObservable<FacetsContainer> reloadFacetCandidate() {
        final ConnectableObservable<FacetsContainer> publish;

        switch (mPageType) {
            case SEARCH_RESULTS:
                publish = mCatalogRepository.getSearchFacets(getSearchIdentifier(), getFilterCandidate().getFiltersMap(true)).publish();
                break;
            case DLP:
                publish = mCatalogRepository.getDlpFacets(getIdentifier(), getFilterCandidate().getFiltersMap(true)).publish();
                break;
            default:
                publish = mCatalogRepository.getProductsFacets(getIdentifier(), getFilterCandidate().getFiltersMap(true)).publish();
                break;
        }
        loading(publish, facetCandidateStream::onNext);
        publish.connect();
        return publish;
    }

    /**
     * Null when no page details have loaded.
     */
    public List<Breadcrumb> getBreadcrumbs() {
        return getPageDetails() == null ? null : getPageDetails().getBreadcrumbs();
    }

    /**
     * Search results use the slugged search identifier; other page types use the raw identifier. A
     * missing filter sends an empty map.
     */
    public String getReferralUrl() {
        final boolean searchList = ProductListPageType.SEARCH_RESULTS == mPageType;

        return mUrlUtils.getProductListReferralUrl(
            "https://www.shop.example/",
            searchList ? getSearchIdentifier() : getIdentifier(),
            getFilter() != null ? getFilter().getFiltersMap(true) : new HashMap<>(),
            searchList);
    }

    /**
     * Keeps only Category items, in input order.
     */
    public List<PopularItems.Item> getPopularCategories(List<PopularItems.Item> items) {
        List<PopularItems.Item> categories = new ArrayList<>();
        for (PopularItems.Item item : items) {
            if (item.getType() == PopularItems.Type.Category) categories.add(item);
        }
        return categories;
    }

    /**
     * Keeps only Brand items, in input order.
     */
    public List<PopularItems.Item> getPopularBrands(List<PopularItems.Item> items) {
        List<PopularItems.Item> brands = new ArrayList<>();
        for (PopularItems.Item item : items) {
            if (item.getType() == PopularItems.Type.Brand) brands.add(item);
        }
        return brands;
    }

    public FacetsContainer facetsValue() {
        return facetStream.getValue();
    }

    /**
     * Copies the container's totals, corrected query and grid size, then builds the list: on page
     * 1, or with no list yet, it starts a new list; otherwise it appends to the current one. For
     * example, with mPage 2, 20 products shown and 20 returned, the list holds 40. A null
     * container leaves the totals unchanged and emits an empty list on page 1. Direct matches and
     * related searches are replaced on each non-null response.
     */
    private class SuccessResponse implements Action1<ProductsContainer> {
        @Override
        public void call(ProductsContainer products) {
            if (products != null) {
                mCorrectedSearchQuery = products.getCorrectedSearchQuery();
                totalProducts = products.getTotalProducts();
                filteredProducts = products.getFilteredProducts();
                mGridSize = products.getGridSize();
                totalVariants = products.getTotalVariants();
            }
            List<GridProduct> currentProducts;
            if (productStream.hasValue() && mPage != 1) {
                currentProducts = productStream.getValue();
            } else {
                currentProducts = new ArrayList<>();
            }

            if (products != null) {
                currentProducts.addAll(products.getProducts());
                directMatchesStream.onNext(products.getDirectMatches());
                relatedSearchesStream.onNext(products.getRelatedSearches());
            }
            productStream.onNext(currentProducts);
        }
    }

    /**
     * Returns null when no product list has loaded (the NullPointerException from the null list is
     * caught), and -1 when the product is not in the list.
     */
    @Nullable
    public Integer indexOfProduct(GridProduct product) {
        final Integer index;
        try {
            index = getProducts().indexOf(product);
        } catch (NullPointerException e) {
            return null;
        }
        return index;
    }

    /**
     * Replaces the list outright and sets both totals to its size, since no filtering applies
     * here.
     */
    private class RecentlyViewsSuccessResponse implements Action1<List<GridProduct>> {
        @Override
        public void call(List<GridProduct> products) {
            totalProducts = products.size();
            filteredProducts = products.size();
            productStream.onNext(products);
        }
    }

    /**
     * Lowercases the identifier and turns each run of characters outside letters, digits and a few
     * punctuation marks into one hyphen, then collapses repeated hyphens; for example "Red
     * Shoes!!" becomes "red-shoes-". Requires a non-null identifier.
     */
    public String getSearchIdentifier() {
        return mIdentifier
                .toLowerCase()
                .replaceAll("[^a-z0-9-_,\\.]+", "-")
                .replaceAll("-{2,}", "-");
    }

    public void logSearchUseResults() { getFirebaseAnalyticsRepository().logSearchResults(); }

    public void logSearchUseMisspelled() { getFirebaseAnalyticsRepository().logSearchMisspelled(); }

    public void logFilterOpen() {
        getFirebaseAnalyticsRepository().logFilterOpen();
    }

    public void logFilterClose() {
        getFirebaseAnalyticsRepository().logFilterClose();
    }

    public void logFilterResetAll() { getFirebaseAnalyticsRepository().logFilterResetAll(); }

    public void logFilterPrice(float price) {
        // A price of exactly 100 falls in the lower bucket.
        if (price <= 100) {
            getFirebaseAnalyticsRepository().logFilterUsedLess100();
        } else {
            getFirebaseAnalyticsRepository().logFilterUsedMore100();
        }
    }

    public void logFilterCheckbox(boolean checked, String category) {
        String param;
        // Three known category names map to fixed labels; any other name is passed through as the
        // label.
        switch (category) {
            case "Categories":
                param = "Checkbox in Categories";
                break;
            case "Brands":
                param = "Checkbox in Brands";
                break;
            case "Deals":
                param = "Checkbox in Deals";
                break;
            default: param = category;
        }
        getFirebaseAnalyticsRepository().logFilterCheckbox(checked, param);
    }

    public void logFilterSearch() {
        getFirebaseAnalyticsRepository().logFilterSearch();
    }

    public void logFilterRating(FilterData filter) {
        // Logs only when the given filter has a rating that differs from the candidate's: ratings
        // "4" and "3" log, "4" and "4" do not, and a null rating on the given filter never logs.
        if(filter != null && getFilterCandidate() != null) {
            String filterRating = filter.getRating();
            String filterCandidateRating = getFilterCandidate().getRating();
            if(filterRating != null && !Objects.equals(filterRating, filterCandidateRating)){
                getFirebaseAnalyticsRepository().logFilterRating();
            }
        }
    }

    public void logFilterRatingReset() {
        getFirebaseAnalyticsRepository().logFilterRatingReset();
    }

    public void logFilterBrandsReset() {
        getFirebaseAnalyticsRepository().logFilterBrandsReset();
    }

    public void logFilterDealsReset() {
        getFirebaseAnalyticsRepository().logFilterDealsReset();
    }

    public void logFilterCategoriesReset() {
        getFirebaseAnalyticsRepository().logFilterCategoriesReset();
    }

    public void logFilterOptionsReset() {
        getFirebaseAnalyticsRepository().logFilterOptionsReset();
    }
}
