/*
 * Checks how VariantFilter matches variants against checked spec values. A variant fits when, for
 * each spec with checked values, it carries one of them. Values of one spec therefore widen the
 * match, while values of different specs narrow it. The fixture's variants are built from JSON
 * with Gson, each carrying one filterable color and one filterable size.
 */
package com.app.telvovel.modul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.telvovel.opcart.commons.legacy.models.product.Value;
import com.telvovel.opcart.commons.legacy.models.product.Variant;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class VariantFilterTest {

    /**
     * The values are put into the JSON unescaped, so they must not hold quotes or backslashes.
     */
    private static Variant variant(String color, String size) {
        return new Gson().fromJson("{\"specifications\":["
                + "{\"slug\":\"color\",\"is_filterable\":true,\"values\":[{\"value\":\"" + color + "\"}]},"
                + "{\"slug\":\"size\",\"is_filterable\":true,\"values\":[{\"value\":\"" + size + "\"}]}]}", Variant.class);
    }

    /**
     * Red/S, Red/M and Blue/M: Red fits 2, Red with M fits only Red/M, and Red or Blue with M fits
     * Red/M and Blue/M.
     */
    private final List<Variant> variants = Arrays.asList(variant("Red", "S"), variant("Red", "M"), variant("Blue", "M"));

    @Test
    public void nothingCheckedFitsEveryVariant() {
        VariantFilter filter = new VariantFilter();
        assertTrue(filter.isNothingChecked());
        assertEquals(3, filter.fitCount(variants));
    }

    @Test
    public void variantFitsWhenEachFilteredSpecHasACheckedValue() {
        VariantFilter filter = new VariantFilter();
        filter.check(new Value("Red"), "color");
        assertEquals(2, filter.fitCount(variants));
        filter.check(new Value("M"), "size");
        assertEquals(1, filter.fitCount(variants));
        // A second value of one spec widens that spec.
        filter.check(new Value("Blue"), "color");
        assertEquals(2, filter.fitCount(variants));
    }

    @Test
    public void uncheckingTheLastValueClearsTheFilter() {
        VariantFilter filter = new VariantFilter();
        filter.check(new Value("Red"), "color");
        assertFalse(filter.isNothingChecked());
        filter.uncheck(new Value("Red"), "color");
        assertTrue(filter.isNothingChecked());
        assertTrue(filter.valuesForSpec("color").isEmpty());
    }

    @Test
    public void newValueCountsOnlyVariantsCarryingIt() {
        VariantFilter filter = new VariantFilter();
        filter.check(new Value("M"), "size");
        // With M checked, adding Red fits only Red/M and adding Blue only Blue/M, while no variant
        // carries Green.
        assertEquals(1, filter.fitCountWithNewValue(variants, new Value("Red"), "color"));
        assertEquals(1, filter.fitCountWithNewValue(variants, new Value("Blue"), "color"));
        assertEquals(0, filter.fitCountWithNewValue(variants, new Value("Green"), "color"));
    }

    @Test
    public void selectedFiltersMapJoinsValuesInCheckOrder() {
        VariantFilter filter = new VariantFilter();
        filter.check(new Value("Red"), "color");
        filter.check(new Value("Blue"), "color");
        // The values of one spec are joined with ", " in the order they were checked.
        assertEquals("Red, Blue", filter.getSelectedFiltersMap().get("color"));
    }
}
