/*
 * Decodes a JSON object into a Reviews model: each element of the "resources" array becomes a
 * ReviewResource, in array order, and then the total count is read. The model cannot be encoded
 * back to JSON.
 */
package com.telvovel.opcart.commons.legacy.mapper.review;

import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.mellanix.mobile.shared.core.model.catalog.ReviewResourceKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.product.Reviews;
import com.telvovel.opcart.commons.utility.InputStreamKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReviewsJsonMapper extends OpJsonMapper<Reviews> {

    @Inject
    public ReviewsJsonMapper() {
    }

    @Override
    public Reviews fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);
        Reviews reviews = new Reviews();
        JsonArray resourcesJsonArray = getJsonArray(jsonElement, "resources");

        // Each element is first converted by InputStreamKt.toJSONObject and only then mapped by
        // ReviewResourceKt.toReviewResource, so the resource mapper works on that converted object
        // rather than on the Gson element.
        List<ReviewResource> reviewResources = new ArrayList<>();
        for (int i = 0; i < resourcesJsonArray.size(); i++) {
            reviewResources.add(ReviewResourceKt.toReviewResource(InputStreamKt.toJSONObject(resourcesJsonArray.get(i))));
        }

        reviews.setResources(reviewResources);
        // Unlike the other review mappers here, totalCount is read with an extra argument of 0.
        reviews.setTotalCount(getInteger(jsonElement, "totalCount", 0));
        return reviews;
    }

    @Override
    public JsonElement toJson(Reviews obj) {
        throw new UnsupportedOperationException();
    }
}
