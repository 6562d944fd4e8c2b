/*
 * Maps a home-page brand entry from JSON to a HomeBrand with an image URL and a link. The reverse
 * direction throws.
 */
package com.telvovel.opcart.commons.legacy.mapper.catalog;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.catalog.HomeBrand;

import javax.inject.Inject;

public class HomeBrandJsonMapper extends OpJsonMapper<HomeBrand> {

    @Inject
    public HomeBrandJsonMapper() {
    }

    @Override
    public HomeBrand fromJson(JsonElement element) {

        // Unlike the other catalog mappers, no object check is made before fields are read.
        HomeBrand homeBrand = new HomeBrand();

        // The logoSlug value is stored as the image URL, and link becomes the target URL.
        homeBrand.setImageUrl(getString(element, "logoSlug"));
        homeBrand.setUrl(getString(element, "link"));

        return homeBrand;
    }

    @Override
    public JsonElement toJson(HomeBrand object) {
        throw new UnsupportedOperationException("Should not be used");
    }
}
