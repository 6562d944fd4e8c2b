/*
 * Serialises an OpReview into a JsonObject; reading a review back throws. Text fields, rating and
 * recommendation are copied as properties. The author goes to the injected AuthorJsonMapper, and
 * the pros, cons and best-used-for lists become string arrays.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.OpReview;
import com.telvovel.opcart.commons.legacy.mapper.account.AuthorJsonMapper;

import javax.inject.Inject;

public class OpReviewJsonMapper extends OpJsonMapper<OpReview> {

    private AuthorJsonMapper authorJsonMapper;

    @Inject
    public OpReviewJsonMapper(AuthorJsonMapper authorJsonMapper) {
        this.authorJsonMapper = authorJsonMapper;
    }

    @Override
    public OpReview fromJson(JsonElement jsonElement) {
        throw new UnsupportedOperationException();
    }

    @Override
    public JsonElement toJson(OpReview review) {
        JsonArray pros = new JsonArray();
        // Each list is copied in order into its own JsonArray, and an empty list still yields an
        // empty array under its key.
        for (String s: review.getPros()) pros.add(s);

        JsonArray cons = new JsonArray();
        for (String s: review.getCons()) cons.add(s);

        JsonArray bestUsedFor = new JsonArray();
        for (String s : review.getBestUsedFor()) bestUsedFor.add(s);

        JsonObject object = new JsonObject();
        object.addProperty("title",     review.getTitle());
        object.addProperty("text",      review.getText());
        object.addProperty("recommend", review.isRecommend());
        object.addProperty("rating",    review.getRating());
        object.add("author",            authorJsonMapper.toJson(review.getAuthor()));
        object.add("pros",              pros);
        object.add("cons",              cons);
        object.add("bestUsedFor",       bestUsedFor);
        // subscribe is a nullable Boolean. When it is null the key is left out entirely, so the
        // output tells unset apart from false.
        if (review.isSubscribe() != null)
            object.addProperty("subscribe", review.isSubscribe());
        return object;
    }
}
