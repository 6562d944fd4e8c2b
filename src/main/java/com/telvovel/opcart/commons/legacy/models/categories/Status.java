/*
 * Holds one private title, read by Gson from the title key and parcelled through its accessors,
 * since the BEAN mode skips direct field access.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A stock status choice of the legacy facets, shown by its title.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Status {

    @SerializedName("title")
    @Expose
    private String title;

    public Status() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
