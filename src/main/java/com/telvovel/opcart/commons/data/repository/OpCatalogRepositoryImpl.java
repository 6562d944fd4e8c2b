/*
 * Fetches catalog data through the session-aware request path of the base API repository and maps
 * each JSON reply into domain or legacy model objects. This covers brands, categories,
 * departments, home content, deals, banners, products, availability, listings, facets, page
 * details, best sellers and home brands. Most methods follow one chain: session() supplies the API
 * key, user agent and typed client, and retryWhen applies the default delayed retry. After that,
 * onBackpressureLatest keeps the newest item, a mapper converts the JSON, and applySchedulers is
 * composed, usually last. Brand, category and department lists are held in fields and served from
 * memory while one shared expiration time lies ahead. Three JSON mappers are inner classes that
 * read the injected mappers of the enclosing instance.
 */
package com.telvovel.opcart.commons.data.repository;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.data.mapper.catalog.FacetsHolderJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.GridProductJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.HomeModelJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.OpProductAvailabilityJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.PageDetailsJsonMapper;
import com.telvovel.opcart.commons.data.rx.RetryWithDelay;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.catalog.BestSellersContainer;
import com.telvovel.opcart.commons.domain.model.catalog.BrandKt;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.HomeBrand;
import com.telvovel.opcart.commons.domain.model.catalog.NonProductResultsKt;
import com.telvovel.opcart.commons.domain.model.catalog.OpProductAvailability;
import com.telvovel.opcart.commons.domain.model.catalog.PageDetails;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfoKt;
import com.telvovel.opcart.commons.domain.model.catalog.ProductsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage;
import com.telvovel.opcart.commons.domain.model.catalog.SearchListItem;
import com.telvovel.opcart.commons.domain.net.OpCatalogApi;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.legacy.mapper.catalog.CategoryJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.catalog.DepartmentJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.catalog.HomeBrandJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.deals.DealsJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.product.ProductJsonMapper;
import com.telvovel.opcart.commons.legacy.models.banners.Banner;
import com.telvovel.opcart.commons.legacy.models.banners.BannerKt;
import com.telvovel.opcart.commons.legacy.models.brands.Brand;
import com.telvovel.opcart.commons.legacy.models.categories.Category;
import com.telvovel.opcart.commons.legacy.models.deals.Deals;
import com.telvovel.opcart.commons.legacy.models.departments.Department;
import com.telvovel.opcart.commons.legacy.models.product.HomeModel;
import com.telvovel.opcart.commons.legacy.models.product.Product;
import com.telvovel.opcart.commons.utility.InputStreamKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;

public class OpCatalogRepositoryImpl extends OpBaseApiRepository<OpCatalogApi> implements OpCatalogRepository {

    @Inject
    FacetsHolderJsonMapper facetsHolderJsonMapper;
    @Inject
    GridProductJsonMapper gridProductJsonMapper;
    @Inject
    CategoryJsonMapper categoryMapper;
    @Inject
    DepartmentJsonMapper departmentMapper;
    @Inject
    OpProductAvailabilityJsonMapper availabilityMapper;
    @Inject
    DealsJsonMapper dealsJsonMapper;
    @Inject
    ProductJsonMapper productJsonMapper;
    @Inject
    HomeModelJsonMapper homeModelJsonMapper;
    @Inject
    PageDetailsJsonMapper mPageDetailsJsonMapper;
    /**
     * These inner mappers are created during construction, before field injection. They only read
     * gridProductJsonMapper and productJsonMapper when fromJson runs, so injection must be
     * complete before the first reply is mapped.
     */
    private ProductsContainerJsonMapper mProductsContainerJsonMapper = new ProductsContainerJsonMapper();
    private SearchListItemJsonMapper mSearchListItemJsonMapper = new SearchListItemJsonMapper();
    private BestSellersJsonMapper mBestSellersJsonMapper = new BestSellersJsonMapper();
    @Inject
    HomeBrandJsonMapper mHomeBrandJsonMapper;
    // cached lists are reused for one hour after the last fetch
    private Date expirationDate;
    /**
     * The three lists share the one expirationDate, so storing any of them moves the reuse window
     * forward for the others as well.
     */
    private List<Brand> brandList;
    private List<Category> categoryList;
    private List<Department> departmentList;

