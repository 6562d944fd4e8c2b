/*
 * A media item whose url holds a YouTube video id. getFullUrl appends that id to the watch-page
 * address, and the duration in seconds comes from the JSON key "duration".
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Youtube extends UrlItem {

    @SerializedName("duration") @Expose
    int mDurationSeconds;

    public Youtube() {
    }

    /**
     * Copies url, title and name only; the duration starts at 0.
     */
    public Youtube(UrlItem urlItem) {
        url = urlItem.url;
        title = urlItem.title;
        name = urlItem.name;
    }

    @Override
    public String getFullUrl() {
        // For example, a url of "xyz" yields the watch address ending in "v=xyz".
        return "http://www.youtube.com/watch?v=" + getUrl();
    }

    @Override
    public int getDurationSeconds() {
        return mDurationSeconds;
    }

    public void setDurationSeconds(int durationSeconds) {
        mDurationSeconds = durationSeconds;
    }
}
