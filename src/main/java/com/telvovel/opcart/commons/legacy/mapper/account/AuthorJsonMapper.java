/*
 * Maps review author data, with fromJson reading country id, real-name flag, about text, names,
 * nickname and state id from a JSON object. toJson writes a smaller and differently shaped object.
 */
package com.telvovel.opcart.commons.legacy.mapper.account;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.review.Author;

import javax.inject.Inject;

public class AuthorJsonMapper extends OpJsonMapper<Author> {

    @Inject
    public AuthorJsonMapper() {
    }

    @Override
    public Author fromJson(JsonElement json) {
        assertJsonObject(json);
        final Author author = new Author();
        author.setCountryId(getInteger(json,"country"));
        author.setUseRealName(getBoolean(json, "useRealName"));
        author.setAbout(getString(json, "about"));
        author.setFirstName(getString(json, "firstName"));
        author.setLastName(getString(json, "lastName"));
        author.setNickname(getString(json, "nickname"));
        author.setStateId(getString(json, "state"));
        return author;
    }

    @Override
    public JsonElement toJson(Author data) {
        final JsonObject authorJson = new JsonObject();
        authorJson.addProperty("email",data.getEmail());
        // The output carries the State key and the Country two-letter ISO code rather than the
        // numeric country id that fromJson reads, so the two directions do not round-trip.
        authorJson.addProperty("state",data.getState().getKey());
        authorJson.addProperty("country",data.getCountry().getIsoCode2());
        authorJson.addProperty("about",data.getAbout());
        return authorJson;
    }

}
