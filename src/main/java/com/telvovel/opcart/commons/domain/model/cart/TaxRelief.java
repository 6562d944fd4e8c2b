/*
 * Holds tax relief state: whether relief is applied, whether it is eligible, and a coupon code
 * string named as disabled. As a Parceler bean, its applied flag and coupon code are set through
 * the setters by TaxRelief$$Parcelable.
 */
package com.telvovel.opcart.commons.domain.model.cart;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class TaxRelief {
    private boolean applied;
    private boolean eligible;
    private String disabledCouponCode;

    @Override
    public String toString() {
        return "TaxRelief{" +
                "applied=" + applied +
                ", eligible=" + eligible +
                ", disabledCouponCode='" + disabledCouponCode + '\'' +
                '}';
    }

    public String getDisabledCouponCode() {
        return disabledCouponCode;
    }

    public boolean isApplied() {
        return applied;
    }

    /**
     * Package-private, so only classes in this package can read eligible, while setEligible is
     * public.
     */
    boolean isEligible() {
        return eligible;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public void setDisabledCouponCode(String disabledCouponCode) {
        this.disabledCouponCode = disabledCouponCode;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }
}
