/*
 * Reads a gift certificate JSON object into a GiftCertificate. The id comes from
 * "giftCertificateAccountUuid", or from "id" when that is empty, and the code, remaining balance,
 * applied amount and last-used value are read alongside it. Conversion back to JSON is
 * unsupported.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate;

import javax.inject.Inject;

public class GiftCertificateJsonMapper extends OpJsonMapper<GiftCertificate> {

    @Inject
    public GiftCertificateJsonMapper() {
    }

    @Override
    public GiftCertificate fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);

        GiftCertificate giftCertificate = new GiftCertificate();
        giftCertificate.setId(getString(jsonElement, "giftCertificateAccountUuid"));
        // TextUtils.isEmpty is true for both null and "", so a missing or blank account uuid falls
        // back to the plain "id" key.
        if (TextUtils.isEmpty(giftCertificate.getId())) {
            giftCertificate.setId(getString(jsonElement, "id"));
        }
        giftCertificate.setCode(getString(jsonElement, "code"));
        // The remaining balance is kept as text, while the applied amount below is read as a
        // double, so the two values are not stored in the same form.
        giftCertificate.setRemainingBalance(getString(jsonElement, "remaining_balance"));
        giftCertificate.setApplied(getDouble(jsonElement, "applied"));
        giftCertificate.setLastUsed(getString(jsonElement, "last_used"));

        return giftCertificate;
    }

    @Override
    public JsonElement toJson(GiftCertificate obj) {
        throw new UnsupportedOperationException();
    }

}
