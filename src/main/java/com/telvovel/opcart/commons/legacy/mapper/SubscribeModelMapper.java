/*
 * Reads a subscription response into a SubscribeModel, in the inbound direction only. fromJson
 * passes the element to assertJsonObject, then reads its "response" member through getString and
 * stores that value as the model's email.
 */
package com.telvovel.opcart.commons.legacy.mapper;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.account.SubscribeModel;

import javax.inject.Inject;

public class SubscribeModelMapper extends OpJsonMapper<SubscribeModel> {

    @Inject
    public SubscribeModelMapper() {
    }

    @Override
    public SubscribeModel fromJson(JsonElement json) {
        assertJsonObject(json);

        String email = getString(json, "response");

        return new SubscribeModel(email);

    }

    @Override
    public JsonElement toJson(SubscribeModel subscribeModel) {
        // This model has no outbound mapping, so every call fails.
        throw new UnsupportedOperationException();
    }

}
