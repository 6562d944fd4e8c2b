/*
 * Builds a Wishlist model from a JSON object, filling name, customer name, short URL, variants and
 * a public flag. Conversion back to JSON is not supported and throws
 * UnsupportedOperationException.
 */
package com.telvovel.opcart.commons.data.mapper.wishlist;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.wishlist.Wishlist;
import com.telvovel.opcart.commons.legacy.models.product.VariantKt;

import javax.inject.Inject;

public class OpWishListJsonMapper extends OpJsonMapper<Wishlist> {
    /**
     * An accessLevel equal to this, ignoring case, marks the wishlist public; any other value, or
     * a missing one, leaves it not public.
     */
    private static final String ACCESS_LEVEL_PUBLIC = "shareable";

    @Inject
    public OpWishListJsonMapper() {
    }

    @Override
    public Wishlist fromJson(JsonElement jsonElement) {
        Wishlist wishlist = new Wishlist();

        // Unlike the other mappers here, null or non-object input does not throw; it yields a
        // Wishlist with default fields.
        if (jsonElement != null && jsonElement.isJsonObject()) {
            wishlist.setName(getString(jsonElement, "name"));
            wishlist.setCustomerName(getString(jsonElement, "customerName"));
            wishlist.setShortUrl(getString(jsonElement, "shortUrl"));
            // The variants array is turned into Variant models by VariantKt.toVariants.
            wishlist.setVariants(VariantKt.toVariants(getJsonArray(jsonElement, "variants")));
            wishlist.setPublic(ACCESS_LEVEL_PUBLIC.equalsIgnoreCase(getString(jsonElement, "accessLevel")));
        }

        return wishlist;
    }

    @Override
    public JsonElement toJson(Wishlist wishlist) {
        throw new UnsupportedOperationException("not implemented");
    }

}
