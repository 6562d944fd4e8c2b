/*
 * A mutable, Parcelable video entry: title, url, an optional duration and a YouTube flag.
 * writeToParcel and the Parcel constructor share one order: title, url, duration, flag.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video of a product list page: for a YouTube video the url is the video id, otherwise the
 * media name of the hosted file.
 */
public class Video implements Parcelable {
    public static final Creator<Video> CREATOR = new Creator<Video>() {

        public Video createFromParcel(Parcel parcel) {
            return new Video(parcel);
        }

        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
    private String title;
    private String url;
    /**
     * Boxed, so it can be null rather than 0.
     */
    private Integer duration;
    private boolean youtubeVideo;

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        // writeValue tags the value with its type, so a null duration survives the round trip,
        // which writeInt could not do.
        parcel.writeValue(this.duration);
        // Stored as one byte, 1 for true and 0 for false; the reader treats any non-zero byte as
        // true.
        parcel.writeByte(this.youtubeVideo ? (byte) 1 : (byte) 0);
    }

    public Video() {
    }

    protected Video(Parcel parcel) {
        this.title = parcel.readString();
        this.url = parcel.readString();
        // readValue needs a class loader. The cast holds because only an Integer or null was
        // written here.
        this.duration = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.youtubeVideo = parcel.readByte() != 0;
    }

    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isYoutubeVideo() {
        return this.youtubeVideo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setYoutubeVideo(boolean youtubeVideo) {
        this.youtubeVideo = youtubeVideo;
    }
}
