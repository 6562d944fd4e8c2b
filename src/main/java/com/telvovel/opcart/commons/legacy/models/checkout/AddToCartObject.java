/*
 * Holds the data for adding one product variant to a cart: a variant id, a product URL, variant
 * text and vwitem, plus OPBC, OPBP and a bundle flag that are set after construction. Only
 * variantId, OPBC, OPBP and hasBundle have setters, so every other field keeps what the chosen
 * constructor stored.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

public class AddToCartObject {
    private int variantId;
    private String ProductUrl;
    private String Variant;
    private String vwitem;
    private String OPBC;
    private String OPBP;
    private boolean hasBundle = false;

    public AddToCartObject(String variant, int variantId, String productUrl, String vwitem) {
        Variant = variant;
        this.variantId = variantId;
        ProductUrl = productUrl;
        this.vwitem = vwitem;
    }

    /**
     * Stores the integer vwitem as its decimal text, so 42 becomes "42"; Variant stays null with
     * this constructor.
     */
    public AddToCartObject(int variantId, String productUrl, int vwitem) {
        this.variantId = variantId;
        ProductUrl = productUrl;
        this.vwitem = String.valueOf(vwitem);
    }

    public String getOPBC() {
        return OPBC;
    }

    public String getOPBP() {
        return OPBP;
    }

    public String getProductUrl() {
        return ProductUrl;
    }

    public String getVariant() {
        return Variant;
    }

    public int getVariantId() {
        return variantId;
    }

    public String getVwitem() {
        return vwitem;
    }

    public boolean isHasBundle() {
        return hasBundle;
    }

    public void setHasBundle(boolean hasBundle) {
        this.hasBundle = hasBundle;
    }

    public void setOPBC(String OPBC) {
        this.OPBC = OPBC;
    }

    public void setOPBP(String OPBP) {
        this.OPBP = OPBP;
    }

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }
}
