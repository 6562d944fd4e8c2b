/*
 * Reads the feedback_data object, whose keys are answer ids and whose values hold the user's vote,
 * into a map from id to vote; without feedback_data the result is an empty map, and converting
 * back to JSON throws.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Maps answer feedback JSON to a map of answer id to the user's vote
 */
public class AnswersFeedbackJsonMapper extends OpJsonMapper<Map<String, Integer>> {

    @Inject
    public AnswersFeedbackJsonMapper() {
        super();
    }

    @Override
    public Map<String, Integer> fromJson(JsonElement jsonElement) {
        // LinkedHashMap keeps the ids in the order Gson's JsonObject yields them, which is the
        // order they appeared in the JSON.
        final Map<String, Integer> answerActionsMap = new LinkedHashMap<>();
        final JsonObject feedbackObject = getJsonObject(jsonElement, "feedback_data");
        if (feedbackObject != null) {
            for (Map.Entry<String, JsonElement> answerActions : feedbackObject.entrySet()) {//Iterate answers and their actions
                final String answerId = answerActions.getKey();
                final Integer userVote = (getInteger(answerActions.getValue(), "user_vote"));
                // A null vote is stored as 0, so the map never holds null values; e.g. if a1 has
                // user_vote 1 and a2's vote reads as null, the result is {a1=1, a2=0}.
                if (userVote == null) {
                    answerActionsMap.put(answerId, 0);
                } else {
                    answerActionsMap.put(answerId, userVote);
                }
            }
        }
        return answerActionsMap;
    }

    @Override
    public JsonElement toJson(Map<String, Integer> question) {
        throw new UnsupportedOperationException("Should not be used");
    }
}
