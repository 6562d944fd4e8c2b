/*
 * Turns one product object from a catalog grid JSON response into a GridProduct by reading each
 * field by key through the OpJsonMapper helpers. The mapping only goes one way, because toJson
 * throws. Top specifications go to the injected ProductSpecificationJsonMapper and
 * prepareTopSpecifications cuts them to five entries. Deals go through
 * VariantDealKt.toVariantDeals. prepareTopSpecifications is public as well and works on the same
 * product element.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct;
import com.telvovel.opcart.commons.domain.model.catalog.ProductSpecification;
import com.telvovel.opcart.commons.domain.model.catalog.RibbonPriority;
import com.telvovel.opcart.commons.domain.model.catalog.VariantDealKt;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.util.List;

import javax.inject.Inject;

public class GridProductJsonMapper extends OpJsonMapper<GridProduct> {

    /**
     * Upper bound on the top specifications kept for each product; prepareTopSpecifications
     * applies it.
     */
    private static final int SPECIFICATIONS_LIMIT = 5;
    private final ProductSpecificationJsonMapper productSpecificationJsonMapper;

    @Inject
    public GridProductJsonMapper(ProductSpecificationJsonMapper specMapper) {
        productSpecificationJsonMapper = specMapper;
    }

    @Override
    public GridProduct fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);
        GridProduct product = new GridProduct();
        product.setProductId(getInteger(jsonElement,      "productId"));
        product.setName(getString(jsonElement,            "fullName"));
        product.setImageUrl(getString(jsonElement,        "primaryImage"));
        product.setVariantCount(getInteger(jsonElement,   "variantCount"));
        product.setVariantCountText(getString(jsonElement, "variantCountText"));
        product.setSaveExact(getBoolean(jsonElement,      "isSaveExact"));
        // savePercent is the only key here read with an extra argument, 0; every other integer
        // uses the two-argument helper.
        product.setSavePercents(getInteger(jsonElement,   "savePercent",0));
        product.setReviewCount(getInteger(jsonElement,    "reviewCount"));
        product.setReviewRating(getFloat(jsonElement,     "reviewRating"));
        product.setOldPrice(getFloat(jsonElement,         "listPrice"));
        product.setCurrentPrice(getFloat(jsonElement,     "price"));
        product.setFlag(getString(jsonElement,            "priceFlag"));
        product.setRibbonPriority(RibbonPriority.get(getString(jsonElement,  "ribbonPriority")));
        // The made-in-USA and call-to-order flags arrive as integers, and only exactly 1 counts as
        // true, so 0, 2 or -1 all give false.
        product.setMadeInUsa(getInteger(jsonElement,      "isMadeInUsa") == 1);
        product.setOrderable(getBoolean(jsonElement,      "isOrderable"));
        product.setSegmentSalePriceHidden(getBoolean(jsonElement, "isSegmentSalePriceHidden"));
        product.setCallToOrder(getInteger(jsonElement,    "isCallToOrder") == 1);
        // After-rebate is true only for a non-empty itemFlag that equals "mail-in" in any case:
        // "Mail-In" gives true and "instant" gives false. The emptiness test comes first, so
        // equalsIgnoreCase runs only after the value has passed it.
        product.setAfterRebate(!TextUtilities.isEmpty(getString(jsonElement, "itemFlag"))
                && getString(jsonElement, "itemFlag").equalsIgnoreCase("mail-in"));
        product.setShowAsLowAs(getBoolean(jsonElement, "showAsLowAs"));
        product.setTopSpecifications(prepareTopSpecifications(jsonElement));
        product.setDeals(VariantDealKt.toVariantDeals(getJsonArray(jsonElement, "deals")));
        product.setMatchedVariantCount(getInteger(jsonElement, "matchedVariantCount"));
        product.setUrl(getString(jsonElement, "url"));
        product.setSku(getString(jsonElement, "sku"));
        product.setSavingsText(getString(jsonElement, "savingsText"));
        product.setVariantId(getString(jsonElement, "variantId"));
        product.setMinPricePerUom(getFloat(jsonElement, "minimumPricePerUom"));
        product.setMaxPricePerUom(getFloat(jsonElement, "maximumPricePerUom"));
        product.setUomLabel(getString(jsonElement, "minimumPriceUomLabel"));
        // The brand is a nested object. Its name is read only when the brand element exists;
        // otherwise the brand name is left untouched.
        JsonElement brand = getJsonElement(jsonElement, "brand");
        if (brand!=null)
            product.setBrandName(getString(brand,"name"));
        return product;
    }

    /**
     * Grid products are only ever read, so serialising one throws.
     */
    @Override
    public JsonElement toJson(GridProduct obj) {
        throw new UnsupportedOperationException("Should not be called");
    }

    /**
     * Maps the "topSpecifications" array and keeps at most SPECIFICATIONS_LIMIT entries in JSON
     * order. For example, 8 entries give the first 5 as a subList view over the mapped list, and 3
     * entries come back as the same list.
     */
    public List<ProductSpecification> prepareTopSpecifications(JsonElement jsonElement) {
        List<ProductSpecification> topSpecifications = productSpecificationJsonMapper.collectionFromJson(jsonElement, "topSpecifications");
        return topSpecifications.size() > SPECIFICATIONS_LIMIT ? topSpecifications.subList(0, SPECIFICATIONS_LIMIT) : topSpecifications;
    }
}
