/*
 * Holds a category read from JSON through Gson, with snake_case keys mapped to its fields. It is
 * carried between Android components through Category$$Parcelable. Its helpers format the raw
 * orderable count as a grouped number, read a missing featured flag as false, and use the first
 * image's URL as the category image. Unlike Brand, a missing count formats to an empty string, and
 * the class has no weight or ordering.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovel.opcart.commons.legacy.models.UrlInterface;
import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.product.ProductNameInterface;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Category implements UrlInterface, ProductNameInterface {
    @Expose
    @SerializedName("category_id")
    Integer categoryId;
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

    // Groups the integer part with separators and appends any fractional part unchanged.
    public String getOrderableCount() {
        // Returns an empty string when orderable_count is missing.
        if (orderableCount == null) return "";
        // For "1500.5" the split gives "1500" and ".5", which yields "1,500.5" in an English
        // locale. A string with no dot is parsed whole, and one Double.parseDouble cannot read
        // throws NumberFormatException.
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
     * Returns false if featured is null.
     */
    public boolean isFeatured() {
        return featured != null && featured;
    }

    @Override
    public String getImageUrl() {
        // Only the first image is used; an empty list gives null.
        if (images.isEmpty()) return null;
        return images.get(0).getUrl();
    }

    public Integer getCategoryId() {
        return categoryId;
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

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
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

    @Override
    public String toString() {
        return shortName;
    }
}
