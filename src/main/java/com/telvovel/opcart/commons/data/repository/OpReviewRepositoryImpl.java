/*
 * Implements review operations against a remote review API: posting reviews, feedback and abuse
 * reports, and fetching reviews by product, current user, author id or author URL, plus single
 * reviews and autosuggestions. Each public method passes a lambda to the inherited session helper,
 * which supplies a session object and the API. The lambda calls one endpoint with the session's
 * API key and user agent, map converts the returned JSON with a mapper, and
 * compose(applySchedulers()) is applied last. Author data in posted reviews is serialized by one
 * of two lazily built mappers, picked by whether the author is logged in.
 */
package com.telvovel.opcart.commons.data.repository;

import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.mellanix.mobile.shared.core.model.catalog.ReviewResourceKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.data.mapper.catalog.OpReviewJsonMapper;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.model.OpReview;
import com.telvovel.opcart.commons.domain.net.OpReviewApi;
import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.legacy.mapper.account.AuthorJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.catalog.CouponJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.review.ReviewFeedbackJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.review.ReviewSuggestJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.review.ReviewsFromAuthorJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.review.ReviewsJsonMapper;
import com.telvovel.opcart.commons.legacy.models.ReviewFeedback;
import com.telvovel.opcart.commons.legacy.models.product.Reviews;
import com.telvovel.opcart.commons.legacy.models.review.Author;
import com.telvovel.opcart.commons.legacy.models.review.Coupon;
import com.telvovel.opcart.commons.legacy.models.review.ReviewSuggest;
import com.telvovel.opcart.commons.legacy.models.review.ReviewsFromAuthor;
import com.telvovel.opcart.commons.utility.InputStreamKt;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class OpReviewRepositoryImpl extends OpBaseApiRepository<OpReviewApi> implements OpReviewRepository {

    /**
     * The injected fields are package-private so that the members injector in this package can
     * assign them after construction. They stay null until then, and methods that reference them
     * would throw NullPointerException.
     */
    @Inject
    CouponJsonMapper couponJsonMapper;
    @Inject
    ReviewsJsonMapper reviewsJsonMapper;
    @Inject
    ReviewFeedbackJsonMapper reviewFeedbackJsonMapper;
    @Inject
    ReviewsFromAuthorJsonMapper reviewsFromAuthorJsonMapper;
    @Inject
    ReviewSuggestJsonMapper mReviewSuggestMapper;

    /**
     * Built on first use by the getters at the end of the class and reused afterwards.
     * authorJsonMapper serves the logged-in path and guestJsonMapper the guest path.
     */
    private AuthorJsonMapper guestJsonMapper, authorJsonMapper;
    /**
     * Review mappers that wrap the matching author mapper; they are also built lazily and kept for
     * the life of this repository.
     */
    private OpReviewJsonMapper guestReviewJsonMapper, customerReviewJsonMapper;

    @Inject
    public OpReviewRepositoryImpl(OpApiDataStore<OpReviewApi> apiDataStore, OpSessionRepository sessionRepository) {
        super(sessionRepository, apiDataStore);
    }


    /**
     * The review is serialized inside the lambda by the mapper that isAuthorLoggedIn selects, so
     * the author part of the body follows either the customer layout or the guest layout. The
     * response goes to the coupon mapper with the key "coupon", and the result is cast to Coupon.
     * A failed cast surfaces as an error on the stream.
     */
    @Override
    public Observable<Coupon> postReview(OpReview review, String productId, boolean isAuthorLoggedIn) {
        return session((session, api) ->
                api.postReview(session.getApiKey(),
                        session.getUserAgent(),
                        productId,
                        getReviewJsonMapper(isAuthorLoggedIn).toJson(review))
        )
                .map(element -> (Coupon) couponJsonMapper.fromJson(element,
                        "coupon"))
                .compose(applySchedulers());
    }

    /**
     * All arguments are forwarded unchanged. only_helpful is a boxed Integer, so callers may pass
     * null, and it goes to the API as given.
     */
    @Override
    public Observable<Reviews> getReviews(String id,
                                          String expand,
                                          String sortQuery,
                                          int page,
                                          Integer only_helpful) {
        return session((session, api) ->
                api.getReviews(
                        session.getApiKey(),
                        session.getUserAgent(),
                        id,
                        expand,
                        sortQuery,
                        page,
                        only_helpful))
                .map(reviewsJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    @Override
    public Observable<ReviewFeedback> postReviewFeedback(String reviewId, boolean helpfull) {
        // The body is built once, outside the lambda, so every subscription to the returned
        // Observable sends the same {"helpful": true} or {"helpful": false}.
        Map<String, Boolean> body = new HashMap<>();
        body.put("helpful", helpfull);
        return session((session, api) ->
                api.postReviewFeedback(
                        session.getApiKey(),
                        session.getUserAgent(),
                        reviewId,
                        body
                ))
                .map(reviewFeedbackJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * The response body is thrown away: the map step turns each item into null, so subscribers
     * learn only of completion or an error. The filter value "my" is sent on every call.
     */
    @Override
    public Observable<Object> deleteReviewFeedback(String reviewId) {
        String filter = "my";
        return session((session, api) ->
                api.deleteReviewFeedback(
                        session.getApiKey(),
                        session.getUserAgent(),
                        reviewId,
                        filter
                ))
                .map(aVoid -> null)
                .compose(applySchedulers());
    }

    @Override
    public Observable<ReviewsFromAuthor> getReviewsForAuthor(String authorId, String sortingQuery) {
        // A fixed expand list is sent with every request. Unlike getMyReviews it includes
        // myFeedbackReport and leaves out coupon. Errors here are passed to the subscriber, not
        // replaced.
        String expandString = "pros,cons,bestUsedFor,author,myFeedbackReport,product";
        return session((session, api) ->
                api.getReviewsFromAuthor(
                        session.getApiKey(),
                        session.getUserAgent(),
                        authorId,
                        sortingQuery,
                        expandString
                ))
                .map(reviewsFromAuthorJsonMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * The abuse text travels in a single "comment" member. As in deleteReviewFeedback, the
     * response is mapped to null.
     */
    @Override
    public Observable<Object> postAbuseReport(String reviewId, String text) {
        Map<String, String> body = new HashMap<>();
        body.put("comment", text);
        return session((session, api) ->
                api.postAbuseReports(
                        session.getApiKey(),
                        session.getUserAgent(),
                        reviewId,
                        body
                ))
                .map(aVoid -> null)
                .compose(applySchedulers());
    }

    @Override
    public Observable<ReviewSuggest> getAutoSuggest(final String key, final String type) {
        // key and type reach the API unchanged. There is no empty fallback on error here, unlike
        // the author listing methods below.
        return session((session, api) -> api.getAutoSuggest(session.getApiKey(),
                session.getUserAgent(),
                key, type))
                .map(mReviewSuggestMapper::fromJson)
                .compose(applySchedulers());
    }

    /**
     * Any error raised before onErrorReturn, whether from the request or from the mapper, is
     * replaced by an empty result with total count 0 and an empty list. Subscribers therefore
     * cannot tell a failure from a user with no reviews.
     */
    @Override
    public Observable<ReviewsFromAuthor> getMyReviews(int page, String sortQuery) {
        // This is the only expand list in the class that includes coupon.
        String expand = "author,bestUsedFor,cons,coupon,product,pros";
        return session((session, api) -> api.getMyReviews(session.getApiKey(),
                session.getUserAgent(),
                page,
                sortQuery,
                expand))
                .map(reviewsFromAuthorJsonMapper::fromJson)
                .onErrorReturn(throwable -> new ReviewsFromAuthor() {{
                    // Double-brace initialization: an anonymous subclass of ReviewsFromAuthor
                    // whose instance initializer sets the empty state.
                    setTotalCount(0);
                    setReviewResources(Collections.emptyList());
                }})
                .compose(applySchedulers());
    }

    @Override
    public Observable<ReviewsFromAuthor> getAuthorsReviewByUrl(String authorUrl, int page, String sortQuery) {
        String authorInternalUrl;
        // Exactly one leading slash is stripped. "/reviewers/abc" becomes "reviewers/abc",
        // "reviewers/abc" stays as it is, and "//x" becomes "/x". A null authorUrl throws here,
        // before any Observable exists, so onErrorReturn does not catch it.
        if (authorUrl.startsWith("/")) authorInternalUrl = authorUrl.substring(1);
        else authorInternalUrl = authorUrl;
        String expand = "author,bestUsedFor,cons,product,pros";
        return session((session, api) -> api.getAuthorsReviewsByUrl(session.getApiKey(),
                session.getUserAgent(),
                authorInternalUrl,
                page,
                sortQuery,
                expand))
                .map(reviewsFromAuthorJsonMapper::fromJson)
                .onErrorReturn(throwable -> new ReviewsFromAuthor() {{
                    setTotalCount(0);
                    setReviewResources(Collections.emptyList());
                }})
                .compose(applySchedulers());
    }

    @Override
    public Observable<ReviewsFromAuthor> getAuthorsReviewById(String userId, int page, String sortQuery) {
        String expand = "author,bestUsedFor,cons,product,pros";
        // Same shape as the URL variant, but the id is passed unchanged. Errors here also fall
        // back to an empty result.
        return session((session, api) -> api.getAuthorsReviewsById(
                session.getApiKey(),
                session.getUserAgent(),
                userId,
                page,
                sortQuery,
                expand))
                .map(reviewsFromAuthorJsonMapper::fromJson)
                .onErrorReturn(throwable -> new ReviewsFromAuthor() {{
                    setTotalCount(0);
                    setReviewResources(Collections.emptyList());
                }})
                .compose(applySchedulers());
    }

    @Override
    public Observable<ReviewResource> getReview(String reviewId) {
        String expand = "pros,cons,bestUsedFor,author";
        return session((session, api) -> api.getSingleReview(session.getApiKey(),
                session.getUserAgent(),
                reviewId,
                expand))
                .map(element -> {
                    // A response that is not a JSON object, such as an array or a JSON null,
                    // yields a null item instead of an error.
                    if (!element.isJsonObject()) {
                        return null;
                    }
                    // Only the "data" member of the response is converted, first to a JSONObject
                    // and then to a ReviewResource; the rest of the envelope is ignored.
                    return ReviewResourceKt.toReviewResource(
                            InputStreamKt.toJSONObject(((JsonObject) element).get("data")));
                })
                .compose(applySchedulers());
    }

    /**
     * Logged-in authors get the customer layout and guests get the guest layout. Each mapper is
     * created the first time its branch is taken.
     */
    private OpReviewJsonMapper getReviewJsonMapper(boolean isAuthorLoggedIn) {
        return isAuthorLoggedIn
                ? getCustomerReviewJsonMapper()
                : getGuestReviewJsonMapper();
    }

    /**
     * The first call wraps the customer author mapper in a new review mapper, and later calls
     * return that same instance.
     */
    private OpReviewJsonMapper getCustomerReviewJsonMapper() {
        if (customerReviewJsonMapper == null) {
            customerReviewJsonMapper = new OpReviewJsonMapper(getCustomerJsonMapper());
        }
        return customerReviewJsonMapper;
    }

    private OpReviewJsonMapper getGuestReviewJsonMapper() {
        if (guestReviewJsonMapper == null) {
            guestReviewJsonMapper = new OpReviewJsonMapper(getGuestJsonMapper());
        }
        return guestReviewJsonMapper;
    }

    /**
     * Customer author JSON adds the state key and the country's getIsoCode2 value only when each
     * is set. It then adds either a nested customer object with first and last name or a nickname,
     * and finally the useRealName flag. Example: no state, no country, useRealName false and
     * nickname "sam" give {"nickname":"sam","useRealName":false}.
     */
    private AuthorJsonMapper getCustomerJsonMapper() {
        if (authorJsonMapper == null) {
            authorJsonMapper = new AuthorJsonMapper() {
                @Override
                public JsonElement toJson(Author model) {
                    JsonObject json = new JsonObject();

                    if (model.getState() != null)
                        json.addProperty("state", model.getState().getKey());
                    if (model.getCountry() != null)
                        json.addProperty("country", model.getCountry().getIsoCode2());
                    // The two branches exclude each other: with useRealName true the nickname is
                    // not sent, and with it false the names are not sent.
                    if (model.isUseRealName()) {
                        JsonObject customerJson = new JsonObject();
                        customerJson.addProperty("firstName", model.getFirstName());
                        customerJson.addProperty("lastName", model.getLastName());
                        json.add("customer", customerJson);
                    } else {
                        json.addProperty("nickname", model.getNickname());
                    }

                    json.addProperty("useRealName", model.isUseRealName());

                    return json;
                }
            };
        }
        return authorJsonMapper;
    }

    /**
     * Guest author JSON has no useRealName flag and no customer object. The nickname is sent as
     * displayName and the email is added, alongside the optional state and country.
     */
    private AuthorJsonMapper getGuestJsonMapper() {
        if (guestJsonMapper == null) {
            guestJsonMapper = new AuthorJsonMapper() {
                @Override
                public JsonElement toJson(Author model) {
                    JsonObject json = new JsonObject();

                    if (model.getState() != null)
                        json.addProperty("state", model.getState().getKey());
                    if (model.getCountry() != null)
                        json.addProperty("country", model.getCountry().getIsoCode2());

                    json.addProperty("displayName", model.getNickname());
                    json.addProperty("email", model.getEmail());
                    return json;
                }
            };
        }
        return guestJsonMapper;
    }
}
