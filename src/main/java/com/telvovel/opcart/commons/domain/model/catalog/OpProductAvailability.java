/*
 * Maps variant ids to availability strings for one product and looks up a single variant by id.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import java.util.Collections;
import java.util.Map;

public class OpProductAvailability {
    /**
     * Starts as an empty map, so lookups on a fresh instance return null instead of throwing.
     */
    private Map<Integer, String> variantsAvailability = Collections.emptyMap();

    @Override
    public String toString() {
        return "OpProductAvailability{" +
                "variantsAvailability=" + variantsAvailability +
                '}';
    }

    /**
     * The int id is boxed for the lookup; an absent id gives null.
     */
    public String getVariantAvailability(int variantId) {
        return variantsAvailability.get(variantId);
    }

    public Map<Integer, String> getVariantsAvailability() {
        return variantsAvailability;
    }

    public void setVariantsAvailability(Map<Integer, String> variantsAvailability) {
        this.variantsAvailability = variantsAvailability;
    }
}
