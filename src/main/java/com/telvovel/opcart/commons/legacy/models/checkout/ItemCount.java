/*
 * Holds one item count, mapped by Gson from the "items_count" key, set in the constructor and read
 * through its getter.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemCount {

    @Expose
    @SerializedName("items_count")
    Long itemsCount;

    public ItemCount(Long itemsCount) {
        this.itemsCount = itemsCount;
    }

    public Long getItemsCount() {
        return itemsCount;
    }
}
