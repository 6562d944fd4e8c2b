/*
 * Declares read-only catalog queries, each returning an RxJava 1 Observable: banners, home
 * content, product detail and availability, product listings with facets and page details, deals,
 * bestsellers, departments, categories and brands. Listings come in parallel families keyed by an
 * seoUrl (Products and Dlp) or by a search query. In each family, a paged list method takes an int
 * offset and a String-to-String map. A facets method takes the same map without the offset, and a
 * page method takes only the seoUrl.
 */
package com.telvovel.opcart.commons.domain.repository;

import com.telvovel.opcart.commons.domain.model.catalog.BestSellersContainer;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.HomeBrand;
import com.telvovel.opcart.commons.domain.model.catalog.OpProductAvailability;
import com.telvovel.opcart.commons.domain.model.catalog.PageDetails;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.model.catalog.ProductsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage;
import com.telvovel.opcart.commons.legacy.models.banners.Banner;
import com.telvovel.opcart.commons.legacy.models.brands.Brand;
import com.telvovel.opcart.commons.legacy.models.categories.Category;
import com.telvovel.opcart.commons.legacy.models.deals.Deals;
import com.telvovel.opcart.commons.legacy.models.departments.Department;
import com.telvovel.opcart.commons.legacy.models.product.HomeModel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;

public interface OpCatalogRepository {

    Observable<List<Banner>> getProductsListBanners(String seoUrl);

    Observable<HomeModel> homeEvents(boolean showPolarisWidget);

    Observable<OpProductAvailability> productAvailability(String productId);

    /**
     * Takes a Set, so a product id the caller repeats is collapsed before the call. Both
     * availability methods emit one OpProductAvailability.
     */
    Observable<OpProductAvailability> productAvailabilityOf(Set<String> productIds);

    Observable<ProductInfo> product(String productId);

    Observable<ProductsContainer> getDlpList(String seoUrl, int offset, Map<String, String> params);

    Observable<ProductsContainer> getSearchList(String query, int offset, Map<String, String> params);

    Observable<FacetsContainer> getSearchFacets(String query, Map<String, String> params);

    /**
     * Emits a ProductsListPage for the seoUrl and options. pushToGA is a boxed Boolean here and in
     * getProductsList, unlike the primitive flags elsewhere.
     */
    Observable<ProductsListPage> getProductsListPage(String seoUrl, Map<String, String> options, Boolean pushToGA);

    Observable<ProductsContainer> getProductsList(String seoUrl, int offset, Map<String, String> options, Boolean pushToGA);

    Observable<FacetsContainer> getProductsFacets(String seoUrl, Map<String, String> options);

    Observable<PageDetails> getProductsPage(String seoUrl);

    Observable<FacetsContainer> getDlpFacets(String seoUrl, Map<String, String> options);

    Observable<PageDetails> getDlpPage(String seoUrl);

    Observable<List<Banner>> siteWideBanners(String type);

    Observable<Deals> deals();

    Observable<BestSellersContainer> getBestsellers();

    Observable<List<HomeBrand>> homeBrands();

    Observable<List<Banner>> homeBanners();

    Observable<List<Department>> departments();

    Observable<List<Category>> categories();

    Observable<List<Brand>> brands();
}
