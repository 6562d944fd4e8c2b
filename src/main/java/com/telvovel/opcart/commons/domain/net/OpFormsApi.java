/*
 * Declares the Retrofit endpoints for the app's forms: bug reports, contact-us topics and
 * contact-us submissions. Every call sends the caller's x-apikey and user-agent headers. Every
 * call returns an Observable of a raw Gson JsonElement, so callers must read the response fields
 * themselves. The two bug-report calls are multipart so that a file attachment can travel with the
 * text fields. Contact-us uses a URL-encoded form whose field names come entirely from the
 * caller's map.
 */
package com.telvovel.opcart.commons.domain.net;

import com.google.gson.JsonElement;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.mime.TypedFile;

import rx.Observable;

/**
 * Retrofit turns each annotated method into an HTTP call, and the request goes out when the
 * returned Observable is subscribed.
 */
public interface OpFormsApi {

    /**
     * The {id} segment comes from the last argument, and every text part is nested under the
     * op_bug_report_form prefix.
     */
    @Multipart
    @POST("/api/0.2/forms/{id}/bug_report")
    Observable<JsonElement> postFeedBackForm(@Header("x-apikey") String apiKey,
                                             @Header("user-agent") String userAgent,
                                             @Part("op_bug_report_form[topic]") String topic,
                                             @Part("op_bug_report_form[problem]") String problem,
                                             @Part("op_bug_report_form[email]") String email,
                                             @Part("op_bug_report_form[username]") String userName,
                                             @Part("op_bug_report_form[phone]") String phone,
                                             @Part("op_bug_report_form[attachment]") TypedFile file,
                                             @Part("referral_url") String referralUrl,
                                             @Path("id") String path
    );

    /**
     * This variant is fixed to the "me" form, uses the dvor_bug_report_form prefix and sends only
     * topic, problem and attachment, with no contact details.
     */
    @Multipart
    @POST("/api/0.2/forms/me/bug_report")
    Observable<JsonElement> postDvorFeedBackForm(@Header("x-apikey") String apiKey,
                                                 @Header("user-agent") String userAgent,
                                                 @Part("dvor_bug_report_form[topic]") String topic,
                                                 @Part("dvor_bug_report_form[problem]") String problem,
                                                 @Part("dvor_bug_report_form[attachment]") TypedFile file
    );

    /**
     * No query parameters are sent, so the result depends only on the API key and user agent.
     */
    @GET("/api/0.2/forms/me/contact_us/topics")
    Observable<JsonElement> getContactUsTopics(@Header("x-apikey") String apiKey,
                                               @Header("user-agent") String userAgent
    );

    /**
     * Each map entry is sent as its own form field with its key unchanged, so callers must supply
     * the full field names the server expects.
     */
    @FormUrlEncoded
    @POST("/api/0.2/forms/{id}/contact_us")
    Observable<JsonElement> postContactUsForm(@Header("x-apikey") String apiKey,
                                              @Header("user-agent") String userAgent,
                                              @FieldMap Map<String, String> formFields,
                                              @Path("id") String path
    );
}
