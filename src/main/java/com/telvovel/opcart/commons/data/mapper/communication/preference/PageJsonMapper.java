/*
 * Builds a Page model from a JSON element by copying its name, description and hint strings.
 * CommunicationPreferencesJsonMapper and PreferenceDetailsJsonMapper call it with the page key.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Page;

import javax.inject.Inject;

public class PageJsonMapper extends OpJsonMapper<Page> {

    @Inject
    PageJsonMapper() {
    }

    @Override
    public Page fromJson(JsonElement json) {
        // There is no null check here, so a Page object is created whatever the element holds.
        Page page = new Page();
        page.setName(getString(json, "name"));
        page.setDescription(getString(json, "description"));
        page.setHint(getString(json, "hint"));
        return page;
    }

    @Override
    public JsonElement toJson(Page domain) {
        return null;
    }
}
