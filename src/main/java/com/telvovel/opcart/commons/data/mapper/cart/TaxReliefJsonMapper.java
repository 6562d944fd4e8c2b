/*
 * Reads a cart's tax relief state from JSON into a TaxRelief: the applied and eligible flags, each
 * read with false as the third argument, plus the coupon code it disables; mapping back to JSON
 * throws UnsupportedOperationException.
 */
package com.telvovel.opcart.commons.data.mapper.cart;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.cart.TaxRelief;

import javax.inject.Inject;

public class TaxReliefJsonMapper extends OpJsonMapper<TaxRelief> {

    @Inject
    public TaxReliefJsonMapper() {
    }

    @Override
    public TaxRelief fromJson(JsonElement jsonElement) {
        final TaxRelief taxRelief = new TaxRelief();
        taxRelief.setApplied(getBoolean(jsonElement, "is_applied", false));
        taxRelief.setEligible(getBoolean(jsonElement, "is_eligible", false));
        taxRelief.setDisabledCouponCode(getString(jsonElement, "disabled_coupon_code"));
        return taxRelief;
    }

    @Override
    public JsonElement toJson(TaxRelief taxRelief) {
        throw new UnsupportedOperationException("TaxReliefJsonMapper#toJson not implemented");
    }
}
