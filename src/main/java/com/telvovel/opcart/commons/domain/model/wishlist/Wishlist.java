/*
 * Mutable holder for a wishlist: its name, owner's name, short link, public flag and list of
 * product variants. Each value is read and written through a plain getter and setter with no
 * checks or defaults.
 */
package com.telvovel.opcart.commons.domain.model.wishlist;

import com.telvovel.opcart.commons.legacy.models.product.Variant;

import java.util.List;

/**
 * Model class to hold Wishlist data.
 */

public class Wishlist {
    private String customerName;
    /**
     * Backs isPublic and setPublic, and stays false until setPublic is called.
     */
    private boolean mIsPublic;
    private String name;
    private String shortUrl;
    /**
     * Stored and returned as the same list reference, so changes a caller makes to that list show
     * through getVariants. It is null until setVariants is called.
     */
    private List<Variant> variants;

    public String getCustomerName() {
        return customerName;
    }

    public String getName() {
        return name;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public List<Variant> getVariants() {
        return variants;
    }

    public boolean isPublic() {
        return mIsPublic;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublic(boolean aPublic) {
        mIsPublic = aPublic;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setVariants(List<Variant> variants) {
        this.variants = variants;
    }
}
