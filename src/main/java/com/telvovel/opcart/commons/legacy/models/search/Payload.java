/*
 * Product-style payload that Gson fills from JSON and Android carries between components as a
 * Parcelable. It holds string fields for link, image, id, rating, review count and type, plus a
 * nested ScopeModel. Gson matches the fields by their serialized names. The writeToParcel method
 * and the Parcel constructor move the fields in one fixed order that differs from the declaration
 * order, and CREATOR hands that constructor to the framework.
 */
package com.telvovel.opcart.commons.legacy.models.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payload implements Parcelable {

    @SerializedName("direct_link")
    @Expose
    private String directLink;

    @SerializedName("primary_image")
    @Expose
    private String primaryImage;

    @SerializedName("product_id")
    @Expose
    private String productId;

    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("review_count")
    @Expose
    private String reviewCount;

    @SerializedName("scope")
    @Expose
    private ScopeModel scope;

    @SerializedName("type")
    @Expose
    private String type;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes productId, primaryImage, rating, reviewCount, scope, directLink, then type. The
     * Parcel constructor reads in exactly this sequence, so adding or reordering a field means
     * changing both, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.primaryImage);
        dest.writeString(this.rating);
        dest.writeString(this.reviewCount);
        dest.writeParcelable(this.scope, flags);
        dest.writeString(this.directLink);
        dest.writeString(this.type);
    }

    public Payload() {
    }

    protected Payload(Parcel in) {
        this.productId = in.readString();
        this.primaryImage = in.readString();
        this.rating = in.readString();
        this.reviewCount = in.readString();
        // ScopeModel's class loader is passed so that the nested parcelable can be resolved when
        // it is unmarshalled.
        this.scope = in.readParcelable(ScopeModel.class.getClassLoader());
        this.directLink = in.readString();
        this.type = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate Payload objects and arrays from a
     * parcel.
     */
    public static final Parcelable.Creator<Payload> CREATOR = new Parcelable.Creator<Payload>() {
        @Override
        public Payload createFromParcel(Parcel source) {
            return new Payload(source);
        }

        @Override
        public Payload[] newArray(int size) {
            return new Payload[size];
        }
    };

    public String getDirectLink() {
        return directLink;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public String getProductId() {
        return productId;
    }

    public String getRating() {
        return rating;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public ScopeModel getScope() {
        return scope;
    }

    public String getType() {
        return type;
    }

    public void setDirectLink(String directLink) {
        this.directLink = directLink;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setScope(ScopeModel scope) {
        this.scope = scope;
    }

    public void setType(String type) { this.type = type; }

}
