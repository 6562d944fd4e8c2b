/*
 * Builds a Conflict from the "type" and "message" string fields of a JSON object, after
 * assertJsonObject checks the input. Mapping back to JSON is not supported: toJson always throws
 * UnsupportedOperationException.
 */
package com.telvovel.opcart.commons.data.mapper.cart;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.checkout.Conflict;

import javax.inject.Inject;

public class ConflictJsonMapper extends OpJsonMapper<Conflict> {
    @Inject
    public ConflictJsonMapper() {
    }

    @Override
    public Conflict fromJson(JsonElement json) {
        assertJsonObject(json);

        final Conflict conflict = new Conflict();

        conflict.setType(getString(json, "type"));
        conflict.setMessage(getString(json, "message"));

        return conflict;
    }

    @Override
    public JsonElement toJson(Conflict conflict) {
        throw new UnsupportedOperationException();
    }
}
