/*
 * Reads a session-key response into an android Pair whose first value is the token field and whose
 * second is tfa_token. Only this direction is supported; toJson throws
 * UnsupportedOperationException.
 */
package com.telvovel.opcart.commons.data.mapper.session;

import android.util.Pair;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;

import javax.inject.Inject;

public class OpSessionKeyJsonMapper extends OpJsonMapper<Pair<String, String>> {

    @Inject
    public OpSessionKeyJsonMapper() {
    }

    @Override
    public Pair<String, String> fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);
        // Callers rely on this order: first is token, second is tfa_token.
        return Pair.create(getString(jsonElement, "token"), getString(jsonElement, "tfa_token"));
    }

    @Override
    public JsonElement toJson(Pair<String, String> stringStringPair) {
        throw new UnsupportedOperationException();
    }

}
