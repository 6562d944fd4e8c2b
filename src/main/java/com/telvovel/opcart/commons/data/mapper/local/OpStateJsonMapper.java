/*
 * Reads a state from a JSON object whose first entry supplies the two OpState constructor
 * arguments: the key and the value as a string. Any further entries are ignored, and toJson is
 * unsupported.
 */
package com.telvovel.opcart.commons.data.mapper.local;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.exception.api.OpJsonFormatException;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.OpState;

import java.util.Map;

import javax.inject.Inject;

public class OpStateJsonMapper extends OpJsonMapper<OpState> {
    @Inject
    public OpStateJsonMapper() {}

    @Override
    public OpState fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);

        JsonObject jsonObject = getAsJsonObject(jsonElement);
        // An empty object has no entry to read, so it is rejected with OpJsonFormatException
        // rather than failing in next().
        if (jsonObject.entrySet().size() == 0) {
            throw new OpJsonFormatException();
        }

        // Only the first entry in iteration order is used; for example, {"CA": "California"} gives
        // key CA and value California.
        Map.Entry<String, JsonElement> curEntry = jsonObject.entrySet().iterator().next();
        return new OpState(
                curEntry.getKey(),
                curEntry.getValue().getAsString()
        );
    }

    @Override
    public JsonElement toJson(OpState obj) {
        throw new UnsupportedOperationException();
    }
}
