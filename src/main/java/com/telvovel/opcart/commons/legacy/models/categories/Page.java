/*
 * Describes a page with a name, description, URL, images, and start and end times that Gson fills
 * from snake_case JSON keys. The timestamps are stored in seconds, and their getters convert them
 * to milliseconds. hasStarted relies on that conversion.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovel.opcart.commons.legacy.models.image.Image;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Parcel(Parcel.Serialization.BEAN)
public class Page {
    @Expose
    private String description;

    @SerializedName("end_timestamp")
    @Expose
    private long endTime;

    @SerializedName("full_name")
    @Expose
    private String fullName;

    @SerializedName("start_timestamp")
    @Expose
    private long startTime;

    @Expose
    private String url;

    @Expose
    private List<Image> images = new ArrayList<>();


    /**
     * Compares in milliseconds. A start_timestamp of 1500 seconds becomes 1,500,000 ms and counts
     * as started once the system clock reaches that value.
     */
    public boolean hasStarted() {
        return getStartTime() <= System.currentTimeMillis();
    }

    public String getDescription() {
        return description;
    }

    /**
     * Converts the stored seconds to milliseconds as a long; for example, 60 becomes 60000.
     */
    public long getEndTime() {
        return endTime * 1000L;
    }

    public String getFullName() {
        return fullName;
    }

    public List<Image> getImages() {
        return images;
    }

    /**
     * Same seconds-to-milliseconds conversion as getEndTime, and this value is what hasStarted
     * compares against the clock.
     */
    public long getStartTime() {
        return startTime * 1000L;
    }

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
