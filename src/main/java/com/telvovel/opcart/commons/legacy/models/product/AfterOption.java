/*
 * Holds the text, image path and flag of an after option, in a form that Gson can fill from JSON,
 * its Parceler wrapper can parcel and Java can serialize.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * AfterOption is a model object used to display an after option in the product screen
 */
@Parcel
public class AfterOption implements Serializable {
    @SerializedName("flag_id")
    @Expose
    String flagId;

    @Expose
    String message;

    @Expose
    String imagePathFull;

    @Expose
    String title;

    public AfterOption() {

    }

    public String getFlagId() {
        return flagId;
    }

    public String getImagePathFull() {
        return imagePathFull;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setFlagId(String flagId) {
        this.flagId = flagId;
    }

    public void setImagePathFull(String imagePathFull) {
        this.imagePathFull = imagePathFull;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns only the title, so it gives null when no title is set.
     */
    @Override
    public String toString() {
        return title;
    }
}
