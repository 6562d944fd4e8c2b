/*
 * Extracts the cart session identifier by reading the x-session-id string field of a JSON object;
 * the mapping is one-way, and toJson always throws UnsupportedOperationException.
 */
package com.telvovel.opcart.commons.data.mapper.session;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;

import javax.inject.Inject;

public class OpCartSessionJsonMapper extends OpJsonMapper<String> {

    @Inject
    public OpCartSessionJsonMapper() {
    }

    @Override
    public String fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);
        return getString(jsonElement, "x-session-id");
    }

    @Override
    public JsonElement toJson(String s) {
        throw new UnsupportedOperationException();
    }

}
