/*
 * Fills a review Coupon from a JSON object with camelCase keys: an error flag, the code, the
 * saving percentage, title, description and expiry. Converting a Coupon to JSON throws.
 */
package com.telvovel.opcart.commons.legacy.mapper.catalog;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.review.Coupon;

import javax.inject.Inject;

public class CouponJsonMapper extends OpJsonMapper<Coupon> {

    @Inject
    public CouponJsonMapper() {
    }

    @Override
    public Coupon fromJson(JsonElement element) {

        assertJsonObject(element);

        Coupon coupon = new Coupon();

        coupon.setError(getBoolean(element, "error"));
        coupon.setCouponCode(getString(element, "couponCode"));
        coupon.setSavingPercent(getFloat(element, "savingPercent"));
        coupon.setTitle(getString(element, "title"));
        coupon.setDescription(getString(element, "description"));
        // expiresAt is read as a long, and the separate isExpired flag is stored as sent rather
        // than being worked out from it.
        coupon.setExpiresAt(getLong(element, "expiresAt"));
        coupon.setExpired(getBoolean(element, "isExpired"));

        return coupon;
    }

    @Override
    public JsonElement toJson(Coupon object) {
        throw new UnsupportedOperationException();
    }
}
