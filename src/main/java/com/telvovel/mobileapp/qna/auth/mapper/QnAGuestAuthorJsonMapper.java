/*
 * Converts a guest Q&A author to and from a Gson JSON object keyed displayName, email, countryId,
 * state and shouldSubscribeToEmail. fromJson reads each key through helper getters inherited from
 * OpJsonMapper into a new bean's setters. toJson does the reverse with addProperty.
 */
package com.telvovel.mobileapp.qna.auth.mapper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.mobileapp.qna.auth.model.QnAGuestAuthor;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;

public class QnAGuestAuthorJsonMapper extends OpJsonMapper<QnAGuestAuthor> {

    @Override
    public QnAGuestAuthor fromJson(JsonElement json) {
        QnAGuestAuthor qnAGuestAuthor = new QnAGuestAuthor();

        qnAGuestAuthor.setDisplayName(getString(json, "displayName"));
        qnAGuestAuthor.setEmail(getString(json, "email"));
        qnAGuestAuthor.setCountryId(getInteger(json, "countryId"));
        qnAGuestAuthor.setState(getString(json, "state"));
        // When this key is absent, the third argument makes the flag false, so payloads without it
        // read as not subscribed.
        qnAGuestAuthor.setShouldSubscribeToEmail(getBoolean(json, "shouldSubscribeToEmail", false));

        return qnAGuestAuthor;
    }

    @Override
    public JsonElement toJson(QnAGuestAuthor qnAGuestAuthor) {
        JsonObject json = new JsonObject();

        json.addProperty("displayName", qnAGuestAuthor.getDisplayName());
        json.addProperty("email", qnAGuestAuthor.getEmail());
        // The country id is an int, so it is always written as a number, and it is 0 when it was
        // never set.
        json.addProperty("countryId", qnAGuestAuthor.getCountryId());
        json.addProperty("state", qnAGuestAuthor.getState());
        json.addProperty("shouldSubscribeToEmail", qnAGuestAuthor.shouldSubscribeToEmail());

        return json;
    }
}
