package com.telvovel.opcart.commons.domain.net;

import com.google.gson.JsonElement;

import java.util.Map;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

import rx.Observable;

/**
 * <i>OpProductApi</i> is a network layer that communicates with the product api.
 */
public interface OpProductApi {

    /**
     * Gets the relevant products according to the provided query string.
     *
     * @param userAgent The defined user agent
     * @param query     The query
     * @param scope     The scope
     * @return Observable with the relevant search results
     */
    @GET("/iv-api/0.2/search/auto-suggest")
    Observable<Response> getAutoSuggest(@Header("user-agent") String userAgent
            , @Query("_iv_query") String query, @Query("_iv_scope") String scope);

    /**
     * Gets the products associated with a certain department and specific query parameters.
     *
     * @param userAgent  The defined user agent
     * @param url        The url
     * @param department The department that represents the current navigated child category
     * @param gridSize   The grid size
     * @param query      The extra options parameter map, which includes the pagination related parameters and other query params
     * @return Observable with the query results
     */
    @GET("/{url}?page_details=1")
    Observable<Response> getProducts(@Header("user-agent") String userAgent, @Path(value = "url", encode = false) String url
            , @Query("department") int department, @Query("_iv_gridSize") int gridSize, @QueryMap Map<String, String> query);

    /**
     * Gets the products using a query param refer to a specific user-select category.
     *
     * @param userAgent The defined user agent
     * @param url       The url
     * @param category  The category
     * @param gridSize  The grid size
     * @param query     The extra options parameter map, which includes the pagination related parameters and other query params
     * @return Observable with the query results
     */
    @GET("/{url}?page_details=1")
    Observable<Response> getProductsWithCategory(@Header("user-agent") String userAgent
            , @Path(value = "url", encode = false) String url, @Query("cat") int category
            , @Query("_iv_gridSize") int gridSize, @QueryMap Map<String, String> query);

    /**
     * Gets the deals by specific name.
     *
     * @param name  The deal name
     * @param query the extra options parameter map, which includes the pagination related parameters and other query params
     * @return Observable with the deal
     */
    @GET("/{name}")
    Observable<JsonElement> getDeals(@Path(value = "name", encode = false) String name, @QueryMap Map<String, String> query);

}
