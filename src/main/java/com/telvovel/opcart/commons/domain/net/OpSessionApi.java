package com.telvovel.opcart.commons.domain.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

import rx.Observable;

/**
 * API methods for session management.
 */
public interface OpSessionApi {

    /**
     * Registers a new customer.
     *
     * @param apkkey  - request signature
     * @param apkVersion  - user agent
     * @param customer - customer json object (required)
     * @return Register response.
     */
    @PUT("/api/0.2/customer")
    Observable<JsonElement> register(@Header("x-signature") String apkkey,
                                     @Header("user-agent") String apkVersion,
                                     @Body JsonObject customer
    );

    /**
     * Logs in a customer with the email address and password.
     *
     * @param apkkey  - request signature
     * @param apkVersion  - user agent
     * @param username - customer username (required)
     * @param password - customer password (required)
     * @return login response with api key.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/api/0.2/customer/key")
    Observable<JsonElement> customerApiKey(@Header("x-signature") String apkkey,
                                           @Header("user-agent") String apkVersion,
                                           @Field("username") String username,
                                           @Field("password") String password
    );

    /**
     * Logs in a customer with an impersonation code.
     *
     * @param apkkey     - request signature
     * @param apkVersion - user agent
     * @param code       - the code to login
     * @return login response with api key.
     */
    @FormUrlEncoded
    @POST("/api/0.4/impersonation/key")
    Observable<JsonElement> impersonation(@Header("x-signature") String apkkey,
                                          @Header("user-agent") String apkVersion,
                                          @Field("code") String code
    );


    /**
     * Obtains the Guest key.
     *
     * @param version - request signature
     * @param apkVersion  - user agent
     * @return token response.
     */
    @GET("/api/0.2/guest/key")
    Observable<JsonElement> guestApiKey(@Header("x-signature") String version,
                                        @Header("user-agent") String apkVersion);

    /**
     * Sends password reminder to the customer email.
     *
     * @param apkkey  - request signature
     * @param apkVersion  - user agent
     * @param email - the email of the customer (required)
     * @param type  - the type of reset password
     * @return reminder response.
     */
    @FormUrlEncoded
    @POST("/api/0.2/customer/password")
    Observable<JsonElement> forgotPassword(@Header("x-signature") String apkkey,
                                           @Header("user-agent") String apkVersion,
                                           @Field("customer[email]") String email,
                                           @Field("type") String type
    );

    /**
     * Creates and activates a new user.
     *
     * @param apkkey           - request signature
     * @param apkVersion            - user agent
     * @param email            - customer email address
     * @param password         - customer password (required)
     * @param verifyingPassword- password verification (second)
     * @param type             - login type
     * @return register response.
     */

    @FormUrlEncoded
    @PUT("/api/0.2/customer")
    Observable<JsonElement> register(@Header("x-signature") String apkkey,
                                     @Header("user-agent") String apkVersion, @Field("customer[email]") String email,
                                     @Field("customer[password][first]") String password,
                                     @Field("customer[password][second]") String verifyingPassword,
                                     @Field("type") String type
    );

    /**
     * Creates and activates a new user.
     *
     * @param apiKey           - request signature
     * @param apkVersion            - user agent
     * @param sessionId        - session id of the guest that checked out
     * @param email            - customer email address
     * @param password         - customer password (required)
     * @param verifyingPassword- password verification (second)
     * @param type             - login type
     * @param bindOrder        - A flag for binding order to the user.
     * @return User api key
     */
    @FormUrlEncoded
    @PUT("/api/0.2/customer")
    Observable<JsonElement> register(@Header("x-signature") String apiKey,
                                     @Header("user-agent") String apkVersion,
                                     @Header("x-session-id") String sessionId,
                                     @Field("customer[email]") String email,
                                     @Field("customer[password][first]") String password,
                                     @Field("customer[password][second]") String verifyingPassword,
                                     @Field("type") String type,
                                     @Field("bindOrder") String bindOrder
    );

