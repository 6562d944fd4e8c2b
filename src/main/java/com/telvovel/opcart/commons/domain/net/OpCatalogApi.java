/*
 * Declares the Retrofit endpoints for browsing the catalog: product lists, product detail,
 * departments, categories, brands, banners, deals and stock availability. It also covers the
 * page-details, facets and product-grid calls for catalog, search and dynamic landing pages. Each
 * method returns an RxJava Observable, so the request is made only when something subscribes. The
 * iv-api paths insert an identifier without URL-encoding and take a map of extra query options,
 * and several of them send only the user-agent header.
 */
package com.telvovel.opcart.commons.domain.net;

import com.google.gson.JsonElement;

import java.util.Map;
import java.util.Set;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

import rx.Observable;

@SuppressWarnings({"unused", "SameParameterValue"})
public interface OpCatalogApi {
    // Returns the raw Retrofit Response instead of parsed JSON, leaving the status, headers and
    // body for the caller to read. gridSize and every queryMap entry become query parameters.
    @GET("/api/0.2/products")
    Observable<Response> getProducts(@Header("x-apikey") String apiKey, @Header("user-agent") String userAgent,
            @Query("_iv_gridSize") int gridSize, @QueryMap Map<String, String> queryMap);

    // supportClipCn is an Integer so it can be null, in which case Retrofit leaves that query
    // parameter out.
    @GET("/api/0.3/products/{product_id}")
    Observable<JsonElement> getProduct(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent, @Path("product_id") String productId,
            @Query("embed") String ecomSection, @Query("supports-clip-cn") Integer supportClipCn);

    // Headers are matched by their annotations, so putting user-agent first here and in
    // getHomeBrands changes nothing in the request.
    @GET("/api/0.2/best/sellers")
    Observable<JsonElement> getBestSellers(
            @Header("user-agent") String userAgent, @Header("x-apikey") String authHeader);

    @GET("/api/0.2/departments")
    Observable<JsonElement> getDepartments(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent);

    @GET("/api/0.2/categories")
    Observable<JsonElement> getCategories(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent);

    @GET("/api/0.2/brands")
    Observable<JsonElement> getBrands(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent);

    @GET("/api/0.2/banners")
    Observable<JsonElement> getBanners(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent,
            @Query("type") String sticker);

    @GET("/api/0.2/vendor_logos")
    Observable<JsonElement> getHomeBrands(
            @Header("user-agent") String userAgent, @Header("x-apikey") String authHeader);

    @GET("/api/0.2/pages/oc-index")
    Observable<JsonElement> getHomeEvents(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent);

    @GET("/api/0.2/promotion/deals")
    Observable<JsonElement> getDeals(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent);

    // The fixed _iv_carousels_as_array=1 query in the path is sent with every call. The identifier
    // is inserted as given, so slashes or other reserved characters in it stay unescaped.
    @GET("/iv-api/0.5/catalog/{identifier}/page-details?_iv_carousels_as_array=1")
    Observable<JsonElement> getProductsPageDetails(
            @Header("user-agent") String userAgent,
            @Path(value = "identifier", encode = false) String identifier);

    @GET("/iv-api/0.3/catalog/{identifier}/facets")
    Observable<JsonElement> getProductsFacets(
            @Header("user-agent") String userAgent,
            @Path(value = "identifier", encode = false) String identifier,
            @QueryMap Map<String, String> options);

    @GET("/iv-api/0.3/search/{identifier}/facets")
    Observable<JsonElement> getSearchFacets(
            @Header("user-agent") String userAgent,
            @Path(value = "identifier", encode = false) String identifier,
            @QueryMap Map<String, String> options);

    // _iv_page selects the result page, and the options map adds further query parameters
    // alongside the fixed _iv_include=gridProducts. Unlike getSearchList, this call also sends
    // x-apikey.
    @GET("/iv-api/0.3/catalog/{identifier}/products?_iv_include=gridProducts")
    Observable<JsonElement> getProductsList(
            @Header("user-agent") String userAgent,
            @Header("x-apikey") String header,
            @Path(value = "identifier", encode = false) String identifier,
            @Query("_iv_page") int page,
            @QueryMap Map<String, String> options);

    @GET("/iv-api/0.3/search/{identifier}/products?_iv_include=gridProducts")
    Observable<JsonElement> getSearchList(
            @Header("user-agent") String userAgent,
            @Path(value = "identifier", encode = false) String identifier,
            @Query("_iv_page") int page,
            @QueryMap Map<String, String> options);

    // The string passed as productId is sent as the url query parameter.
    @GET("/api/0.2/banners/sitewide")
    Observable<JsonElement> siteWideBanners(
            @Header("user-agent") String userAgent, @Query("url") String productId);

    @GET("/api/0.2/banners/listpage")
    Observable<JsonElement> getProductsListBanners(
            @Header("user-agent") String userAgent, @Query("pageId") String pageId);

    @GET("/api/0.4/catalog/stock-availability")
    Observable<JsonElement> productAvailability(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent, @Query("productId") String productId);

    // Overload of the 0.4 call above: instead of a single productId, it sends the set of ids under
    // the productIds[] query name.
    @GET("/api/0.5/catalog/stock-availability")
    Observable<JsonElement> productAvailability(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent, @Query("productIds[]") Set<String> ids);

    @GET("/iv-api/0.4/dlp/{identifier}/page-details")
    Observable<JsonElement> getDynamicLandingPageDetails(
            @Header("user-agent") String userAgent,
            @Path(value = "identifier", encode = false) String identifier);

    @GET("/iv-api/0.4/dlp/{identifier}/facets")
    Observable<JsonElement> getDynamicLandingPageFacets(
            @Header("user-agent") String userAgent,
            @Path(value = "identifier", encode = false) String identifier,
            @QueryMap Map<String, String> options);

    // Has the same shape as getProductsList but targets dynamic landing pages under the 0.4 dlp
    // path.
    @GET("/iv-api/0.4/dlp/{identifier}/products?_iv_include=gridProducts")
    Observable<JsonElement> getDynamicLandingPageList(
            @Header("user-agent") String userAgent,
            @Header("x-apikey") String header,
            @Path(value = "identifier", encode = false) String identifier,
            @Query("_iv_page") int page,
            @QueryMap Map<String, String> options);
}
