/*
 * Converts between a JSON group and a Group model. fromJson reads the name, slug and enabled flag,
 * then hands the options array to the injected OptionJsonMapper. toJson writes back only the slug
 * and enabled flag. The option mapper must be injected before fromJson is called.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Group;

import javax.inject.Inject;

public class GroupJsonMapper extends OpJsonMapper<Group> {

    @Inject
    OptionJsonMapper mOptionMapper;

    @Inject
    GroupJsonMapper() {
    }

    @Override
    public Group fromJson(JsonElement json) {
        // When getAsJsonObject gives null, the whole group maps to null and the option mapper is
        // never called.
        JsonObject jsonObject = getAsJsonObject(json);
        if (jsonObject == null)
            return null;

        String name = getString(jsonObject, "name");
        String slug = getString(jsonObject, "slug");
        // false is passed as the fallback value for the enabled flag.
        boolean subscribed = getBoolean(jsonObject, "enabled", false);

        return new Group(name, slug, subscribed, mOptionMapper.collectionFromJson(jsonObject, "options"));
    }

    @Override
    public JsonElement toJson(Group domain) {
        // Only slug and enabled are written, so the name and the nested options are not sent back.
        JsonObject json = new JsonObject();
        json.addProperty("slug", domain.getSlug());
        json.addProperty("enabled", domain.isEnabled());
        return json;
    }
}
