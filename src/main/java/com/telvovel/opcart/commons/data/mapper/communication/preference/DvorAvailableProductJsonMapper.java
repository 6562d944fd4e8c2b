/*
 * Turns one JSON element describing a product into a DvorAvailableProduct by copying four string
 * fields. The id comes from the customer_product_notification_uuid key. Mapping runs from JSON to
 * the model only.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.communicationpreference.DvorAvailableProduct;

import javax.inject.Inject;

public class DvorAvailableProductJsonMapper extends OpJsonMapper<DvorAvailableProduct> {

    @Inject
    public DvorAvailableProductJsonMapper() {
    }

    @Override
    public DvorAvailableProduct fromJson(JsonElement json) {
        // A null element gives a null model rather than an empty one, so callers must handle null.
        if (json == null)
            return null;

        DvorAvailableProduct model = new DvorAvailableProduct();
        model.setId(getString(json, "customer_product_notification_uuid"));
        model.setName(getString(json, "name"));
        model.setSku(getString(json, "sku"));
        model.setImage(getString(json, "image"));
        return model;
    }

    @Override
    public JsonElement toJson(DvorAvailableProduct domain) {
        // Any attempt to turn a product back into JSON throws this exception.
        throw new UnsupportedOperationException();
    }
}
