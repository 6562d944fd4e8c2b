/*
 * Declares the Retrofit 1 endpoints for a customer's communication preferences, deal-alert
 * subscriptions, personal coupons and mobile push tokens. Every method sends the API key and user
 * agent and returns a lazy RxJava Observable of the parsed JSON reply. None of these methods sends
 * a session header. Guest variants name the customer through sid and hash path segments in place
 * of the customers/me path.
 */
package com.telvovel.opcart.commons.domain.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface OpCommunicationApi {
    @GET("/api/0.3/customers/me/communication/preferences")
    Observable<JsonElement> getCommunicationPreferences(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName);

    /**
     * Identifies the guest four times over: sid and hash in the path, and _iv_sid and _iv_hash as
     * query parameters.
     */
    @GET("/api/0.3/guests/{sid}/{hash}/communication/preferences")
    Observable<JsonElement> getGuestCommunicationPreferences(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Path("sid") String sid,
            @Path("hash") String hash,
            @Query("_iv_sid") String ivSid,
            @Query("_iv_hash") String ivHash);

    /**
     * Overload of the two-argument getCommunicationPreferences with the same path. Because null
     * query values are omitted, passing null for both ivSid and ivHash produces the same request
     * as that version.
     */
    @GET("/api/0.3/customers/me/communication/preferences")
    Observable<JsonElement> getCommunicationPreferences(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Query("_iv_sid") String ivSid,
            @Query("_iv_hash") String ivHash);

    @GET("/api/0.3/customers/me/communication/preferences/{section}")
    Observable<JsonElement> getCommunicationPreferenceChild(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Path("section") String section);

    /**
     * The parameter named ivHash fills the {hash} path segment, and no _iv_ query parameters are
     * sent.
     */
    @GET("/api/0.3/guests/{sid}/{hash}/communication/preferences/{section}")
    Observable<JsonElement> getGuestCommunicationPreferenceChild(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Path("sid") String sid,
            @Path("hash") String ivHash,
            @Path("section") String section);

    @GET("/api/0.3/communication/subscription/tag-group/deal_alerts/status")
    Observable<JsonElement> getSubscriptionStatus(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName);

    /**
     * A real PATCH whose JSON body carries the new subscription state.
     */
    @PATCH("/api/0.3/communication/subscription/tag-group/deal_alerts")
    Observable<JsonElement> resubscribe(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Body JsonElement cred);

    @GET("/api/0.3/communication/coupons")
    Observable<JsonElement> getPersonalCoupon(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName);

    /**
     * Overload of getPersonalCoupon for guests: it uses a different path under preferences, with
     * sid and hash as path segments.
     */
    @GET("/api/0.3/guests/{sid}/{hash}/communication/preferences/coupons")
    Observable<JsonElement> getPersonalCoupon(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Path("sid") String sid,
            @Path("hash") String hash);

    @GET("/api/0.3/communication/subscription-mobile-push/{currentToken}")
    Observable<JsonElement> getSubscriptionMobilePush(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Path("currentToken") String token);

    /**
     * The existing token is URL-encoded into the path, and the replacement data travels in the
     * JSON body.
     */
    @PATCH("/api/0.3/communication/subscription-mobile-push/{currentToken}")
    Observable<JsonElement> updateToken(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Path("currentToken") String currentToken,
            @Body JsonElement cred);

    @POST("/api/0.3/communication/subscription-mobile-push")
    Observable<JsonElement> postFirstToken(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Body JsonElement cred);

    @POST("/api/0.3/communication/link-mobile-push-media-with-customer")
    Observable<JsonElement> linkToToken(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Body JsonElement cred);

    /**
     * A DELETE request with id and hash in the path and no body.
     */
    @DELETE("/api/0.5/communication/subscription-hold/{id}/{hash}")
    Observable<JsonElement> resumeSubscription(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Path("id") String id,
            @Path("hash") String hash);

    /**
     * Takes a JsonObject, not a JsonElement, so callers must pass a JSON object.
     */
    @POST("/api/0.4/communication/subscription/personal-data")
    Observable<JsonElement> fillEmptyCustomer(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Body JsonObject cred);

    /**
     * Sent as a POST overridden to PATCH. Here sid and hash are query parameters, not path
     * segments as in the guest endpoints.
     */
    @Headers("x-http-method-override:PATCH")
    @POST("/api/0.3/communication/subscription/widget")
    Observable<JsonElement> updateSubscription(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Query("sid") String sid,
            @Query("hash") String hash,
            @Body JsonElement body);

}
