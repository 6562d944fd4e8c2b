/*
 * A media item whose full address is built from its url inside a fixed video host path. It carries
 * a duration in seconds that Gson fills from the JSON key "duration".
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Video extends UrlItem {

    @SerializedName("duration") @Expose
    int mDurationSeconds;

    public Video() {
    }

    /**
     * Copies only url, title and name, so the duration stays 0 until setDurationSeconds is called.
     */
    public Video(UrlItem urlItem) {
        url = urlItem.url;
        title = urlItem.title;
        name = urlItem.name;
    }

    @Override
    public String getFullUrl() {
        // For example, a url of "abc" becomes the host path followed by "abc.mp4".
        return "https://media.example/video/" + getUrl() + ".mp4";
    }

    @Override
    public int getDurationSeconds() {
        return mDurationSeconds;
    }

    public void setDurationSeconds(int durationSeconds) {
        mDurationSeconds = durationSeconds;
    }
}
