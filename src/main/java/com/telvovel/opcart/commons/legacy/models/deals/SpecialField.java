/*
 * Holds a deal's description, rebate form and coupon code. The Gson keys rebate_form and
 * coupon_code map onto the last two fields. It is parcelable through Parceler and also
 * Serializable. It has only plain getters and setters.
 */
package com.telvovel.opcart.commons.legacy.models.deals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovel.opcart.commons.legacy.models.RebateForm;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel public class SpecialField implements Serializable {

  @Expose String description;
  /**
   * SerializedName fixes the JSON key, so the field's m prefix does not affect parsing.
   */
  @Expose @SerializedName("rebate_form") RebateForm mRebateForm;
  @Expose @SerializedName("coupon_code") String couponCode;

  public String getCouponCode() {
    return couponCode;
  }

  public String getDescription() {
    return description;
  }

  public RebateForm getRebateForm() {
    return mRebateForm;
  }

  public void setCouponCode(String couponCode) {
    this.couponCode = couponCode;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setRebateForm(RebateForm rebateForm) {
    mRebateForm = rebateForm;
  }
}
