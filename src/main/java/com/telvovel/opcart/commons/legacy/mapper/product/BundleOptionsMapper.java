/*
 * Reads a BundleOptions entry from a JSON object by copying its name and value as strings. toJson
 * throws UnsupportedOperationException, so this mapper only reads.
 */
package com.telvovel.opcart.commons.legacy.mapper.product;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.product.BundleOptions;

import javax.inject.Inject;

public class BundleOptionsMapper extends OpJsonMapper<BundleOptions> {

    @Inject
    public BundleOptionsMapper() {
    }

    @Override public BundleOptions fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);
        BundleOptions bundleOptions = new BundleOptions();

        // Name and value stay plain strings, and no lookup or conversion happens here.
        bundleOptions.setName(getString(jsonElement, "name"));
        bundleOptions.setValue(getString(jsonElement, "value"));

        return bundleOptions;
    }

    @Override public JsonElement toJson(BundleOptions object) {
        throw new UnsupportedOperationException();
    }
}
