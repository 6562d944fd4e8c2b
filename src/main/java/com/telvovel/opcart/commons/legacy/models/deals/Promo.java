/*
 * Holds one deal promotion with Gson field annotations, so JSON keys such as full_name, h1_name
 * and product_count map onto fields. Parceler's @Parcel lets it travel through an Android Parcel,
 * and it is also Serializable. Most methods are plain accessors. A few getters derive display
 * values: the title prefers anchor text over the h1 name, the image URL comes from the first list
 * image, and the item ids string is split into an array on first request and then cached. The
 * fields are package-private so the Parcelable class in the same package reads and writes them
 * directly.
 */
package com.telvovel.opcart.commons.legacy.models.deals;

import com.mellanix.mobile.shared.core.model.deals.DealType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovel.opcart.commons.legacy.models.UrlInterface;
import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.view.ViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Promo implements ViewModel, UrlInterface, Serializable {
  public static final String TYPE_COUPONS = "CN";
  public static final String TYPE_MAIL_IN_REBATE = "RM";
  public static final String TYPE_INSTANT_REBATE = "RI";
  public static final String TYPE_NEW_PRODUCT = "is_new";
  public static final String TYPE_SECOND_DAY_AIR = "is_second_day_air";
  public static final String TYPE_BEST_RATED = "is_best_rated";
  public static final String TYPE_ON_SALE = "is_sale";
  public static final String TYPE_CLEARENCE = "is_clearance";
  public static final String TYPE_SEASONAL_PROMOTION = "MK";
  public static final String TYPE_FREE_GIFT = "FG";
  public static final String TYPE_KILLER_DEAL_PROMOTION = "KD";

  /**
   * The list starts empty so getImageUrl has a list to check. A parcel written with a null list,
   * or setImages, can still leave it null.
   */
  @Expose List<Image> images = new ArrayList<>();

  @Expose Image image;

  String mCouponCode;

  @Expose Date expiration;

  // Whitespace-separated item ids, split lazily into itemArray
  @Expose String items;
  /**
   * getItemArray fills this cache. It is also written into parcels, so a rebuilt Promo keeps an
   * array that was already split.
   */
  String[] itemArray;

  @Expose @SerializedName("available_for_waitlist") Integer availableForWaitlist;

  Date start;

  @Expose @SerializedName("full_description") String description;
  @Expose @SerializedName("full_name") String fullName;
  @Expose @SerializedName("h1_name") String h1Name;
  @Expose String type;
  @Expose String url;
  @Expose @SerializedName("anchor_text") String anchorText;
  @Expose @SerializedName("product_count") Integer productCount;
  @Expose @SerializedName("special_fields") SpecialField specialField;

  boolean mVariantBased;

  /**
   * Passes the raw type code to DealType.lookup. What comes back for an unknown or null code
   * depends on that method.
   */
  public DealType getDealType() {
    return DealType.lookup(type);
  }

  /**
   * The first call splits items on runs of whitespace after trimming, so " 12 34  56 " gives
   * ["12","34","56"], and the array is kept. Later calls return the stored array even if setItems
   * changed items since. It returns null while both fields are null.
   */
  public String[] getItemArray() {
    if (itemArray == null) {
      if (items != null) {
        itemArray = items.trim().split("\\s++");
      }
    }
    return itemArray;
  }

  /**
   * Uses the anchor text unless it is null or empty, and the h1 name otherwise. For example,
   * anchor text "" with h1 name "Spring Sale" gives "Spring Sale".
   */
  public String getTitle() {
    return getAnchorText() == null || getAnchorText().isEmpty() ? getH1Name() : getAnchorText();
  }

  /**
   * Returns h1Name, not the fullName field. toString is the method that returns fullName.
   */
  @Override public String getFullName() {
    return getH1Name();
  }

  /**
   * Looks only at the first image in the list and returns null when the list is empty.
   */
  @Override public String getImageUrl() {
    return images.isEmpty() ? null : images.get(0).getUrl();
  }


  @Override public int giveLayoutToInflate() {
    return 0;
  }

  public String getAnchorText() {
    return anchorText;
  }

  public void setAnchorText(String anchorText) {
    this.anchorText = anchorText;
  }

  public Integer getAvailableForWaitlist() {
    return availableForWaitlist;
  }

  public void setAvailableForWaitlist(Integer availableForWaitlist) {
    this.availableForWaitlist = availableForWaitlist;
  }

  public String getCouponCode() {
    return mCouponCode;
  }

  public void setCouponCode(String couponCode) {
    mCouponCode = couponCode;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Date getExpiration() {
    return expiration;
  }

  public void setExpiration(Date expiration) {
    this.expiration = expiration;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getH1Name() {
    return h1Name;
  }

  public void setH1Name(String h1Name) {
    this.h1Name = h1Name;
  }

  public Image getImage() {
    return image;
  }

  public void setImage(Image image) {
    this.image = image;
  }

  public List<Image> getImages() {
    return images;
  }

  public void setImages(List<Image> images) {
    this.images = images;
  }

  public String getItems() {
    return items;
  }

  public void setItems(String items) {
    this.items = items;
  }

  public Integer getProductCount() {
    return productCount;
  }

  public void setProductCount(Integer productCount) {
    this.productCount = productCount;
  }

  public SpecialField getSpecialField() {
    return specialField;
  }

  public void setSpecialField(SpecialField specialField) {
    this.specialField = specialField;
  }

  public Date getStart() {
    return start;
  }

  public void setStart(Date start) {
    this.start = start;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Override public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setVariantBased(boolean variantBased) {
    mVariantBased = variantBased;
  }

  public boolean isVariantBased() {
    return mVariantBased;
  }

  /**
   * Returns the raw fullName field, which may be null.
   */
  @Override public String toString() {
    return fullName;
  }
}
