/*
 * Turns a JSON response holding review vote counts into a ReviewFeedback; conversion runs one way
 * only.
 */
package com.telvovel.opcart.commons.legacy.mapper.review;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.ReviewFeedback;

import javax.inject.Inject;

public class ReviewFeedbackJsonMapper extends OpJsonMapper<ReviewFeedback> {

    @Inject
    public ReviewFeedbackJsonMapper() {
    }

    @Override
    public ReviewFeedback fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);

        // The counts sit inside a nested "data" object, not at the top level, so
        // {"data":{"helpfulYes":3,"helpfulNo":1}} yields 3 yes and 1 no.
        JsonElement data = getJsonElement(jsonElement, "data");
        ReviewFeedback reviewFeedback = new ReviewFeedback();
        reviewFeedback.setHelpfulYes(getInteger(data, "helpfulYes"));
        reviewFeedback.setHelpfulNo(getInteger(data, "helpfulNo"));
        return reviewFeedback;
    }

    @Override
    public JsonElement toJson(ReviewFeedback obj) {
        // Only decoding is supported; serializing always throws.
        throw new UnsupportedOperationException();
    }
}
