/*
 * Reads a product specification JSON object into a ProductSpecification. The name comes from
 * "title", and the value is a single string that joins every entry of the "values" array. The
 * inner ValueJsonMapper turns each entry into text, and the pieces are separated by ", ".
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.catalog.ProductSpecification;

import java.util.List;

import javax.inject.Inject;

public class ProductSpecificationJsonMapper extends OpJsonMapper<ProductSpecification> {
	private static final String SEPARATOR = ", ";
	private ValueJsonMapper mValueJsonMapper = new ValueJsonMapper();

	@Inject
	public ProductSpecificationJsonMapper() {
	}

	@Override
	public ProductSpecification fromJson(JsonElement value) {
		assertJsonObject(value);

		ProductSpecification productSpecification = new ProductSpecification();
		productSpecification.setName(getString(value, "title"));

		StringBuilder stringBuilder = new StringBuilder();
		List<String> stringValues = mValueJsonMapper.collectionFromJson(value, "values");
		// The separator is added only when another entry follows, so the entries "16 GB" and
		// "Black" give "16 GB, Black" with no trailing comma; an empty array gives "".
		for (int i = 0; i < stringValues.size(); i++) {
			stringBuilder.append(stringValues.get(i));
			if (i + 1 < stringValues.size()) {
				stringBuilder.append(SEPARATOR);
			}
		}
		productSpecification.setValue(stringBuilder.toString());

		return productSpecification;
	}

	@Override
	public JsonElement toJson(ProductSpecification value) {
		throw new UnsupportedOperationException("Should not be called!");
	}

	private class ValueJsonMapper extends OpJsonMapper<String> {
		@Override
		public String fromJson(JsonElement value) {
			String str = getString(value, "title");
			String uom = getString(value, "uom");
			// The unit is added after a space only when it is non-empty: title "16" with uom "GB"
			// gives "16 GB", while with uom "" it stays "16".
			if (!uom.isEmpty()) {
				str += " " + uom;
			}

			return str;
		}

		@Override
		public JsonElement toJson(String value) {
			throw new UnsupportedOperationException("Should not be called!");
		}
	}
}
