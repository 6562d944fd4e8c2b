/*
 * Declares the cart and checkout HTTP endpoints as a Retrofit 1 interface, and Retrofit builds the
 * implementation from the annotations. Each method returns an RxJava Observable, so no request
 * goes out until something subscribes to it. Most methods send the same three headers: the API
 * key, the user agent and the x-session-id that ties the call to one checkout session. Endpoints
 * that take flat values use form-encoded fields, and the others send a Gson JsonElement as a JSON
 * body. Several updates and deletions go out as POST with a fixed x-http-method-override header
 * naming the intended verb.
 */
package com.telvovel.opcart.commons.domain.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FieldMap;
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

public interface OpCheckoutApi {
    /**
     * Takes no body or query parameters, only the three headers shared by most calls in this
     * interface.
     */
    @GET("/api/0.2/checkout/cart/quick-info")
    Observable<JsonElement> getOrderSize(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session);

    /**
     * The boxed Integer lets a caller pass null, and Retrofit then leaves supports-clip-cn off the
     * URL entirely; passing 1 appends ?supports-clip-cn=1. The other methods that take this
     * parameter follow the same rule.
     */
    @PATCH("/api/0.5/checkout/remove-foid-required")
    Observable<JsonElement> removeRestrictedItems(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Body JsonElement body,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    /**
     * The float amount is turned into text with String.valueOf before it is form-encoded, so 12.5f
     * is sent as amount=12.5 and 10f as amount=10.0.
     */
    @FormUrlEncoded
    @PUT("/api/0.2/checkout/credits")
    Observable<JsonElement> applyCredits(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("amount") float amount,
            @Field("type") String type);

    /**
     * With a String amount the caller controls the exact text, for example "10" instead of "10.0".
     * A null literal resolves to this overload because the other one takes a primitive float, and
     * Retrofit then omits the amount field.
     */
    @FormUrlEncoded
    @PUT("/api/0.2/checkout/credits")
    Observable<JsonElement> applyCredits(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("amount") String amount,
            @Field("type") String type);

    /**
     * Uses the same PUT path and the same two field names as the String overload of applyCredits,
     * so only the values passed distinguish this request from an apply.
     */
    @FormUrlEncoded
    @PUT("/api/0.2/checkout/credits")
    Observable<JsonElement> removeCredits(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("amount") String amount,
            @Field("type") String type);

    /**
     * Pairs with deleteGiftCertificate, which targets the same path but goes out as a POST.
     */
    @FormUrlEncoded
    @PUT("/api/0.2/checkout/giftCertificate")
    Observable<JsonElement> putGiftCertificate(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("code") String code,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    @FormUrlEncoded
    @Headers("x-http-method-override:DELETE")
    @POST("/api/0.2/checkout/giftCertificate")
    Observable<JsonElement> deleteGiftCertificate(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("code") String code,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    /**
     * The put goes to version 0.3 of the coupon path, while deleteCoupon below goes to version
     * 0.2.
     */
    @FormUrlEncoded
    @PUT("/api/0.3/checkout/coupon")
    Observable<JsonElement> putCoupon(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("code") String code,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    @FormUrlEncoded
    @Headers("x-http-method-override:DELETE")
    @POST("/api/0.2/checkout/coupon")
    Observable<JsonElement> deleteCoupon(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("") String code,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    /**
     * itemHash is URL-encoded into the {hash} segment, so a hash of ab12 gives
     * /api/0.2/cart/item/ab12/move, and the two list names travel as form fields.
     */
    @FormUrlEncoded
    @POST("/api/0.2/cart/item/{hash}/move")
    Observable<JsonElement> postMoveItem(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Path("hash") String itemHash,
            @Field("sourceList") String sourceList,
            @Field("destinationList") String destinationList,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    /**
     * The Java parameter is named hash, but its value is sent as the form field cartQueue.
     */
    @FormUrlEncoded
    @PUT("/api/0.2/checkout/item")
    Observable<JsonElement> putItem(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("cartQueue") String hash,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    /**
     * Not form-encoded: the Gson converter serialises the JsonElement as the body, and nonce goes
     * into the URL as the token query parameter.
     */
    @PUT("/api/0.2/checkout/paypal-save")
    Observable<JsonElement> putPayPalAsPayment(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Query("token") String nonce,
            @Body JsonElement body);

    /**
     * A real PATCH request carrying only a JSON body, with no query parameters.
     */
    @PATCH("/api/0.5/braintree_paypal/cart")
    Observable<JsonElement> setPayPalPaymentV3(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Body JsonElement body);

    /**
     * The method name travels in the query string as payment_method, and the details travel in the
     * JSON body.
     */
    @PUT("/api/0.2/checkout/payment-method")
    Observable<JsonElement> putPaymentMethod(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Query("payment_method") String methodName,
            @Body JsonElement body);

    /**
     * The chosen method is sent as the single form field shipping_method.
     */
    @FormUrlEncoded
    @PUT("/api/0.2/checkout/shippingmethod")
    Observable<JsonElement> putShippingMethod(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("shipping_method") String shippingMethod,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    /**
     * Sent as a POST carrying an override header of PATCH. Each map entry becomes one form field,
     * so a map holding city and zip entries is sent as city=…&zip=… in the body.
     */
    @POST("/api/0.5/checkout/payment/address")
    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    Observable<JsonElement> patchBillingAddress(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @FieldMap Map<String, String> params,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    /**
     * Same request shape as patchBillingAddress, but on the shipping path at version 0.2 instead
     * of 0.5.
     */
    @POST("/api/0.2/checkout/shipping/address")
    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    Observable<JsonElement> patchShippingAddress(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @FieldMap Map<String, String> params,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    /**
     * Unlike its neighbours, takes no supports-clip-cn parameter, and sends only the paymentId
     * field.
     */
    @POST("/api/0.2/checkout/order/payment")
    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    Observable<JsonElement> patchPaymentMethod(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("paymentId") String id);

    /**
     * value is a primitive int, so is_applied is always sent, for example is_applied=1 or
     * is_applied=0.
     */
    @POST("/api/0.3/checkout/order/tax-relief-discount")
    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    Observable<JsonElement> applyTaxRelief(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("is_applied") int value,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    /**
     * country_id is a primitive and always appears in the URL, while a null zip drops zipcode.
     * Passing zip 10001 and id 1 yields ?zipcode=10001&country_id=1, followed by supports-clip-cn
     * if that argument is non-null.
     */
    @GET("/api/0.2/checkout/shippingmethods")
    Observable<JsonElement> getShippingMethods(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Query("zipcode") String zip,
            @Query("country_id") int id,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    /**
     * Goes out as a real PATCH and also carries an override header that names PATCH again, with
     * the item changes sent as form fields taken from the map.
     */
    @PATCH("/api/0.3/checkout/item")
    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    Observable<JsonElement> patchItemCount(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @FieldMap Map<String, String> params,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    /**
     * Retrofit adds one items[] field for each list element, so ["a","b"] becomes
     * items[]=a&items[]=b. An empty list adds no items[] field, and null elements are skipped.
     */
    @POST("/api/0.3/checkout/item")
    @FormUrlEncoded
    @Headers("x-http-method-override:DELETE")
    Observable<JsonElement> removeItems(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("items[]") List<String> items);

    /**
     * Declares no user-agent header, unlike most calls here. The JsonElement body is sent as JSON,
     * despite the parameter name.
     */
    @POST("/api/0.2/carts/replace/storage")
    @Headers("x-http-method-override:PATCH")
    Observable<JsonElement> patchCartsReplace(
            @Header("x-apikey") String key,
            @Header("x-session-id") String session,
            @Body JsonElement customerEmail);

    /**
     * Same request shape as patchCartsReplace; only the merge path differs.
     */
    @POST("/api/0.2/carts/merge/storage")
    @Headers("x-http-method-override:PATCH")
    Observable<JsonElement> patchCartsMerge(
            @Header("x-apikey") String key,
            @Header("x-session-id") String session,
            @Body JsonElement customerEmail);

    /**
     * A DELETE request with no body and no query parameters.
     */
    @DELETE("/api/0.5/checkout/cart-item-changes-messages")
    Observable<JsonElement> deleteItemsChangesMessage(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session);

    /**
     * The hash argument is sent as the form field item.
     */
    @FormUrlEncoded
    @POST("/api/0.2/checkout/reserve-again")
    Observable<JsonElement> reserveAgain(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("item") String hash);

    /**
     * Reads the current order with only the shared headers and the optional supports-clip-cn flag.
     */
    @GET("/api/0.2/checkout/order")
    Observable<JsonElement> getOrder(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    /**
     * Places the order of the cart: the JSON body carries the checkout form (addresses, payment,
     * shipping method, comment) and the reply holds the created order.
     */
    @PUT("/api/0.2/checkout/order")
    Observable<JsonElement> putOrder(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Body JsonElement body,
            @Query("supports-clip-cn") Integer supportsClipContentNode);

    /**
     * The only method in this interface that sends no x-session-id header.
     */
    @GET("/api/0.2/checkout/session")
    Observable<JsonElement> getSession(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName);

    /**
     * sourceList goes into the query string here, whereas postMoveItem sends it as a form field.
     */
    @GET("/api/0.2/cart/item/list")
    Observable<JsonElement> getSavedForLaterList(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Query("sourceList") String sourceList
    );

    /**
     * Targets a customers/me path but still sends the x-session-id header. paymentId is
     * URL-encoded into the path.
     */
    @GET("/api/0.2/customers/me/payments/{paymentId}")
    Observable<JsonElement> getPaymentById(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Path("paymentId") String paymentId
    );

    /**
     * Adds a fourth header, x-cart-type, whose value comes from the parameter named header.
     */
    @GET("/api/0.2/checkout/paypal-auth-url")
    Observable<JsonElement> getPayPalUrl(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Header("x-cart-type") String header);

    // Cart

    @GET("/api/0.2/cart/snapshot/validate")
    Observable<JsonElement> retrieveCart(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Query("code") String code);

    /**
     * PUTs the email as a form field to the cart snapshot path, which getCartCode below also uses.
     */
    @PUT("/api/0.2/cart/snapshot")
    @FormUrlEncoded
    Observable<JsonElement> putCartToEmail(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("email") String email);

    @PUT("/api/0.2/cart/snapshot")
    @FormUrlEncoded
    Observable<JsonElement> getCartCode(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Field("") String url);

    /**
     * A plain POST with no override header. code fills the path segment, and a null mode leaves
     * the mode query parameter off.
     */
    @POST("/api/0.2/cart/snapshots/{code}/restore")
    Observable<JsonElement> mergeOrReplaceCartByCode(
            @Header("x-apikey") String key,
            @Header("user-agent") String deviceName,
            @Header("x-session-id") String session,
            @Path("code") String code,
            @Query("mode") String mode,
            @Body JsonElement body);

}
