/*
 * Reads the "items_count" field of a JSON object as a long and wraps it in an ItemCount. Going the
 * other way throws UnsupportedOperationException.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.checkout.ItemCount;

import javax.inject.Inject;

public class ItemCountJsonMapper extends OpJsonMapper<ItemCount> {

    @Inject
    public ItemCountJsonMapper() {
    }

    @Override
    public ItemCount fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);

        // The value from getLong goes straight into the ItemCount constructor, and no default is
        // applied here.
        return new ItemCount(getLong(jsonElement, "items_count"));
    }

    @Override
    public JsonElement toJson(ItemCount obj) {
        throw new UnsupportedOperationException();
    }

}
