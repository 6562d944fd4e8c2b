/*
 * Declares the Retrofit endpoints for the signed-in customer's account: payment methods,
 * addresses, gift certificates, store credit history, payment client tokens, cancelling orders and
 * items, and disabling the account. Each method returns an RxJava Observable of the response JSON
 * and takes the x-apikey and user-agent headers from the caller. Several updates are sent as
 * form-encoded POSTs with an x-http-method-override header naming PATCH, DELETE, LINK or UNLINK.
 * As a result, one path such as payments/{id} serves different actions depending on that header.
 */
package com.telvovel.opcart.commons.domain.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit.http.Body;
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

import rx.Observable;

@SuppressWarnings({"unused", "SameParameterValue"})
public interface OpAccountApi {

    @GET("/api/0.2/customers/me/payments")
    Observable<JsonElement> paymentMethods(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent);

    // Each map entry becomes one form field, so callers can send whatever payment fields the
    // chosen method needs.
    @FormUrlEncoded
    @PUT("/api/0.2/customers/me/payment")
    Observable<JsonElement> addPaymentMethod(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent, @FieldMap Map<String, Object> data);

    // The empty-named field only gives the form-encoded request a body. Which payment becomes
    // preferred comes from the path id and the PATCH override.
    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    @POST("/api/0.2/customers/me/payments/{id}")
    Observable<JsonElement> patchPaymentPreferred(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent, @Path("id") String id, @Field("") String empty);

    // Uses the same path as patchPaymentPreferred and deletePayment but has no override header, so
    // the server sees a plain POST carrying the nested customer_payment fields. The primary and
    // should_credit_card_be_updated flags go out as integer form values.
    @FormUrlEncoded
    @POST("/api/0.2/customers/me/payments/{id}")
    Observable<JsonElement> updatePayment(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent,
            @Path("id") String id,
            @Field("customer_payment[title]") String title,
            @Field("customer_payment[address_choice]") String address_choice,
            @Field("customer_payment[primary]") int primary,
            @Field("customer_payment[should_credit_card_be_updated]") int should_credit_card_be_updated
    );

    @FormUrlEncoded
    @Headers("x-http-method-override:DELETE")
    @POST("/api/0.2/customers/me/payments/{id}")
    Observable<JsonElement> deletePayment(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent, @Path("id") String id,
            @Field("") String empty);

    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    @POST("/api/0.2/customers/me/addresses/{id}")
    Observable<JsonElement> patchAddressPreferred(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent, @Path("id") String id, @Field("") String empty);

    @FormUrlEncoded
    @Headers("x-http-method-override:DELETE")
    @POST("/api/0.2/customers/me/addresses/{id}")
    Observable<JsonElement> deleteAddress(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent, @Path("id") String id,
            @Field("") String empty);

    @GET("/api/0.2/customers/me/addresses")
    Observable<JsonElement> addresses(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent);

    // Fetches the client token for a signed-in customer; the next method fetches one for guest
    // checkout.
    @GET("/api/0.2/customer/me/payments/braintree-client-token")
    Observable<JsonElement> braintreeClientToken(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent);

    @GET("/api/0.2/checkout/guest-braintree-client-token")
    Observable<JsonElement> braintreeGuestToken(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent);

    @PUT("/api/0.2/customers/me/address")
    Observable<JsonElement> addAddress(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent, @Body JsonElement address);

    // Sends a plain POST with a JSON body to the same address path that patchAddressPreferred and
    // deleteAddress reach with override headers.
    @POST("/api/0.2/customers/me/addresses/{id}")
    Observable<JsonElement> editAddress(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent, @Path("id") String id, @Body JsonElement address);

    @GET("/api/0.2/credit/transactions")
    Observable<JsonElement> getDvorCreditTransactionHistory(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent);

    @GET("/api/0.2/customers/me/certificates")
    Observable<JsonElement> getGiftCertificates(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent);

    @FormUrlEncoded
    @Headers("x-http-method-override:LINK")
    @POST("/api/0.2/customers/me/certificate")
    Observable<JsonElement> putGiftCertificate(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent, @Field("code") String code);

    // Unlike the other override calls, this one fills a field named empty. The certificate is
    // chosen by the path id.
    @FormUrlEncoded
    @Headers("x-http-method-override:UNLINK")
    @POST("/api/0.2/customers/me/certificates/{id}")
    Observable<JsonElement> deleteGiftCertificate(@Header("x-apikey") String authHeader,
            @Header("user-agent") String userAgent, @Path("id") String id,
            @Field("empty") String empty);

    // The email is placed in the path and URL-encoded by Retrofit, unlike the paths marked encode
    // = false.
    @GET("/api/0.2/is_customer_registered/{email}")
    Observable<JsonElement> getEmailRegistered(@Header("x-apikey") String buildAuthHeader,
            @Header("user-agent") String userAgent, @Path("email") String email);

    @GET("/api/0.3/order-cancel-reasons")
    Observable<JsonElement> getOrderCancellationReasons(
            @Header("x-apikey") String header,
            @Header("user-agent") String userAgent
    );

    // A real PATCH with form fields: the order is picked by its UUID in the path, and the reason
    // id and zip code travel in the body.
    @FormUrlEncoded
    @PATCH("/api/0.5/order/{orderUuid}/cancel")
    Observable<JsonElement> cancelOrder(
            @Header("x-apikey") String header,
            @Header("user-agent") String userAgent,
            @Path("orderUuid") String orderUuid,
            @Field("reasonId") String reasonId,
            @Field("zipCode") String zipCode
    );

    @PATCH("/api/0.3/order/{orderUuid}/items/cancel")
    Observable<JsonElement> cancelItems(
            @Header("x-apikey") String header,
            @Header("user-agent") String userAgent,
            @Path("orderUuid") String orderUuid, @Body JsonObject body
    );

    // Disables the account with a PATCH that carries the password as a form field and an extra
    // x-signature header supplied by the caller.
    @FormUrlEncoded
    @PATCH("/api/0.5/customer/disable")
    Observable<JsonElement> deleteAccount(@Header("x-apikey") String header,
            @Header("user-agent") String userAgent, @Header("x-signature") String signature, @Field("password") String password);
}
