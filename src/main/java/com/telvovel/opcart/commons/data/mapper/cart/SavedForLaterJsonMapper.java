/*
 * Reads the "itemList" object, whose values are item objects, and maps each one through
 * SavedForLaterItemJsonMapper in the object's entry order. It then reorders the items: those with
 * an empty bundle hash come first in their original order, then each bundle parent followed by
 * every child that shares its hash. toJson always throws.
 */
package com.telvovel.opcart.commons.data.mapper.cart;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class SavedForLaterJsonMapper extends OpJsonMapper<List<SavedForLaterItem>> {
    private final SavedForLaterItemJsonMapper mSavedForLaterItemJsonMapper;

    @Inject
    public SavedForLaterJsonMapper(SavedForLaterItemJsonMapper savedForLaterItemJsonMapper) {
        mSavedForLaterItemJsonMapper = savedForLaterItemJsonMapper;
    }

    @Override
    public List<SavedForLaterItem> fromJson(JsonElement json) {
        assertJsonObject(json);

        final List<SavedForLaterItem> savedForLaterList = new ArrayList<>();

        final JsonObject itemListJson = getJsonObject(json, "itemList");
        // When getJsonObject gives null, both passes below see an empty list and the result is
        // empty.
        if (itemListJson != null) {
            for (Map.Entry<String, JsonElement> entry : itemListJson.entrySet()) {
                final JsonElement jsonElement = entry.getValue();
                savedForLaterList.add(mSavedForLaterItemJsonMapper.fromJson(jsonElement));
            }
        }

        // Items outside bundles first, then each bundle parent followed by its children
        final List<SavedForLaterItem> filteredSavedForLaterList = new ArrayList<>();

        for (SavedForLaterItem item : savedForLaterList) {
            // For example, input [A, C1 (child of h), P (parent of h), B] becomes [A, B, P, C1].
            if (TextUtils.isEmpty(item.getBundleHash())) {
                filteredSavedForLaterList.add(item);
            }
        }

        for (int i = 0; i < savedForLaterList.size(); i++) {
            SavedForLaterItem savedForLaterItem = savedForLaterList.get(i);
            if (!TextUtils.isEmpty(savedForLaterItem.getBundleHash())) {
                // Items with a hash that are not parents are added only as some parent's children.
                // A child with no matching parent is left out of the result, and children of a
                // hash shared by two parents appear under both.
                if (savedForLaterItem.isBundleParent()) {
                    filteredSavedForLaterList.add(savedForLaterItem);

                    // Scans the whole list for each parent, so children keep their input order no
                    // matter where they sit relative to the parent.
                    for (int j = 0; j < savedForLaterList.size(); j++) {
                        final SavedForLaterItem child = savedForLaterList.get(j);
                        if (child.isBundleChild()) {
                            // The parent's hash is non-empty here, so only a child with an equal
                            // string matches.
                            if (Objects.deepEquals(savedForLaterItem.getBundleHash(), child.getBundleHash())) {
                                filteredSavedForLaterList.add(child);
                            }
                        }
                    }
                }
            }
        }

        return filteredSavedForLaterList;
    }

    @Override
    public JsonElement toJson(List<SavedForLaterItem> savedForLaterList) {
        throw new UnsupportedOperationException("Should not be used!");
    }
}
