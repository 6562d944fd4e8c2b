/*
 * Reads a coupon JSON object into a PersonalCoupon, copying its code, minimum amount, expiration
 * date, offer value and validity flag through the OpJsonMapper base-class getters; only parsing is
 * supported.
 */
package com.telvovel.opcart.commons.data.mapper.communicationpreference;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.communicationpreference.PersonalCoupon;

import javax.inject.Inject;

public class PersonalCouponJsonMapper extends OpJsonMapper<PersonalCoupon> {

    @Inject
    public PersonalCouponJsonMapper() {
    }

    @Override
    public PersonalCoupon fromJson(JsonElement jsonElement) {
        // When the element cannot be read as an object, the method returns null instead of
        // building an empty coupon.
        if (getAsJsonObject(jsonElement) == null) {
            return null;
        }

        PersonalCoupon personalCoupon = new PersonalCoupon();

        personalCoupon.setCode(getString(jsonElement, "code"));
        personalCoupon.setMinimumAmount(getFloat(jsonElement, "minimumAmount"));
        personalCoupon.setExpirationDate(getString(jsonElement, "expirationDate"));
        personalCoupon.setOfferValue(getString(jsonElement, "offerValue"));
        // The JSON key is isValid, while the value goes to setValid.
        personalCoupon.setValid(getBoolean(jsonElement, "isValid"));

        return personalCoupon;
    }

    @Override
    public JsonElement toJson(PersonalCoupon obj) {
        // Always throws, so this mapper must only be used to parse.
        throw new UnsupportedOperationException("Should not be used!");
    }
}
