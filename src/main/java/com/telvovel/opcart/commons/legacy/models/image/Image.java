/*
 * Extends UrlItem with a variant number and a type string, which Gson reads from variant_id and
 * type. Parceling goes through Image$$Parcelable, which also writes the inherited fields.
 */
package com.telvovel.opcart.commons.legacy.models.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovel.opcart.commons.legacy.models.product.UrlItem;

import org.parceler.Parcel;

/**
 * A picture of a product, brand, category or promotion; variantId names the variant it shows (0 for
 * none).
 */
@Parcel
public class Image extends UrlItem {

    /**
     * A primitive int, so when variant_id is absent from the JSON the value stays 0.
     */
    @SerializedName("variant_id")
    @Expose
    int variantId;

    @SerializedName("type")
    @Expose
    String type;

    public Image() {
    }

    public int getVariantId() {
        return variantId;
    }

    public String getType() {
        return type;
    }

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
