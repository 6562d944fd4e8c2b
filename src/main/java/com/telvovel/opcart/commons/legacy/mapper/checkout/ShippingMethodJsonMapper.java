/*
 * Builds a ShippingMethod from a JSON object by copying its name, price and estimates entries as
 * strings. Only reading is supported, since toJson throws UnsupportedOperationException.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;

import javax.inject.Inject;

public class ShippingMethodJsonMapper extends OpJsonMapper<ShippingMethod> {

  @Inject
  public ShippingMethodJsonMapper() {
  }

  @Override
  public ShippingMethod fromJson(JsonElement jsonElement) {
    assertJsonObject(jsonElement);
    ShippingMethod shippingMethod = new ShippingMethod();

    shippingMethod.setName(getString(jsonElement, "name"));
    // Price and estimates are kept as strings, and no numeric parsing happens here.
    shippingMethod.setPrice(getString(jsonElement, "price"));
    shippingMethod.setEstimates(getString(jsonElement, "estimates"));

    return shippingMethod;
  }

  @Override
  public JsonElement toJson(ShippingMethod object) {
    throw new UnsupportedOperationException();
  }
}
