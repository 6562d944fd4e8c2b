package com.telvovel.opcart.commons.legacy.models.product;

/**
 * Model holding a plain url
 */
public class PlainUrl {
    /**
     * Package-visible field, readable without the getter.
     */
    String url;

    public PlainUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
