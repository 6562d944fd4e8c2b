/*
 * Holds the title, message and image path that Gson fills from the JSON keys named on the fields;
 * it implements Serializable, so Java serialization can write it whole.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;


/**
 * A purchase restriction shown with a wishlist item: a title, a message and a flag image.
 */
public class WishlistPurchase implements Serializable {

    @SerializedName("title")
    @Expose
    String title;

    @SerializedName("message")
    @Expose
    String message;

    /**
     * The JSON key is "image-path", not "image", so renaming the field leaves the mapping intact.
     */
    @SerializedName("image-path")
    @Expose
    String image;

    public WishlistPurchase() {
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
