/*
 * Builds a ReviewsFromAuthor from a JSON object by copying its top-level "totalCount" and passing
 * the "resources" array to ReviewResourceKt, which converts it into review entries. Only decoding
 * is supported.
 */
package com.telvovel.opcart.commons.legacy.mapper.review;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.product.ReviewResourceKt;
import com.telvovel.opcart.commons.legacy.models.review.ReviewsFromAuthor;

import javax.inject.Inject;

public class ReviewsFromAuthorJsonMapper extends OpJsonMapper<ReviewsFromAuthor> {

    @Inject
    public ReviewsFromAuthorJsonMapper() {
    }

    @Override
    public ReviewsFromAuthor fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);
        ReviewsFromAuthor reviewsFromAuthor = new ReviewsFromAuthor();
        // totalCount is read separately from the resources array, so it need not match the number
        // of converted entries.
        reviewsFromAuthor.setTotalCount(getInteger(jsonElement, "totalCount"));
        reviewsFromAuthor.setReviewResources(ReviewResourceKt.toReviewResources(getJsonArray(jsonElement, "resources")));
        return reviewsFromAuthor;
    }

    @Override
    public JsonElement toJson(ReviewsFromAuthor obj) {
        // Encoding is not implemented and always throws.
        throw new UnsupportedOperationException();
    }
}
