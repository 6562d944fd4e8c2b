/*
 * Parses a JSON object keyed by variant id into an OpProductAvailability that holds a map from
 * each numeric id to its "availability" string. Entries whose value isn't an object, or whose key
 * isn't an integer, are skipped: {"12":{"availability":"x"},"meta":{},"34":5} gives {12="x"}.
 * Serialising is unsupported.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.catalog.OpProductAvailability;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class OpProductAvailabilityJsonMapper extends OpJsonMapper<OpProductAvailability> {

    @Inject
    public OpProductAvailabilityJsonMapper() {
    }

    @Override
    public OpProductAvailability fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);
        Map<Integer, String> variantsAvailability = new HashMap<>();

        Set<Map.Entry<String, JsonElement>> entrySet = getAsJsonObject(jsonElement).entrySet();
        for (Map.Entry<String, JsonElement> entry : entrySet) {
            if (!entry.getValue().isJsonObject())
                continue;

            int variantId;
            try {
                // Keys such as "07" and "7" both parse to 7, and the entry iterated later
                // overwrites the earlier one in the map.
                variantId = Integer.parseInt(entry.getKey());
            } catch (NumberFormatException ex) {
                continue;
            }
            String availability = getString(entry.getValue().getAsJsonObject(), "availability");
            variantsAvailability.put(variantId, availability);
        }
        OpProductAvailability availability = new OpProductAvailability();
        availability.setVariantsAvailability(variantsAvailability);
        return availability;
    }

    @Override
    public JsonElement toJson(OpProductAvailability opProductAvailability) {
        throw new UnsupportedOperationException();
    }
}