    /**
     * Creates and activates a new user.
     *
     * @param apkkey          - request signature
     * @param apkVersion      - user agent
     * @param email           - customer email address
     * @param customerFName   - customer first name
     * @param customerLName   - customer last name
     * @param password        - customer password (required)
     * @param reEnterPassword - password verification (second)
     * @param gender          - The customer gender
     * @param customerCountry - the user country
     * @param timeZone        - The customer time zone
     * @param day             - The day of the user date  of birth, optional
     * @param month           - The month of the user date  of birth, optional
     * @param year            - The year of the user date  of birth, optional
     * @param type            - login type
     * @return api key for the session
     */
    @FormUrlEncoded
    @PUT("/api/0.2/customer")
    Observable<JsonElement> register(@Header("x-signature") String apkkey,
                                     @Header("user-agent") String apkVersion, @Field("customer[email]") String email,
                                     @Field("customer[firstName]") String customerFName,
                                     @Field("customer[lastName]") String customerLName,
                                     @Field("customer[password][first]") String password,
                                     @Field("customer[password][second]") String reEnterPassword,
                                     @Field("customer[gender]") String gender,
                                     @Field("customer[Country]") Integer customerCountry,
                                     @Field("customer[timezone]") Integer timeZone,
                                     @Field("customer[birthday][day]") Integer day,
                                     @Field("customer[birthday][month]") Integer month,
                                     @Field("customer[birthday][year]") Integer year,
                                     @Field("type") String type
    );

    /**
     * Creates and activates a new user.
     *
     * @param email           - customer email address
     * @param password        - customer password (required)
     * @param reEnterPassword - password verification (second)
     * @param securityQuestion - customer security question Id
     * @param securityAnswer - customer answer for security question
     * @param timeZone        - The customer time zone
     * @param customerFName   - customer first name
     * @param customerLName   - customer last name
     * @param day             - The day of the user date  of birth, optional
     * @param month           - The month of the user date  of birth, optional
     * @param year            - The year of the user date  of birth, optional
     * @return register response.
     */
    @FormUrlEncoded
    @POST("/api/0.2/customers/me")
    Observable<JsonElement> register(@Field("customer[email]") String email,
                                     @Field("customer[password][first]") String password,
                                     @Field("customer[password][second]") String reEnterPassword,
                                     @Field("customer[securityQuestion]") String securityQuestion,
                                     @Field("customer[securityAnswer]") String securityAnswer,
                                     @Field("customer[timezone]") Integer timeZone,
                                     @Field("customer[firstName]") String customerFName,
                                     @Field("customer[lastName]") String customerLName,
                                     @Field("customer[birthday][day]") Integer day,
                                     @Field("customer[birthday][month]") Integer month,
                                     @Field("customer[birthday][year]") Integer year
    );

    /**
     * Starts login into cart.
     *
     * @param version - user agent
     * @param apkkey - api key
     * @return token response.
     */
    @GET("/api/0.2/checkout/session")
    Observable<JsonElement> cartSession(@Header("user-agent") String version,
                                        @Header("x-apikey") String apkkey);

    /**
     * Logs in a customer with the username, password and 2FA data.
     *
     * @param version  - request signature
     * @param apkkey   - user agent
     * @param username - customer username (required)
     * @param password - customer password (required)
     * @param tfaToken - 2FA token
     * @param tfaCode  - 2FA code
     * @return login response.
     */
    @FormUrlEncoded
    @POST("/api/0.4/customer/key-2fa")
    Observable<JsonElement> login2FA(@Header("x-signature") String version,
                                     @Header("user-agent") String apkkey,
                                     @Field("username") String username,
                                     @Field("password") String password,
                                     @Field("tfa_token") String tfaToken,
                                     @Field("tfa_code") String tfaCode
    );

    /**
     * Resend 2FA code to the user
     *
     * @param version    - request signature
     * @param apkkey     - user agent
     * @param tfaToken   - 2FA token
     * @param preference - the preference how to send the message
     * @return sent 2FA response.
     */
    @POST("/api/0.3/customer/{identifier}/2fa-send")
    Observable<JsonElement> resend2FACode(@Header("x-signature") String version,
                                          @Header("user-agent") String apkkey,
                                          @Path("identifier") String tfaToken,
                                          @Body JsonElement preference
    );

}
