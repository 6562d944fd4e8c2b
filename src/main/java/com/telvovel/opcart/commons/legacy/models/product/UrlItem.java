/*
 * Base model of url, title and name, filled by Gson and parceled through UrlItem$$Parcelable.
 * getFullUrl and getDurationSeconds give defaults that subclasses may override.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * Something of a product's gallery or documents that is reached by a url: an image, a video, a
 * YouTube video or a PDF. Subclasses say how the url becomes a full address and how long a video
 * runs.
 */
@Parcel
public class UrlItem implements Serializable {

    /**
     * The fields are public because Image$$Parcelable, in another package, writes them directly on
     * an Image.
     */
    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("name")
    @Expose
    public String name;

    public UrlItem() {
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The address to open; for a plain item that is its url.
     */
    public String getFullUrl() {
        // Returns url unchanged, so a null url gives null.
        return url;
    }

    /**
     * Only videos have a length; other items take none.
     */
    public int getDurationSeconds() {
        // Always 0 in this base class, whatever the item holds.
        return 0;
    }
}
