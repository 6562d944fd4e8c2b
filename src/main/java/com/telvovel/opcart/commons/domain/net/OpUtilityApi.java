package com.telvovel.opcart.commons.domain.net;

import com.google.gson.JsonElement;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * The utility api class, used to define the retrofit interface to perform rest calls for different utility API end points.
 */
public interface OpUtilityApi {

    /**
     * Checks if application requires upgrade.
     *
     * @param version        - api key
     * @param apkVersion     - user agent
     * @param client         - client type
     * @param clientVersion  - client type version
     * @return version check response.
     */
    @GET("/api/0.2/version/client-restrictions")
    Observable<JsonElement> checkUpdates(@Header("x-apikey") String version,
                                         @Header("user-agent") String apkVersion,
                                         @Query("client") String client,
                                         @Query("client_version") String clientVersion
    );

    /**
     * Obtains Information Page Content by identifier.
     *
     * @param version - api key
     * @param apkVersion  - user agent
     * @param id      - page identifier (id/key)
     * @return page response.
     */
    @GET("/api/0.2/pages/{identifier}")
    Observable<JsonElement> getInfoPage(@Header("x-apikey") String version,
                                        @Header("user-agent") String apkVersion,
                                        @Path("identifier") String id
    );

    /**
     * Acquires the state data by zip code.
     *
     * @param version - api key
     * @param apkVersion  - user agent
     * @param zipCode - Zip Code
     * @return zip code response.
     */
    @GET("/api/0.2/checkout/zipcode")
    Observable<JsonElement> stateByZipCode(@Header("x-apikey") String version,
                                           @Header("user-agent") String apkVersion,
                                           @Query("zipcode") String zipCode
    );

    /**
     * Validates customer address data.
     *
     * @param city      - city to validate
     * @param address1  - address, first line
     * @param address2  - address, second line
     * @param zip       - zip/postal code
     * @param state     - state
     * @return address validation response.
     */
    @GET("/api/0.2/validate/address")
    Observable<JsonElement> validateAddress(@Query("city") String city,
                                            @Query("addressOne") String address1,
                                            @Query("addressTwo") String address2,
                                            @Query("zip") String zip,
                                            @Query("state") String state
    );

    /**
     * Post log to the server
     *
     * @param logJson the log entry json
     */
    @POST("/mobile-app-logging/log")
    Observable<Response> log(@Body JsonElement logJson);

    /**
     * Resolve the routing id by the provided URL
     *
     * @param version - the URL to resolve
     * @return route and id
     */
    @GET("/api/0.2/routing/detect")
    Observable<JsonElement> getRoutingDetect(@Query("url") String version);

}