    @Inject
    public OpCatalogRepositoryImpl(OpApiDataStore<OpCatalogApi> apiDataStore,
                                   OpSessionRepository sessionRepository) {
        super(sessionRepository, apiDataStore);
    }

    @Override
    public Observable<List<Brand>> brands() {
        // Example: if brands were stored when System.currentTimeMillis() was 1,000,000,
        // expirationDate is 4,600,000. Any call before then returns the same list object without a
        // request. A null list or null expirationDate always goes to the network.
        if (brandList != null && expirationDate != null && new Date().before(expirationDate)) {
            return Observable.just(brandList);
        }
        return session
                (
                        (s, api) -> api.getBrands(s.getApiKey(), s.getUserAgent())
                )
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map
                        (
                                BrandKt::toOldBrands
                        )
                .map
                        (
                                result -> {
                                    // Storing happens inside map, so only a successfully mapped
                                    // result is kept. A failed request leaves the previous list
                                    // and expiry unchanged.
                                    brandList = result;
                                    expirationDate = new Date(System.currentTimeMillis() + 3600000L);
                                    return result;
                                }
                        )
                .compose(applySchedulers());
    }

    @Override
    public Observable<List<Category>> categories() {
        if (categoryList != null && expirationDate != null && new Date().before(expirationDate)) {
            return Observable.just(categoryList);
        }
        return session
                (
                        (s, api) -> api.getCategories(s.getApiKey(), s.getUserAgent())
                )
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map
                        (e -> categoryMapper.collectionFromJson(e))
                .map
                        (
                                result -> {
                                    categoryList = result;
                                    expirationDate = new Date(System.currentTimeMillis() + 3600000L);
                                    return result;
                                }
                        )
                .compose(applySchedulers());
    }

    @Override
    public Observable<List<Department>> departments() {
        if (departmentList != null && expirationDate != null && new Date().before(expirationDate)) {
            return Observable.just(departmentList);
        }
        return session
                (
                        (s, api) -> api.getDepartments(s.getApiKey(), s.getUserAgent())
                )
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map
                        (departmentMapper::collectionFromJson)
                .map
                        (
                                result -> {
                                    departmentList = result;
                                    expirationDate = new Date(System.currentTimeMillis() + 3600000L);
                                    return result;
                                }
                        )
                .compose(applySchedulers());
    }

    @Override
    public Observable<HomeModel> homeEvents(boolean all) {
        // The all flag is passed to the mapper together with the reply; the request itself is the
        // same either way.
        return session
                (
                        (s, api) -> api.getHomeEvents(s.getApiKey(), s.getUserAgent())
                )
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(e -> homeModelJsonMapper.fromJson(e, all))
                .compose(applySchedulers());
    }

