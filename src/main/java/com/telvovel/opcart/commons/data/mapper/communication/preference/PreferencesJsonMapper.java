/*
 * Reads one Preference from a JSON element. Slug, name, description and hint are copied as
 * strings, with the slug first resolved through Slug.Companion.lookup, and the two flags are read
 * as booleans with false passed as the fallback argument. The reverse direction produces no JSON.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import com.mellanix.mobile.shared.core.model.customer.communication.preference.Slug;
import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preference;

import javax.inject.Inject;

public class PreferencesJsonMapper extends OpJsonMapper<Preference> {

    @Inject
    PreferencesJsonMapper() {
    }

    @Override
    public Preference fromJson(JsonElement element) {
        Preference preference = new Preference();
        preference.setSlug(Slug.Companion.lookup(getString(element, "slug")));
        preference.setName(getString(element, "name"));
        preference.setDescription(getString(element, "description"));
        preference.setHint(getString(element, "hint"));
        preference.setShowHint(getBoolean(element, "show_hint", false));
        preference.setEnabled(getBoolean(element, "enabled", false));
        return preference;
    }

    @Override
    public JsonElement toJson(Preference preference) {
        return null;
    }

}
