/*
 * Converts one country JSON object into an OpCountry. The country_id, name and iso_code_2 fields
 * are read in that order to match the constructor's arguments. Converting back to JSON throws.
 */
package com.telvovel.opcart.commons.data.mapper.local;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.OpCountry;

import javax.inject.Inject;

public class OpCountryJsonMapper extends OpJsonMapper<OpCountry> {
    @Inject
    public OpCountryJsonMapper() {}

    @Override
    public OpCountry fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);
        return new OpCountry(
                getInteger(jsonElement, "country_id"),
                getString(jsonElement, "name"),
                getString(jsonElement, "iso_code_2")
        );
    }

    @Override
    public JsonElement toJson(OpCountry obj) {
        throw new UnsupportedOperationException();
    }
}
