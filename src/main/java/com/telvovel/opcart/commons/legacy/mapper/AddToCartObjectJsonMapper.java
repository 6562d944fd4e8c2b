/*
 * Turns cart items into the JSON body of an add-to-cart request, in the outbound direction only,
 * since fromJson always throws. toJson picks which identifier fields to write by a fixed
 * precedence and then adds the item's URL fields. listToJson runs toJson on each item, adds
 * optional request-wide values to each entry, and returns the array as a string.
 */
package com.telvovel.opcart.commons.legacy.mapper;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.checkout.AddToCartObject;

import java.util.List;

import javax.inject.Inject;

public class AddToCartObjectJsonMapper extends OpJsonMapper<AddToCartObject> {

    @Inject
    public AddToCartObjectJsonMapper() {
    }

    /**
     * There is no reverse transformation of model. Would not be used
     *
     * @param json the json representation.
     * @throws UnsupportedOperationException always
     */
    @Override
    public AddToCartObject fromJson(JsonElement json) {
        throw new UnsupportedOperationException("Should not be used");
    }

    @Override
    public JsonElement toJson(AddToCartObject addToCartObject) {
        JsonObject jsonObject = new JsonObject();

        String opbp = addToCartObject.getOPBP();
        String opbc = addToCartObject.getOPBC();
        String variant = addToCartObject.getVariant();

        // The precedence is that a non-empty OPBP beats OPBC, which beats a plain Variant. For
        // example, OPBP "" with OPBC "x" writes only OPBC "x" and then the two trailing fields.
        // TextUtils.isEmpty treats null and "" the same.
        if (!TextUtils.isEmpty(opbp)) {
            jsonObject.addProperty("Variant", variant);
            jsonObject.addProperty("OPBP", opbp);
            jsonObject.addProperty("hasBundle", addToCartObject.isHasBundle());
        } else if (!TextUtils.isEmpty(opbc)) {
            jsonObject.addProperty("OPBC", opbc);
        } else {
            jsonObject.addProperty("Variant", variant);
        }

        // These two fields are written whichever branch ran above.
        jsonObject.addProperty("vwitem", addToCartObject.getVwitem());
        jsonObject.addProperty("ProductUrl", addToCartObject.getProductUrl());
        return jsonObject;
    }

    /**
     * Method for converting the list to JSON string.
     *
     * @param addToCartObjects {@link List} of {@link AddToCartObject}
     * @return {@link String}
     */
    public String listToJson(List<AddToCartObject> addToCartObjects, String pDATA, String clippingCoupon) {
        JsonArray array = new JsonArray();
        for (AddToCartObject object : addToCartObjects) {
            // The cast holds because toJson always builds a JsonObject.
            JsonObject json = (JsonObject) toJson(object);
            // PDATA reaches only entries that took the OPBP branch, since only that branch writes
            // the OPBP key. An empty pDATA is still added, unlike an empty coupon.
            if (pDATA != null && json.has("OPBP")) {
                json.addProperty("PDATA", pDATA);
            }
            // The same coupon is put on every entry, and a null or "" coupon adds nothing. An
            // empty list yields "[]".
            if (clippingCoupon != null && !clippingCoupon.isEmpty()) {
                json.addProperty("clippable_coupon", clippingCoupon);
            }
            array.add(json);
        }
        return array.toString();
    }
}
