/*
 * Reads an author object into an Author: id, display name, expert and manufacturer flags, country
 * and state are copied field by field, and membership is derived from the public URL; mapping back
 * to JSON throws.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.catalog.Author;

import javax.inject.Inject;

/**
 * JSON -> model mapper for Author entity
 */
public class AuthorJsonMapper extends OpJsonMapper<Author> {

    @Inject
    public AuthorJsonMapper() {
        super();
    }

    @Override
    public Author fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);

        final Author author = new Author();

        author.setUuid(getString(jsonElement, "author_uuid"));

        author.setName(getString(jsonElement, "display_name"));
        author.setExpert(getBoolean(jsonElement, "expert"));
        author.setManufacturer(getBoolean(jsonElement, "manufacturer"));

        author.setCountry(getString(jsonElement, "country"));
        author.setState(getString(jsonElement, "state"));

        //Hacky way to check if "message author" is a member(check if has a public url)
        final String publicUrl = getString(jsonElement, "public_url");
        // TextUtils.isEmpty is true for both null and "", so an author counts as a member only
        // when public_url holds at least one character.
        boolean isMember = !TextUtils.isEmpty(publicUrl);
        author.setMember(isMember);

        return author;
    }

    @Override
    public JsonElement toJson(Author author) {
        throw new UnsupportedOperationException("Should not be used");
    }
}
