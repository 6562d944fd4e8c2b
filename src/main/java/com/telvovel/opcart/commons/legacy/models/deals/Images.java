/*
 * Holds a deal's image set, a single thumb, for Gson and Parceler.
 */
package com.telvovel.opcart.commons.legacy.models.deals;

import com.google.gson.annotations.Expose;

import org.parceler.Parcel;

@Parcel
public class Images {

    @Expose
    Thumb thumb;

    public Thumb getThumb() {
        return thumb;
    }

    public void setThumb(Thumb thumb) {
        this.thumb = thumb;
    }

}
