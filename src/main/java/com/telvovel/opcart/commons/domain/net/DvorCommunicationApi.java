/*
 * Declares the Retrofit endpoints for communication features: push and browser token
 * subscriptions, communication preferences, back-in-stock notifications for products, and resuming
 * a held subscription. Each method builds one HTTP request and returns an RxJava Observable of the
 * parsed JSON, so nothing is sent until a caller subscribes. Every call except modifyWidget
 * carries the caller's x-apikey and user-agent headers.
 */
package com.telvovel.opcart.commons.domain.net;

import com.google.gson.JsonElement;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

@SuppressWarnings({"SameParameterValue", "unused"})
public interface DvorCommunicationApi {
    // Sent as a POST with an override header asking the server to treat it as PATCH. The
    // subscription is identified by the sid and hash query values instead of an API key.
    @POST("/api/0.2/communication/subscription/widget")
    @Headers("x-http-method-override:PATCH")
    Observable<JsonElement> modifyWidget(@Query("sid") String sid, @Query("hash") String hash,
            @Body JsonElement body);

    @GET("/api/0.2/customers/me/communication/preferences")
    Observable<JsonElement> getCommunicationPreferences(@Header("x-apikey") String apiKey,
            @Header("user-agent") String userAgent);

    @POST("/api/0.3/communication/link-mobile-push-media-with-customer")
    Observable<JsonElement> linkToToken(@Header("x-apikey") String apiKey, @Header("user-agent") String userAgent,
            @Body JsonElement body);

    @POST("/api/0.3/communication/subscription-mobile-push")
    Observable<JsonElement> postFirstToken(@Header("x-apikey") String apiKey, @Header("user-agent") String userAgent,
            @Body JsonElement body);

    // Overload of the JSON variant above, told apart by its parameters: this one posts the token
    // and the os value as form fields to the browser subscription path.
    @POST("/api/0.3/communication/subscription-browser")
    @FormUrlEncoded
    Observable<JsonElement> postFirstToken(@Header("x-apikey") String apiKey, @Header("user-agent") String userAgent,
            @Field("token") String token, @Field("os") String value);

    // The token being replaced goes in the path, and the new data goes in the JSON body.
    @PATCH("/api/0.3/communication/subscription-mobile-push/{currentToken}")
    Observable<JsonElement> updateToken(@Header("x-apikey") String apiKey, @Header("user-agent") String userAgent,
            @Path("currentToken") String currentToken, @Body JsonElement body);

    @GET("/api/0.2/customers/me/notifications/product-availability")
    Observable<JsonElement> getProductAvailability(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent);

    @PUT("/api/0.2/customers/me/notifications/product-availability")
    @FormUrlEncoded
    Observable<JsonElement> notifyProductAvailability(@Header("x-apikey") String authHeader,
            @Header("User-Agent") String userAgent, @Field("productId") String productId,
            @Field("variantId") int variantId);

    // encode = false puts the id into the path without URL-encoding, so it must already be safe to
    // use in a path.
    @DELETE("/api/0.2/customers/me/notifications/product-availability/{id}")
    @Headers("x-http-method-override:DELETE")
    Observable<JsonElement> removeProductAvailability(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent, @Path(value = "id", encode = false) String productId);

    // Both the subscription id and its hash are path segments, and the request is a real DELETE on
    // the hold resource.
    @DELETE("/api/0.5/communication/subscription-hold/{id}/{hash}")
    Observable<JsonElement> resumeSubscription(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent, @Path("id") String id, @Path("hash") String hash);
}
