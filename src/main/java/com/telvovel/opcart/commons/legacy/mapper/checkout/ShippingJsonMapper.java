/*
 * Reads a shipping address JSON object into a Shipping. The id comes from "customer_address_uuid",
 * with "id" as a fallback. Name, address lines, company, city, state, postcode and country are
 * copied through getStringNA, the country id is read as an integer, and the phone is read as a
 * plain string. Serialisation is unsupported.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.checkout.Shipping;

import javax.inject.Inject;

public class ShippingJsonMapper extends OpJsonMapper<Shipping> {

    @Inject
    public ShippingJsonMapper() {
    }

    @Override
    public Shipping fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);

        Shipping shipping = new Shipping();
        shipping.setId(getString(jsonElement, "customer_address_uuid"));
        // The mapper falls back to "id" when the uuid is null or empty.
        if (TextUtils.isEmpty(shipping.getId())) {
            shipping.setId(getString(jsonElement, "id"));
        }
        shipping.setFirstname(getStringNA(jsonElement, "firstname"));
        shipping.setLastname(getStringNA(jsonElement, "lastname"));
        shipping.setAddressOne(getStringNA(jsonElement, "address_one"));
        shipping.setAddressTwo(getStringNA(jsonElement, "address_two"));
        shipping.setCompany(getStringNA(jsonElement, "company"));
        shipping.setCity(getStringNA(jsonElement, "city"));
        shipping.setState(getStringNA(jsonElement, "state"));
        shipping.setPostcode(getStringNA(jsonElement, "postcode"));
        shipping.setCountry(getStringNA(jsonElement, "country"));
        // The country id is read with getInteger, unlike the country name above, so the two values
        // can differ in form.
        shipping.setCountryId(getInteger(jsonElement, "country_id"));
        // Phone uses getString rather than the getStringNA used for the address fields, so it does
        // not go through that helper's handling.
        shipping.setPhone(getString(jsonElement, "phone"));

        return shipping;
    }

    @Override
    public JsonElement toJson(Shipping obj) {
        throw new UnsupportedOperationException();
    }

}
