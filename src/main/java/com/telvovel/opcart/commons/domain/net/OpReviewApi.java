package com.telvovel.opcart.commons.domain.net;

import com.google.gson.JsonElement;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * <i>OpReviewApi</i> is a network layer that communicates with the reviews api.
 */
public interface OpReviewApi {

    /**
     * Reviews are served under 0.4, except the author-name lookup below, which uses 0.5.
     */
    @GET("/api/0.4/review-term-suggestions")
    Observable<JsonElement> getAutoSuggest(@Header("x-apikey") String apiKey,
                                           @Header("user-agent") String userAgent,
                                           @Query("query") String searchQuery,
                                           @Query("type") String type
    );

    /**
     * The embed value names the extra data to return with the single review.
     */
    @GET("/api/0.4/reviews/{reviewId}")
    Observable<JsonElement> getSingleReview(@Header("x-apikey") String apiKey,
                                            @Header("user-agent") String userAgent,
                                            @Path("reviewId") String id,
                                            @Query("embed") String embed
    );

    /**
     * Get the review details from the provided author id
     *
     * @param apiKey     The api key
     * @param userAgent  The defined user agent
     * @param authorId   The author id
     * @param pageNumber The pagination page number
     * @param sort       The sort parameter
     * @param embed      The embeded values
     * @return Observable with the list of the reviews
     */
    @GET("/api/0.5/authors/name/{author_id}/reviews")
    Observable<JsonElement> getAuthorsReviewsById(@Header("x-apikey") String apiKey,
                                                  @Header("user-agent") String userAgent,
                                                  @Path("author_id") String authorId,
                                                  @Query("page") int pageNumber,
                                                  @Query("sort") String sort,
                                                  @Query("embed") String embed
    );

    /**
     * Unlike the name-based author lookup, this one takes no page parameter.
     */
    @GET("/api/0.4/authors/{author_id}/reviews")
    Observable<JsonElement> getReviewsFromAuthor(@Header("x-apikey") String apiKey,
                                                 @Header("user-agent") String userAgent,
                                                 @Path("author_id") String authorId,
                                                 @Query("sort") String sort,
                                                 @Query("embed") String embed
    );

    /**
     * The body is a map of flags serialized as JSON, not form fields.
     */
    @POST("/api/0.4/reviews/{review_id}/feedback-reports")
    Observable<JsonElement> postReviewFeedback(@Header("x-apikey") String apiKey,
                                               @Header("user-agent") String userAgent,
                                               @Path("review_id") String reviewId,
                                               @Body Map<String, Boolean> isMarkedAsHelpful
    );

    /**
     * Removing feedback needs the feedback id as well as the review id.
     */
    @DELETE("/api/0.4/reviews/{reviewId}/feedback-reports/{feedbackId}")
    Observable<JsonElement> deleteReviewFeedback(@Header("x-apikey") String apiKey,
                                                 @Header("user-agent") String userAgent,
                                                 @Path("reviewId") String reviewId,
                                                 @Path("feedbackId") String userFeedbackId
    );

    /**
     * The abuse report is sent as a JSON body built from a string map.
     */
    @POST("/api/0.4/reviews/{review_id}/abuse-reports")
    Observable<JsonElement> postAbuseReports(@Header("x-apikey") String apiKey,
                                             @Header("user-agent") String userAgent,
                                             @Path("review_id") String reviewId,
                                             @Body Map<String, String> abuseReports
    );

    /**
     * The review link is put in the path without encoding, so any slashes in it are kept.
     */
    @GET("/{review_link}")
    Observable<JsonElement> getAuthorsReviewsByUrl(@Header("x-apikey") String apiKey,
                                                   @Header("user-agent") String userAgent,
                                                   @Path(value = "review_link", encode = false) String url,
                                                   @Query("page") int pageNumber,
                                                   @Query("sort") String sort,
                                                   @Query("embed") String embed
    );

    /**
     * Gets list of all the author's reviews.
     *
     * @param apiKey     The api key
     * @param userAgent  The defined user agent
     * @param pageNumber The pagination page number
     * @param status     The review status
     * @param embed      List of embeded values
     * @return Observable with the list of the reviews
     */
    @GET("/api/0.4/authors/me/reviews")
    Observable<JsonElement> getMyReviews(@Header("x-apikey") String apiKey,
                                         @Header("user-agent") String userAgent,
                                         @Query("page") int pageNumber,
                                         @Query("status") String status,
                                         @Query("embed") String embed
    );

    /**
     * The get list of reviews by specific product.
     *
     * @param apiKey     The api key
     * @param userAgent  The defined user agent
     * @param productId  The product in which we want to get the reviews for
     * @param embed      List of end point call specific response parameters.
     * @param sort       The sort parameter
     * @param pageNumber The pagination page number
     * @param rating     The rating filter, optional
     * @return Observable with the list of the reviews
     */
    @GET("/api/0.4/products/{product_id}/reviews")
    Observable<JsonElement> getReviews(@Header("x-apikey") String apiKey,
                                       @Header("user-agent") String userAgent,
                                       @Path("product_id") String productId,
                                       @Query("embed") String embed,
                                       @Query("sort") String sort,
                                       @Query("page") int pageNumber,
                                       @Query("rating") Integer rating
    );

    /**
     * The post review call
     *
     * @param apiKey    The api key
     * @param userAgent The defined user agent
     * @param productId The product being reviewed
     * @param body      The review json to post
     */
    @POST("/api/0.4/products/{product_id}/reviews")
    Observable<JsonElement> postReview(@Header("x-apikey") String apiKey,
                                       @Header("user-agent") String userAgent,
                                       @Path("product_id") String productId,
                                       @Body JsonElement body
    );
}
