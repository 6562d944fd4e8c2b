/*
 * Converts between a JSON option and an Option model. fromJson reads the name, slug, description
 * and enabled flag, and toJson writes back only the slug and enabled flag. GroupJsonMapper calls
 * it for each entry of a group's options array.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Option;

import javax.inject.Inject;

public class OptionJsonMapper extends OpJsonMapper<Option> {

    @Inject
    OptionJsonMapper() {
    }

    @Override
    public Option fromJson(JsonElement json) {
        // When getAsJsonObject gives null, the option maps to null instead of an Option with empty
        // fields.
        JsonObject jsonObject = getAsJsonObject(json);
        if (jsonObject == null)
            return null;

        String name = getString(jsonObject, "name");
        String slug = getString(jsonObject, "slug");
        String description = getString(jsonObject, "description");
        // false is passed as the fallback value for the enabled flag.
        boolean subscribed = getBoolean(jsonObject, "enabled", false);

        return new Option(name, slug, description, subscribed);
    }

    @Override
    public JsonElement toJson(Option domain) {
        // Only slug and enabled are written, so the name and description are not sent back.
        JsonObject json = new JsonObject();
        json.addProperty("slug", domain.getSlug());
        json.addProperty("enabled", domain.isEnabled());
        return json;
    }
}
