/*
 * Holds a product url, a variant and the vwitem string for checkout, with plain getters and
 * setters and no JSON or parcel bindings.
 */
package com.telvovel.opcart.commons.legacy.models.product;

public class CheckoutItem {

    private String ProductUrl;
    private String Variant;
    private String vwitem;

    public String getProductUrl() {
        return ProductUrl;
    }

    public String getVariant() {
        return Variant;
    }

    public String getVwitem() {
        return vwitem;
    }

    public void setProductUrl(String productUrl) {
        ProductUrl = productUrl;
    }

    public void setVariant(String variant) {
        Variant = variant;
    }

    public void setVwitem(String vwitem) {
        this.vwitem = vwitem;
    }
}
