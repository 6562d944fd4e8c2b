/*
 * Reads a SpecialField from a JSON object by copying coupon_code and description as strings.
 * toJson throws UnsupportedOperationException, so this mapper only reads.
 */
package com.telvovel.opcart.commons.legacy.mapper.deals;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.deals.SpecialField;

import javax.inject.Inject;

public class SpecialFieldJsonMapper extends OpJsonMapper<SpecialField> {

  @Inject
  public SpecialFieldJsonMapper() {
  }

  @Override
  public SpecialField fromJson(JsonElement jsonElement) {
    // assertJsonObject runs first, before any object is built or any field is read.
    assertJsonObject(jsonElement);
    SpecialField specialField = new SpecialField();

    specialField.setCouponCode(getString(jsonElement, "coupon_code"));
    specialField.setDescription(getString(jsonElement, "description"));

    return specialField;
  }

  @Override
  public JsonElement toJson(SpecialField specialField) {
    throw new UnsupportedOperationException();
  }
}
