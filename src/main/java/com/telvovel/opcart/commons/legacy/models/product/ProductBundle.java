/*
 * Holds one bundle product entry, filled either from JSON through the Gson name mappings on its
 * fields or from a Variant through from. from copies the name, url, image, prices, variant id and
 * cashback, and derives the free flag and a fallback original price from the sale price. isEmpty
 * treats a bundle as empty only when its identifying text, original price and ids are all unset.
 * The parent flag is set separately.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * Model representing bundle product data
 */
@Parcel
public class ProductBundle implements Serializable {

    @SerializedName("bundle_id")
    @Expose
    int bundleId;

    @Expose
    @SerializedName("cashback")
    float cashback;

    @Expose
    @SerializedName("image")
    String image;

    @Expose
    @SerializedName("original_price")
    double originalPrice;

    @Expose
    @SerializedName("is_free")
    boolean isFree;

    @Expose
    @SerializedName("price")
    float price;

    @Expose
    @SerializedName("url")
    String url;

    @Expose
    @SerializedName("variant_id")
    int variantId;

    @Expose
    @SerializedName("variant_name")
    String variantName;

    /**
     * Has no Gson mapping; it is set through setParent or when a parcel is read.
     */
    boolean mIsParent;

    /**
     * A null variant yields a bundle with all defaults, which isEmpty reports as empty; bundleId
     * and the parent flag are not set here in either case.
     */
    public static ProductBundle from(Variant variant) {
        ProductBundle bundle = new ProductBundle();
        if (variant == null) {
            return bundle;
        }
        bundle.setVariantName(variant.getName());
        bundle.setUrl(variant.getProductUrl());
        bundle.setImage(variant.getImage());
        // Falls back to the sale price when the variant's price is not above EPSILON; for example,
        // a price of 0 and a sale price of 50 give an original price of 50.
        bundle.setOriginalPrice(variant.getPrice() > PriceFormattersKt.EPSILON ? variant.getPrice() : variant.getSalePrice().floatValue());
        bundle.setPrice(variant.getSalePrice());
        bundle.setVariantId(variant.getVariantId());
        // A sale price at or below EPSILON, including zero and negatives, marks the bundle free.
        bundle.setFree(variant.getSalePrice() <= PriceFormattersKt.EPSILON);
        bundle.setCashback(variant.getCashback());
        return bundle;
    }

    /**
     * price, cashback and the two flags are not checked, so a bundle with only a sale price set
     * still counts as empty.
     */
    public boolean isEmpty() {
        return TextUtilities.isEmpty(variantName)
                && TextUtilities.isEmpty(url)
                && TextUtilities.isEmpty(image)
                && originalPrice <= PriceFormattersKt.EPSILON
                && variantId == 0
                && bundleId == 0;
    }

    public int getBundleId() {
        return bundleId;
    }

    public float getCashback() {
        return cashback;
    }

    public String getImage() {
        return image;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public float getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public int getVariantId() {
        return variantId;
    }

    public String getVariantName() {
        return variantName;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isParent() {
        return mIsParent;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public void setCashback(float cashback) {
        this.cashback = cashback;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setParent(boolean parent) {
        mIsParent = parent;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }
}
