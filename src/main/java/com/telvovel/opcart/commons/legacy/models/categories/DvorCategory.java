/*
 * Stores a single private title. Because it is parcelled as a BEAN, Parceler reaches it only
 * through the no-argument constructor and the accessors.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A category choice of the legacy facets, sorted by its title.
 */
@Parcel(Parcel.Serialization.BEAN)
public class DvorCategory {

    @SerializedName("title")
    @Expose
    private String title;

    public DvorCategory() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
