/*
 * Holds a brand read from JSON through Gson, accepting the brand_id value under the key id as
 * well. It is carried between Android components through Brand$$Parcelable. Display helpers turn
 * the raw orderable count into a grouped number, read a missing featured flag as false, and take
 * the first image's URL as the brand image. weight is not marked @Expose and defaults to
 * Integer.MAX_VALUE; the nested Comparator sorts brands by it, lowest first.
 */
package com.telvovel.opcart.commons.legacy.models.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovel.opcart.commons.legacy.models.UrlInterface;
import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.product.ProductNameInterface;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Deprecated
@Parcel
public class Brand implements UrlInterface, ProductNameInterface, Serializable {
    @Expose
    @SerializedName(value = "brand_id", alternate = "id")
    String brandId;
    @Expose
    Boolean featured;
    @Expose
    @SerializedName("full_name")
    String fullName;
    @Expose
    @SerializedName("orderable_count")
    String orderableCount;
    @Expose
    @SerializedName("short_name")
    String shortName;
    @Expose
    String url;
    @Expose
    List<Image> images = new ArrayList<>();
    /**
     * Defaults to Integer.MAX_VALUE, so a brand whose weight is never set sorts after any brand
     * given a smaller weight.
     */
    int weight = Integer.MAX_VALUE;

    // Groups the integer part with separators and appends any fractional part unchanged.
    public String getOrderableCount() {
        // Returns null when no count was set. For "12345.67" the split yields two parts, so
        // "12345" is grouped to "12,345" in an English locale and ".67" is appended. A string with
        // more than one dot is parsed whole, and text Double.parseDouble cannot read throws
        // NumberFormatException.
        if (orderableCount == null) return null;
        String[] orderableCounts = orderableCount.split("\\.");
        String integerPart = orderableCount;
        String floor = "";
        if (orderableCounts.length == 2) {
            integerPart = orderableCounts[0];
            floor = "." + orderableCounts[1];
        }
        Double value = Double.parseDouble(integerPart);
        return new DecimalFormat("###,###").format(value) + floor;
    }

    /**
     * Reports not featured when featured was never set or arrived as null.
     */
    public boolean isFeatured() {
        return Boolean.TRUE.equals(featured);
    }

    @Override
    public String getImageUrl() {
        // Only the first image is used; an empty list gives null.
        if (images.isEmpty()) return null;
        return images.get(0).getUrl();
    }

    public String getBrandId() {
        return brandId;
    }

    @Override
    public String getFullName() {
        return fullName;
    }

    public List<Image> getImages() {
        return images;
    }

    @Override
    public String getShortName() {
        return shortName;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public int getWeight() {
        return weight;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setFeatured(Boolean featured) {
        this.featured = featured;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setOrderableCount(String orderableCount) {
        this.orderableCount = orderableCount;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return shortName;
    }

    /**
     * Orders brands by weight, ascending, using comparisons rather than subtraction, so extreme
     * weights such as Integer.MAX_VALUE cannot overflow the result.
     */
    public static class Comparator implements java.util.Comparator<Brand> {
        @Override
        public int compare(Brand object1, Brand object2) {
            return  (object1.weight == object2.weight) ? 0 : (object1.weight < object2.weight) ? -1 : 1;
        }
    }
}
