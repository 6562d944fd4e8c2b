/*
 * Wraps the "url" string of a JSON object in a PayPalUrl. That single field is all this mapper
 * reads, and converting a PayPalUrl back to JSON throws UnsupportedOperationException.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.checkout.PayPalUrl;

import javax.inject.Inject;

public class PayPalUrlJsonMapper extends OpJsonMapper<PayPalUrl> {

    @Inject
    public PayPalUrlJsonMapper() {
    }

    @Override
    public PayPalUrl fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);

        PayPalUrl payPalUrl = new PayPalUrl();
        payPalUrl.setUrl(getString(jsonElement, "url"));

        return payPalUrl;
    }

    @Override
    public JsonElement toJson(PayPalUrl payPalUrl) {
        throw new UnsupportedOperationException();
    }

}
