/*
 * Holds a promotion's list of variant coupons, mapped from JSON by its field name and parceled as
 * that one field; the list starts out null.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Promotion implements Serializable {

    @Expose
    List<VariantCoupon> coupon;

    public List<VariantCoupon> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<VariantCoupon> coupon) {
        this.coupon = coupon;
    }
}
