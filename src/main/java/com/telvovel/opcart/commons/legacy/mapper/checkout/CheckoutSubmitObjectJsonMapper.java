/*
 * Turns a checkout submit JSON object into a CheckoutSubmitObject by handing its "order" member to
 * the injected OrderJsonMapper. Writing an object back to JSON is not supported.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.checkout.CheckoutSubmitObject;

import javax.inject.Inject;

public class CheckoutSubmitObjectJsonMapper extends OpJsonMapper<CheckoutSubmitObject> {

    private final OrderJsonMapper orderJsonMapper;

    @Inject
    public CheckoutSubmitObjectJsonMapper(OrderJsonMapper orderJsonMapper) {
        this.orderJsonMapper = orderJsonMapper;
    }

    @Override
    public CheckoutSubmitObject fromJson(JsonElement json) {
        assertJsonObject(json);

        CheckoutSubmitObject object = new CheckoutSubmitObject();

        // The order member is the only data this mapper reads, so any other keys in the submit
        // response are ignored.
        object.setOrder(orderJsonMapper.fromJson(json, "order"));

        return object;
    }

    @Override
    public JsonElement toJson(CheckoutSubmitObject obj) {
        // This mapper only reads JSON, so any call here throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

}
