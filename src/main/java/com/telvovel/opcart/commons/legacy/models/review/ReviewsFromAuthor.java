/*
 * Holds the review resources and a totalCount, bound by Gson from the "resources" and "totalCount"
 * keys and parcelled through ReviewsFromAuthor$$Parcelable. Nothing ties totalCount to the list's
 * size.
 */
package com.telvovel.opcart.commons.legacy.models.review;

import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ReviewsFromAuthor {
    /**
     * Stays null when absent, and that null survives parcelling as distinct from an empty list.
     */
    @Expose
    @SerializedName("resources")
    List<ReviewResource> reviewResources;
    @Expose @SerializedName("totalCount") int totalCount;

    public List<ReviewResource> getReviewResources() {
        return reviewResources;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setReviewResources(List<ReviewResource> reviewResources) {
        this.reviewResources = reviewResources;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
