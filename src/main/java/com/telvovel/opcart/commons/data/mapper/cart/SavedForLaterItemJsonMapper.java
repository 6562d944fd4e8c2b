/*
 * Turns one saved-for-later JSON object into a SavedForLaterItem. It reduces the "specs" array to
 * an ordered map from spec name to first value, and reads name, hash, image, prices, unit label,
 * URL and SKU. It then scans "options" for a bundle marker that sets the parent or child flag and
 * the bundle hash. toJson always throws.
 */
package com.telvovel.opcart.commons.data.mapper.cart;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem;
import com.telvovel.opcart.commons.legacy.models.product.Specification;
import com.telvovel.opcart.commons.legacy.models.product.SpecificationKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class SavedForLaterItemJsonMapper extends OpJsonMapper<SavedForLaterItem> {
    @Inject
    public SavedForLaterItemJsonMapper() {
    }

    @Override
    public SavedForLaterItem fromJson(JsonElement json) {
        assertJsonObject(json);

        // Keep at most the first five specifications, first value of each
        final LinkedHashMap<String, String> specifications = new LinkedHashMap<>();
        // The LinkedHashMap keeps spec order. A repeated name overwrites its earlier value without
        // growing the map, so more than five specs may be read before five entries exist. Each
        // spec must have at least one value, since get(0) is taken.
        for (Specification specification : SpecificationKt.toSpecifications(getJsonArray(json, "specs"))) {
            specifications.put(specification.getName(), specification.getValues().get(0).getValue());
            if (specifications.size() == 5) {
                break;
            }
        }

        final SavedForLaterItem savedForLaterItem = new SavedForLaterItem(
                getString(json, "name"),
                getString(json, "hash"),
                getString(json, "image"),
                getFloat(json, "price", 0.009f),
                getFloat(json, "price_per_uom", 0.009f),
                getString(json, "uom_label"),
                getString(json, "product_url"),
                specifications,
                getString(json, "sku"),
                null,
                false,
                false
        );

        // "OPBP" marks a bundle parent, "OPBC" a bundle child
        for (JsonElement optionJson : getJsonArray(json, "options")) {
            final String optionName = getString(optionJson, "name");
            final String _optionValue = getString(optionJson, "value");

            // Only the first option that is a bundle marker counts, and the loop stops there.
            // Objects.equals accepts a null option name. An item with neither marker keeps the
            // bundle state it was constructed with.
            if (Objects.equals("OPBP", optionName)) {
                savedForLaterItem.setBundleParent(true);
                savedForLaterItem.setBundleHash(_optionValue);
                break;
            } else if (Objects.equals("OPBC", optionName)) {
                savedForLaterItem.setBundleChild(true);
                savedForLaterItem.setBundleHash(_optionValue);
                break;
            }
        }

        return savedForLaterItem;
    }

    @Override
    public JsonElement toJson(SavedForLaterItem savedForLaterItem) {
        throw new UnsupportedOperationException("Should not be used!");
    }
}
