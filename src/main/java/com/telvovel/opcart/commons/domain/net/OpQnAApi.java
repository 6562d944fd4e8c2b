/*
 * Declares the Retrofit endpoints for product questions and answers. Questions are listed per
 * product and answers per question, with paging, embed, sort and type options. Questions and
 * answers can be posted, either can be reported for abuse, and helpful-feedback on answers can be
 * read, added and removed. Every call carries the x-apikey and user-agent headers and returns an
 * Observable of a raw Gson JsonElement, so parsing is left to the caller. getAnswersFeedback,
 * postAnswerFeedback and removeAnswerFeedback together cover reading, creating and withdrawing the
 * current user's feedback on an answer.
 */
package com.telvovel.opcart.commons.domain.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * Each method maps to one HTTP request that is sent when the returned Observable is subscribed.
 */
public interface OpQnAApi {

    /**
     * pageSize and page are primitive ints, so both are always present in the query string, for
     * example page_size=10&page=2.
     */
    @GET("/api/0.2/questions/{questionId}/answers")
    Observable<JsonElement> getAnswersList(@Header("x-apikey") String apiKey,
                                           @Header("user-agent") String userAgent,
                                           @Path("questionId") String questionId,
                                           @Query("page_size") int pageSize,
                                           @Query("page") int page,
                                           @Query("embed") String embed,
                                           @Query("sort") String sort,
                                           @Query("type") String type);

    /**
     * Takes the same paging and filter parameters as getAnswersList, but keys the list by the
     * product identifier rather than by a question.
     */
    @GET("/api/0.2/products/{identifier}/questions")
    Observable<JsonElement> getQuestionsList(@Header("x-apikey") String apiKey,
                                             @Header("user-agent") String userAgent,
                                             @Path("identifier") String productId,
                                             @Query("page_size") int pageSize,
                                             @Query("page") int page,
                                             @Query("embed") String embed,
                                             @Query("sort") String sort,
                                             @Query("type") String type);


    /**
     * The map is typed with Object values, so each value is sent as its string form in the
     * URL-encoded body.
     */
    @FormUrlEncoded
    @POST("/api/0.2/products/{identifier}/questions")
    Observable<JsonElement> postQuestion(@Header("x-apikey") String apiKey,
                                         @Header("user-agent") String userAgent,
                                         @Path("identifier") String productId,
                                         @FieldMap Map<String, Object> postQuestion);

    /**
     * The answer fields arrive as a ready-built map of string keys and values, and their names are
     * sent unchanged.
     */
    @FormUrlEncoded
    @POST("/api/0.2/questions/{questionId}/answers")
    Observable<JsonElement> postAnswer(@Header("x-apikey") String apiKey,
                                       @Header("user-agent") String userAgent,
                                       @Path("questionId") String questionId,
                                       @FieldMap Map<String, String> postAnswer);

    /**
     * The caller's map carries the report fields, and the answer is picked only by the path
     * segment.
     */
    @FormUrlEncoded
    @POST("/api/0.2/answers/{answerId}/abuse-reports")
    Observable<JsonElement> reportAnswer(@Header("x-apikey") String apiKey,
                                         @Header("user-agent") String userAgent,
                                         @Path("answerId") String answerId,
                                         @FieldMap Map<String, String> fields);

    /**
     * Has the same shape as reportAnswer, but the report is filed against a question instead.
     */
    @FormUrlEncoded
    @POST("/api/0.2/questions/{questionId}/abuse-reports")
    Observable<JsonElement> reportQuestion(@Header("x-apikey") String apiKey,
                                           @Header("user-agent") String userAgent,
                                           @Path("questionId") String questionId,
                                           @FieldMap Map<String, String> fields);

    /**
     * Several answers can be queried in one call by passing their ids as one preformatted string
     * in a single path segment.
     */
    @GET("/api/0.2/answers/feedback/{answerIds}")
    Observable<JsonElement> getAnswersFeedback(@Header("x-apikey") String apiKey,
                                               @Header("user-agent") String userAgent,
                                               @Path("answerIds") String answerIds);

    /**
     * Unlike the other POST calls this one is not form-encoded: the JsonObject is serialized by
     * the adapter's converter as the request body.
     */
    @POST("/api/0.2/answers/{answerId}/feedback-reports")
    Observable<JsonElement> postAnswerFeedback(@Header("x-apikey") String apiKey,
                                               @Header("user-agent") String userAgent,
                                               @Path("answerId") String answerId,
                                               @Body JsonObject postAnswerFeedback);

    /**
     * The fixed feedbackId=my query removes the caller's own feedback, so no feedback id or body
     * is needed.
     */
    @DELETE("/api/0.2/answers/{answerId}/feedback-reports?feedbackId=my")
    Observable<JsonElement> removeAnswerFeedback(@Header("x-apikey") String apiKey,
                                                 @Header("user-agent") String userAgent,
                                                 @Path("answerId") String answerId);
}
