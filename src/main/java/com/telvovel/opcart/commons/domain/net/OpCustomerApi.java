/*
 * Declares the Retrofit 1 endpoints for the signed-in customer: recent searches, profile and
 * credential changes, Facebook sign-in and linking, order and store-credit history, password
 * reset, invitations and order import. Each call returns a lazy RxJava Observable. Most calls emit
 * the parsed JsonElement, but a few emit the raw Retrofit Response, so callers can read the status
 * and headers themselves. Many profile edits share one POST to customers/me that is overridden to
 * PATCH, and they differ only in their bracketed form field names and the type field.
 */
package com.telvovel.opcart.commons.domain.net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface OpCustomerApi {
    /**
     * format is a primitive int and is always sent, for example ?new-format=1.
     */
    @GET("/api/0.2/customer/me/recent-searches")
    Observable<JsonElement> getRecentSearches(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Query("new-format") int format);

    /**
     * Emits the raw Response rather than parsed JSON. The two int fields are always sent, and any
     * null String field is left out of the form body.
     */
    @FormUrlEncoded
    @POST("/api/0.2/search/save-symbiosis")
    Observable<Response> postRecentSearch(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Field("query") String query,
            @Field("original_query") String originalQuery,
            @Field("is_spellchecked") int isSpellchecked,
            @Field("search_type") String searchType,
            @Field("total_results") int totalResults,
            @Field("scope[type]") String scopeType,
            @Field("scope[id]") String scopeId);

    /**
     * A POST overridden to DELETE, carrying a JSON body rather than form fields.
     */
    @Headers("x-http-method-override:DELETE")
    @POST("/api/0.2/customer/me/recent-searches")
    Observable<JsonElement> removeRecentSearch(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Body JsonElement body);

    @GET("/api/0.2/customers/me")
    Observable<JsonElement> getCustomer(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName);

    @GET("/api/0.2/customers/me/author")
    Observable<JsonElement> getAuthor(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName);

    /**
     * Each map entry becomes one form field whose value is the string form of the Object, so an
     * Integer 5 is sent as 5.
     */
    @FormUrlEncoded
    @POST("/api/0.2/customers/me/author")
    Observable<JsonElement> updateAuthor(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @FieldMap Map<String, Object> params);

    /**
     * Unlike the methods below, sends no override header, so it reaches customers/me as a plain
     * POST.
     */
    @FormUrlEncoded
    @POST("/api/0.2/customers/me")
    Observable<JsonElement> updateCustomer(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @FieldMap Map<String, Object> params);

    /**
     * newPassword and confPassword fill customer[password][first] and [second]; the bracket
     * characters are percent-encoded in the form body.
     */
    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    @POST("/api/0.2/customers/me")
    Observable<JsonElement> updatePassword(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Field("customer[currentPassword]") String oldPassword,
            @Field("customer[password][first]") String newPassword,
            @Field("customer[password][second]") String confPassword,
            @Field("type") String type);

    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    @POST("/api/0.2/customers/me")
    Observable<JsonElement> updateSecurityQuestion(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Field("customer[securityQuestion]") String quest,
            @Field("customer[securityAnswer]") String answ,
            @Field("customer[currentPassword]") String currPass,
            @Field("type") String type);

    /**
     * Same override and path as updatePassword, but it sends the email pair and the current
     * password instead.
     */
    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    @POST("/api/0.2/customers/me")
    Observable<JsonElement> updateEmail(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Field("customer[email][first]") String newEmail,
            @Field("customer[email][second]") String repNewEmail,
            @Field("customer[currentPassword]") String currentPassword,
            @Field("type") String type);

    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    @POST("/api/0.2/customers/me")
    Observable<JsonElement> updateName(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Field("customer[firstName]") String firstName,
            @Field("customer[lastName]") String lastName,
            @Field("type") String type);

    /**
     * A null zone drops the customer[timezone] field and leaves only type in the body.
     */
    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    @POST("/api/0.2/customers/me")
    Observable<JsonElement> updateTimezone(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Field("customer[timezone]") Integer zone,
            @Field("type") String type);

    /**
     * Passing 1990, 7 and 4 sends customer[birthday][year]=1990, [month]=7 and [day]=4, and any
     * null part is omitted.
     */
    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    @POST("/api/0.2/customers/me")
    Observable<JsonElement> updateBirthday(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Field("customer[birthday][year]") Integer year,
            @Field("customer[birthday][month]") Integer month,
            @Field("customer[birthday][day]") Integer day,
            @Field("type") String type);

    /**
     * Mixes parameter kinds: api-key-required goes into the URL, while the token, type and
     * password pair go into the form body. Emits the raw Response.
     */
    @FormUrlEncoded
    @POST("/api/0.2/customer/facebook")
    Observable<Response> registerWithFacebook(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Field("accessToken") String accessToken,
            @Query("api-key-required") int apiKeyRequired,
            @Field("type") String type,
            @Field("customer[password][first]") String firstPass,
            @Field("customer[password][second]") String secondPass);

    /**
     * The Boolean parameter named globalWide is sent as the bindOrder field, as true or false, and
     * is omitted when null. confirmed and api-key-required are primitive ints, so they are always
     * in the URL.
     */
    @FormUrlEncoded
    @PUT("/api/0.2/customer/facebook")
    Observable<Response> loginFacebook(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("accessToken") String accessToken,
            @Query("confirmed") int confirmed,
            @Query("api-key-required") int apiKeyRequired,
            @Field("bindOrder") Boolean globalWide);

    /**
     * Overloaded: this version 0.2 call sends only the token and emits parsed JSON, while the
     * version 0.3 call below also sends the password and a confirmed flag and emits the raw
     * Response.
     */
    @FormUrlEncoded
    @Headers("x-http-method-override:LINK")
    @POST("/api/0.2/customers/me/facebook")
    Observable<JsonElement> linkFacebook(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Field("accessToken") String accessToken);

    @FormUrlEncoded
    @Headers("x-http-method-override:LINK")
    @POST("/api/0.3/customers/me/facebook")
    Observable<Response> linkFacebook(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Field("accessToken") String accessToken,
            @Field("customer[currentPassword]") String password,
            @Query("confirmed") int confirmed);

    @FormUrlEncoded
    @Headers("x-http-method-override:UNLINK")
    @POST("/api/0.2/customers/me/facebook")
    Observable<JsonElement> unlinkFacebook(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Field("") String url);

    /**
     * orderId is URL-encoded into the path.
     */
    @GET("/api/0.2/customers/me/orders/{orderId}")
    Observable<JsonElement> getOrderById(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Path("orderId") String orderId);

    /**
     * sort=desc is fixed in the path, and the offset is appended to it, so an offset of 20 gives
     * /orders/all?sort=desc&offset=20.
     */
    @GET("/api/0.2/customers/me/orders/all?sort=desc")
    Observable<JsonElement> getOderHistory(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Query("offset") int offset);

    /**
     * Same request without an offset parameter.
     */
    @GET("/api/0.2/customers/me/orders/all?sort=desc")
    Observable<JsonElement> getOderHistory(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName);

    /**
     * offset and reversed are primitive ints and are always sent, while a null type is dropped.
     */
    @GET("/api/0.2/customers/me/credits")
    Observable<JsonElement> getStoreCreditsHistory(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Query("type") String type,
            @Query("offset") int offset,
            @Query("reversed") int reversed);

    /**
     * The only method in this interface that sends an x-signature header in place of x-apikey.
     */
    @FormUrlEncoded
    @POST("/api/0.2/customer/password")
    Observable<JsonElement> forgotPassword(
            @Header("x-signature") String signature,
            @Header("user-agent") String deviceName,
            @Field("customer[email]") String email,
            @Field("type") String type);

    @GET("/api/0.2/customers/me/verifications/new")
    Observable<JsonElement> resendVerificationEmail(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName);

    @FormUrlEncoded
    @POST("/api/0.2/customer/newsletter-subscription")
    Observable<JsonElement> subscribeWithEmail(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Field("email") String email);

    /**
     * Same path as forgotPassword, but it authenticates with x-apikey, puts token in the query
     * string and sends a JSON body instead of form fields.
     */
    @POST("/api/0.2/customer/password")
    Observable<JsonElement> setNewPassword(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Query("token") String token,
            @Body JsonObject params);

    /**
     * Sent as a PUT with email and comment as form fields; a null comment is omitted.
     */
    @FormUrlEncoded
    @PUT("/api/0.2/invite")
    Observable<JsonElement> invite(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Field("email") String email,
            @Field("comment") String comment);

    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    @POST("/api/0.2/cancels/me/email/change")
    Observable<JsonElement> cancelEmailChange(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Field("") String url);

    /**
     * The whole JsonArray is serialised as the JSON request body.
     */
    @POST("/api/0.2/customers/me/orders/import")
    Observable<JsonElement> importOrders(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Body JsonArray aray);

}
