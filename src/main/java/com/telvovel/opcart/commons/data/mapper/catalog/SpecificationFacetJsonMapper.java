/*
 * Converts a specification facet JSON object into a SpecificationFacet with its name, slug,
 * sorting type, values and member ids. The inner ValueJsonMapper parses the values, then
 * sortValues reorders that list in place according to the facet's sorting type before it is
 * stored. Every ordering puts values with a positive product count ahead of those with a zero
 * count and moves a value named "Other" after its peers; only the final tie-breaker differs.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.catalog.SpecificationFacet;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class SpecificationFacetJsonMapper extends OpJsonMapper<SpecificationFacet> {
	/**
	 * The nested mapper has no fields, so one instance serves every call.
	 */
	private ValueJsonMapper mValueJsonMapper = new ValueJsonMapper();

	@Inject
	SpecificationFacetJsonMapper() {
	}

	@Override
	public SpecificationFacet fromJson(JsonElement value) {
		assertJsonObject(value);

		SpecificationFacet specificationFacet = new SpecificationFacet();
		specificationFacet.setName(getString(value, "name"));
		specificationFacet.setSlug(getString(value, "slug"));
		String sortingType = getString(value, "sorting_type");
		// A blank sorting type is stored as an empty string; sortValues switches on this value,
		// and an empty string falls to the default order.
		specificationFacet.setSortingType(TextUtilities.isEmpty(sortingType) ? "" : sortingType);

		List<SpecificationFacet.Value> values = mValueJsonMapper.collectionFromJson(value, "values");
		// sortValues reads the sorting type back from the facet, so setSortingType must run before
		// this call; the list is sorted in place and then stored as is.
		sortValues(specificationFacet, values);

		specificationFacet.setValues(values);

		List<String> memberIds = new ArrayList<>();
		final JsonArray jsonArray = getJsonArray(value, "member_ids");
		for (int i = 0; i < jsonArray.size(); i++) {
			// Primitive ids are read as plain strings, so "42" and 42 both give 42; other elements
			// keep their JSON form.
			final JsonElement memberId = jsonArray.get(i);
			memberIds.add(memberId.isJsonPrimitive() ? memberId.getAsString() : memberId.toString());
		}
		specificationFacet.setMemberIds(memberIds);

		return specificationFacet;
	}

	/**
	 * Each comparator checks, in order: a positive product count beats a zero one; then a left
	 * value named "Other" (in any case) goes after; then a right value named "Other" goes before;
	 * then the case's own tie-breaker. For counts 5 and 0, the value with 5 comes first even if it
	 * is named "Other".
	 */
	void sortValues(SpecificationFacet specificationFacet, List<SpecificationFacet.Value> values) {
		switch (specificationFacet.getSortingType()) {
			case "VN":
				Collections.sort(values, (left, right) -> {
					if (left.getProductCount() > 0 && right.getProductCount() == 0) {
						return -1;

					} else if (left.getProductCount() == 0 && right.getProductCount() > 0) {
						return 1;

					} else if ("Other".equalsIgnoreCase(left.getName())) {
						return 1;

					} else if ("Other".equalsIgnoreCase(right.getName())) {
						return -1;

					} else {
						// Sorts ascending by parsed minimum value: minimums 2.5 and 1.0 put the
						// 1.0 value first.
						return Float.compare(left.getMinValue(), right.getMinValue());
					}
				});
				break;

			case "P":
				Collections.sort(values, (left, right) -> {
					if (left.getProductCount() > 0 && right.getProductCount() == 0) {
						return -1;

					} else if (left.getProductCount() == 0 && right.getProductCount() > 0) {
						return 1;

					} else if ("Other".equalsIgnoreCase(left.getName())) {
						return 1;

					} else if ("Other".equalsIgnoreCase(right.getName())) {
						return -1;

					} else {
						// Sorts ascending by priority, so priority 1 comes before priority 3.
						return Integer.compare(left.getPriority(), right.getPriority());
					}
				});
				break;

			case "C":
				Collections.sort(values, (left, right) -> {
					if (left.getProductCount() > 0 && right.getProductCount() == 0) {
						return -1;

					} else if (left.getProductCount() == 0 && right.getProductCount() > 0) {
						return 1;

					} else if ("Other".equalsIgnoreCase(left.getName())) {
						return 1;

					} else if ("Other".equalsIgnoreCase(right.getName())) {
						return -1;

					} else {
						// The arguments are swapped to sort by descending product count: counts 3
						// and 7 put the 7 first.
						return Integer.compare(right.getProductCount(), left.getProductCount());
					}
				});
				break;

			case "N":
			case "VA":
				Collections.sort(values, (left, right) -> {
					if (left.getProductCount() > 0 && right.getProductCount() == 0) {
						return -1;

					} else if (left.getProductCount() == 0 && right.getProductCount() > 0) {
						return 1;

					} else if ("Other".equalsIgnoreCase(left.getName())) {
						return 1;

					} else if ("Other".equalsIgnoreCase(right.getName())) {
						return -1;

					} else {
						// Slugs compare lexicographically and case-sensitively, so "b10" sorts
						// before "b2".
						return left.getSlug().compareTo(right.getSlug());
					}
				});
				break;

			default:
				// Unmatched or empty sorting types get the same descending product-count order as
				// "C".
				Collections.sort(values, (left, right) -> {
					if (left.getProductCount() > 0 && right.getProductCount() == 0) {
						return -1;
					} else if (left.getProductCount() == 0 && right.getProductCount() > 0) {
						return 1;
					} else if ("Other".equalsIgnoreCase(left.getName())) {
						return 1;
					} else if ("Other".equalsIgnoreCase(right.getName())) {
						return -1;
					} else {
						return Integer.compare(right.getProductCount(), left.getProductCount());
					}
				});
				break;
		}
	}

	@Override
	public JsonElement toJson(SpecificationFacet value) {
		throw new UnsupportedOperationException("Should not be called!");
	}

	private static class ValueJsonMapper extends OpJsonMapper<SpecificationFacet.Value> {
		@Override
		public SpecificationFacet.Value fromJson(JsonElement value) {
			assertJsonObject(value);

			SpecificationFacet.Value specificationValue = new SpecificationFacet.Value();
			// The name falls back to "N/A" through the three-argument getString. Both the URL and
			// the slug are read from the "slug" key.
			specificationValue.setName(getString(value, "name", "N/A"));
			specificationValue.setPriority(getInteger(value, "priority"));
			specificationValue.setProductCount(getInteger(value, "product_count"));
			specificationValue.setUnitOfMeasurement(getString(value, "uom"));
			specificationValue.setUrl(getString(value, "slug"));

			String minValue = getString(value, "value_min");
			// The minimum is parsed only when it is non-empty and matches the float syntax, so
			// text that would make Float.parseFloat throw NumberFormatException is skipped. In
			// that case the value keeps whatever minimum it started with, and that minimum is what
			// the "VN" order compares.
			if (!TextUtils.isEmpty(minValue) && isFloat(minValue)) {
				specificationValue.setMinValue(Float.parseFloat(minValue));
			}

			specificationValue.setSlug(getString(value, "slug"));

			return specificationValue;
		}

		@Override
		public JsonElement toJson(SpecificationFacet.Value value) {
			throw new UnsupportedOperationException("Should not be called!");
		}

		// Checks the string against the floating point syntax accepted by Float.parseFloat.
		@SuppressWarnings("SameParameterValue")
		private boolean isFloat(String toCheck) {
			return Pattern.matches("[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)" +
					"([eE][+-]?(\\p{Digit}+))?)|(\\.((\\p{Digit}+))([eE][+-]?(\\p{Digit}+))?)|" + "(((0[xX](" +
					"\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]" + "?))" + "[\\x00-\\x20]*", toCheck);
		}
	}
}
