/*
 * Reads states or provinces as key and name pairs. collectionFromJson takes them from a "states"
 * array and falls back to "provinces" when that array is empty.
 */
package com.telvovel.opcart.commons.legacy.mapper.account;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class StateJsonMapper extends OpJsonMapper<State> {

    @Inject
    public StateJsonMapper() {
    }

    @Override
    public State fromJson(JsonElement json) {
        assertJsonObject(json);
        return new State(getString(json, "key"), getString(json, "name"));
    }
    @Override
    public JsonElement toJson(State data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<State> collectionFromJson(JsonElement json) {
        // Null or non-object input returns Collections.emptyList(), which is immutable, whereas a
        // parsed result is a mutable ArrayList.
        if (json != null && json.isJsonObject()) {
            List<State> listData = new ArrayList<>();
            JsonArray statesJsonArray = getJsonArray(json, "states");
            // For example, {"states":[],"provinces":[{"key":"ON","name":"Ontario"}]} yields one
            // State. If "states" has any entry, "provinces" is ignored.
            if (statesJsonArray.size() == 0) {
                statesJsonArray = getJsonArray(json, "provinces");
            }
            for (JsonElement el : statesJsonArray) {
                // Each element passes through fromJson, so a non-object element meets the
                // assertJsonObject check there.
                listData.add(fromJson(el));
            }
            return listData;
        }
        return Collections.emptyList();
    }

}
