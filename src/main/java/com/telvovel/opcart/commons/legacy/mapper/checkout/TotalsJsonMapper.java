/*
 * Reads a Totals entry from a JSON object, taking type and title as strings and value as a double.
 * Only reading is supported, since toJson throws UnsupportedOperationException.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.checkout.Totals;

import javax.inject.Inject;

public class TotalsJsonMapper extends OpJsonMapper<Totals> {

  @Inject
  public TotalsJsonMapper() {
  }

  @Override
  public Totals fromJson(JsonElement jsonElement) {
    assertJsonObject(jsonElement);

    Totals totals = new Totals();
    totals.setType(getString(jsonElement, "type"));
    totals.setTitle(getString(jsonElement, "title"));
    // Passes 0d to getDouble as the fallback for the value entry.
    totals.setValue(getDouble(jsonElement, "value", 0d));

    return totals;
  }

  @Override
  public JsonElement toJson(Totals object) {
    throw new UnsupportedOperationException();
  }
}
