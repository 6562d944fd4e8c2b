/*
 * Reads a country's numeric id, name and two-letter ISO code from a JSON object with snake_case
 * keys. toJson throws UnsupportedOperationException, so the mapper only reads.
 */
package com.telvovel.opcart.commons.legacy.mapper.account;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;

import javax.inject.Inject;

public class CountryJsonMapper extends OpJsonMapper<Country> {

    @Inject
    public CountryJsonMapper() {
    }

    @Override
    public Country fromJson(JsonElement json) {
        assertJsonObject(json);
        final Country country = new Country();
        country.setCountryId(getInteger(json,"country_id"));
        country.setName(getString(json, "name"));
        country.setIsoCode2(getString(json,"iso_code_2"));
        return country;
    }

    @Override
    public JsonElement toJson(Country data) {
        throw new UnsupportedOperationException();
    }

}
