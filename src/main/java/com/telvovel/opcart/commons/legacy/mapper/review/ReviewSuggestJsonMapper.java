/*
 * Reads the "suggestions" array of a JSON object into a ReviewSuggest as a list of strings;
 * encoding back to JSON is not supported.
 */
package com.telvovel.opcart.commons.legacy.mapper.review;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.review.ReviewSuggest;

import java.util.ArrayList;

import javax.inject.Inject;

public class ReviewSuggestJsonMapper extends OpJsonMapper<ReviewSuggest> {

    @Inject
    public ReviewSuggestJsonMapper() {
    }

    @Override
    public ReviewSuggest fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);
        JsonArray suggestionsJsonArray = getJsonArray(jsonElement, "suggestions");

        // Array order is kept, and each element goes through Gson's getAsString, so a number
        // element such as 5 becomes "5" while an object element throws.
        ArrayList<String> suggestions = new ArrayList<>();
        for (JsonElement suggestion :
                suggestionsJsonArray) {
            suggestions.add(suggestion.getAsString());
        }

        ReviewSuggest reviewSuggest = new ReviewSuggest();
        reviewSuggest.setSuggestions(suggestions);
        return reviewSuggest;
    }

    @Override
    public JsonElement toJson(ReviewSuggest obj) {
        // Only the JSON-to-model direction exists; calling this always throws.
        throw new UnsupportedOperationException();
    }
}
