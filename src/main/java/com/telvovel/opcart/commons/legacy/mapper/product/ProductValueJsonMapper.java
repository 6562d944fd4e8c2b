/*
 * Reads a product Value from a JSON object: the specification_value_id integer, a display text
 * taken from title or value, and the slug. toJson throws UnsupportedOperationException.
 */
package com.telvovel.opcart.commons.legacy.mapper.product;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.product.Value;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import javax.inject.Inject;

public class ProductValueJsonMapper extends OpJsonMapper<Value> {

  @Inject
  public ProductValueJsonMapper() {
  }

  @Override
  public Value fromJson(JsonElement jsonElement) {
    assertJsonObject(jsonElement);
    Value value = new Value();

    value.setSpecificationValueId(getInteger(jsonElement, "specification_value_id"));

    // The title key is preferred. The value key is read only when TextUtilities.isEmpty reports
    // the title empty, and its result then overwrites the title.
    value.setValue(getString(jsonElement, "title"));
    if (TextUtilities.isEmpty(value.getValue())) {
      value.setValue(getString(jsonElement, "value"));
    }

    value.setSlug(getString(jsonElement, "slug"));

    return value;
  }

  @Override
  public JsonElement toJson(Value object) {
    throw new UnsupportedOperationException();
  }
}