    @Override
    public Observable<Deals> deals() {
        return session
                (
                        (s, api) -> api.getDeals(s.getApiKey(), s.getUserAgent())
                )
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(dealsJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    @Override
    public Observable<List<Banner>> homeBanners() {
        return session
                (
                        (s, api) -> api.getBanners(s.getApiKey(), s.getUserAgent(), "homepage")
                )
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(e -> e.getAsJsonObject().getAsJsonArray("banners"))
                .map(BannerKt::toBanners)
                .compose(applySchedulers());
    }

    @Override
    public Observable<ProductInfo> product(String id) {
        return session
                (
                        (s, api) -> api.getProduct(s.getApiKey(), s.getUserAgent(), id, "mostHelpfulPositiveReview,mostHelpfulPositiveReview.author,mostHelpfulNegativeReview,mostHelpfulNegativeReview.author,reviewsStatistics,questionsFeed", 1)
                )
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(ProductInfoKt::toProduct)

                .compose(applySchedulers());
    }

    @Override
    public Observable<OpProductAvailability> productAvailability(String productId) {
        return session
                (
                        (s, api) -> api.productAvailability(s.getApiKey(), s.getUserAgent(), productId)
                )
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .compose(applySchedulers())
                .map(availabilityMapper::fromJson);
    }

    @Override
    public Observable<OpProductAvailability> productAvailabilityOf(Set<String> productIds) {
        // The set overload checks several products in one request and maps the reply into one
        // OpProductAvailability.
        return session
                (
                        (s, api) -> api.productAvailability(s.getApiKey(), s.getUserAgent(), productIds)
                )
                .onBackpressureLatest()
                .retryWhen(RetryWithDelay.defaultRetry())
                .compose(applySchedulers())
                .map(availabilityMapper::fromJson);
    }


    @Override
    public Observable<List<Banner>> siteWideBanners(String query) {
        // There is no retry; any error from the session or the request is replaced by an empty
        // object just below.
        return session
                (
                        (s, api) -> api.siteWideBanners(s.getUserAgent(), query)
                ).onBackpressureLatest()
                .onErrorResumeNext(
                        throwable -> {
                            // The subscriber never sees the failure: the chain continues with an
                            // empty JsonObject, which has no banners member.
                            return Observable.just(new JsonObject());
                        }
                )
                .map(e -> e.getAsJsonObject().getAsJsonArray("banners"))
                .map(BannerKt::toBanners)
                .flatMapIterable(banners -> banners)
                .toList()
                .compose(applySchedulers());
    }

    @Override
    public Observable<ProductsContainer> getProductsList(String pageUrl, int pageNumber, Map<String, String> options, Boolean isOneDealTypeProductList) {
        // The Boolean is unboxed, so a null flag throws NullPointerException. When true, the
        // deal-type filter is removed from the caller's own map, so later uses of that map see the
        // change.
        if (isOneDealTypeProductList)
            options.remove("_iv_deal-types");
        return session
                (
                        (s, api) -> api.getProductsList(s.getUserAgent(), s.getApiKey(), pageUrl, pageNumber, options)
                )
                .retryWhen(RetryWithDelay.defaultRetry())
                .onBackpressureLatest()
                .map(mProductsContainerJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    @Override
    public Observable<FacetsContainer> getProductsFacets(String pageUrl, Map<String, String> params) {
        return session
                (
                        (s, api) -> api.getProductsFacets(s.getUserAgent(), pageUrl, params)
                )
                .retryWhen(RetryWithDelay.defaultRetry())
                .onBackpressureLatest()
                .map(facetsHolderJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    @Override
    public Observable<PageDetails> getProductsPage(String pageUrl) {
        // Retry, mapping and applySchedulers are attached to the raw request inside the lambda. A
        // retry therefore re-runs only that request, and it happens before apiRequest applies its
        // 401 handling.
        return session((s, api) -> api.getProductsPageDetails(s.getUserAgent(), pageUrl)
                .retryWhen(RetryWithDelay.defaultRetry())
                .onBackpressureLatest()
                .map(mPageDetailsJsonMapper::fromJson)
                .compose(applySchedulers())
        );
    }

    @Override
    public Observable<ProductsListPage> getProductsListPage(String pageUrl, Map<String, String> options, Boolean isOneDealTypeProductList) {
        // The session and API given to this lambda are unused. The first page of the list and the
        // page details are fetched through their own methods, each opening its own session chain.
        return session((s, api)-> {
            Observable<ProductsContainer> listInfo = getProductsList(pageUrl, 1, options, isOneDealTypeProductList);
            Observable<PageDetails> pageDetails = getProductsPage(pageUrl);
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            // A failure of the page details is recorded in Crashlytics and replaced by a null
            // item, so the list can still be shown. A failure of the product list still fails the
            // whole zip.
            Observable<PageDetails> optionalPageStream = pageDetails.doOnError(firebaseCrashlytics::recordException).onErrorReturn(throwable -> null);

            // Each ProductsListPage takes the page details, possibly null, first and the products
            // container second.
            return Observable.zip(optionalPageStream, listInfo, ProductsListPage::new);
        })
        .onBackpressureLatest()
        .map(page -> page)
        .compose(applySchedulers());
    }

    @Override
    public Observable<ProductsContainer> getDlpList(String pageUrl, int pageNumber, Map<String, String> options) {
        // Same flow as getProductsList against the dynamic landing page endpoint, without the
        // deal-type option handling.
        return session
                (
                        (s, api) -> api.getDynamicLandingPageList(s.getUserAgent(), s.getApiKey(), pageUrl, pageNumber, options)
                )
                .retryWhen(RetryWithDelay.defaultRetry())
                .onBackpressureLatest()
                .map(mProductsContainerJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    @Override
    public Observable<FacetsContainer> getDlpFacets(String pageUrl, Map<String, String> params) {
        return session
                (
                        (s, api) -> api.getDynamicLandingPageFacets(s.getUserAgent(), pageUrl, params)
                )
                .retryWhen(RetryWithDelay.defaultRetry())
                .onBackpressureLatest()
                .map(facetsHolderJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    @Override
    public Observable<PageDetails> getDlpPage(String pageUrl) {
        return session((s, api) -> api.getDynamicLandingPageDetails(s.getUserAgent(), pageUrl)
                .retryWhen(RetryWithDelay.defaultRetry())
                .onBackpressureLatest()
                .map(mPageDetailsJsonMapper::fromJson)
                .compose(applySchedulers())
        );
    }

    @Override
    public Observable<ProductsContainer> getSearchList(String pageUrl, int pageNumber, Map<String, String> options) {
        // Search listings and search facets send only the user agent, no API key.
        return session
                (
                        (s, api) -> api.getSearchList(s.getUserAgent(), pageUrl, pageNumber, options)
                )
                .retryWhen(RetryWithDelay.defaultRetry())
                .onBackpressureLatest()
                .map(mProductsContainerJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    @Override
    public Observable<FacetsContainer> getSearchFacets(String pageUrl, Map<String, String> params) {
        return session
                (
                        (s, api) -> api.getSearchFacets(s.getUserAgent(), pageUrl, params)
                )
                .retryWhen(RetryWithDelay.defaultRetry())
                .onBackpressureLatest()
                .map(facetsHolderJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    @Override
    public Observable<BestSellersContainer> getBestsellers() {
        return session
                (
                        (s, api) -> api.getBestSellers(s.getUserAgent(), s.getApiKey())
                )
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(mBestSellersJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    @Override
    public Observable<List<Banner>> getProductsListBanners(String pageUrl) {
        return session
                (
                        (s, api) -> api.getProductsListBanners(s.getUserAgent(), pageUrl)
                )
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(e -> e.getAsJsonObject().getAsJsonArray("banners"))
                .map(BannerKt::toBanners)
                .compose(applySchedulers());
    }

    @Override
    public Observable<List<HomeBrand>> homeBrands() {
        return session
                (
                        (s, api) -> api.getHomeBrands(s.getUserAgent(), s.getApiKey())
                )
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(e -> {
                    // The home-brand array sits under vendorLogos in the reply. getJsonArray
                    // extracts it before each element is mapped to a HomeBrand.
                    return mHomeBrandJsonMapper.collectionFromJson(mHomeBrandJsonMapper.getJsonArray(e, "vendorLogos"));
                })
                .compose(applySchedulers());
    }


    /**
     * One-way mapper: toJson is unsupported. Counts come from top-level members, and
     * spellCheckedQuery comes from the nested searchParams object.
     */
    private class ProductsContainerJsonMapper extends OpJsonMapper<ProductsContainer> {

        @Override
        public ProductsContainer fromJson(JsonElement jsonElement) {
            assertJsonObject(jsonElement);
            final ProductsContainer container = new ProductsContainer();
            container.setTotalProducts(getInteger(jsonElement, "total"));
            container.setFilteredProducts(getInteger(jsonElement, "filtered"));
            container.setTotalVariants(getInteger(jsonElement, "total_variants"));
            container.setGridSize(getInteger(jsonElement, "grid_size"));
            // Grid products are read from the elements member inside gridProducts, using the
            // enclosing instance's injected gridProductJsonMapper.
            container.setProducts(gridProductJsonMapper.collectionFromJson(getJsonElement(jsonElement, "gridProducts"), "elements"));
            container.setCorrectedSearchQuery(getString(getJsonElement(jsonElement, "searchParams"), "spellCheckedQuery"));
            container.setDirectMatches(mSearchListItemJsonMapper.collectionFromJson(getJsonElement(jsonElement, "directMatches")));
            container.setRelatedSearches(mSearchListItemJsonMapper.collectionFromJson(getJsonElement(jsonElement, "relatedSearches")));

            // non_product_results is optional: nothing is set unless getJsonObject returns it
            // non-null and the conversion yields a non-null object.
            JsonObject nonProductResults = getJsonObject(jsonElement, "non_product_results");

            if (nonProductResults != null) {
                // Converted from Gson to an org.json JSONObject, the type
                // NonProductResultsKt.toNonProductResults takes.
                JSONObject json = InputStreamKt.toJSONObject(nonProductResults);
                if (json != null)
                    container.setNonProductResults(NonProductResultsKt.toNonProductResults(json));
            }
            return container;
        }

        @Override
        public JsonElement toJson(ProductsContainer obj) {
            throw new UnsupportedOperationException("Should not be called");
        }
    }

    private class BestSellersJsonMapper extends OpJsonMapper<BestSellersContainer> {

        @Override
        public BestSellersContainer fromJson(JsonElement jsonElement) {
            // A missing data object, or one without products, gives an empty product list rather
            // than null. Each product goes through the outer productJsonMapper.fromResponse.
            final BestSellersContainer bestSellersContainer = new BestSellersContainer();
            ArrayList<Product> products = new ArrayList<>();
            JsonObject dataJson = getJsonObject(jsonElement, "data");
            if (dataJson != null && dataJson.has("products")) {
                JsonArray productsJson = dataJson.getAsJsonArray("products");
                for (JsonElement productElement : productsJson) {
                    products.add(productJsonMapper.fromResponse(productElement));
                }
            }
            bestSellersContainer.setProducts(products);
            // total is copied only when present; otherwise the container keeps whatever count it
            // was created with.
            if (dataJson != null && dataJson.has("total"))
                bestSellersContainer.setTotalProducts(dataJson.get("total").getAsInt());
            return bestSellersContainer;
        }

        @Override
        public JsonElement toJson(BestSellersContainer obj) {
            // Reverse mapping returns null here, where the other two inner mappers throw
            // UnsupportedOperationException.
            return null;
        }
    }

    private class SearchListItemJsonMapper extends OpJsonMapper<SearchListItem> {
        @Override
        public SearchListItem fromJson(JsonElement jsonElement) {
            final SearchListItem item = new SearchListItem();
            String anchorText = getString(jsonElement, "anchor_text");
            item.setText(anchorText != null ? anchorText : getString(jsonElement, "title"));
            String pageIdentifier = getString(jsonElement, "page_identifier");
            item.setUrl(pageIdentifier != null ? pageIdentifier : getString(jsonElement, "keyword"));
            return item;
        }

        @Override
        public JsonElement toJson(SearchListItem obj) {
            throw new UnsupportedOperationException("Should not be called");
        }
    }


}
