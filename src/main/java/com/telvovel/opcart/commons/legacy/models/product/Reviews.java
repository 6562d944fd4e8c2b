/*
 * Holds a list of ReviewResource items that Gson reads from the "resources" key. It also holds a
 * total count that has no Gson annotation and is filled only through setTotalCount.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Reviews {

    @SerializedName("resources")
    @Expose
    private List<ReviewResource> resources = new ArrayList<>();

    private int mTotalCount = 0;

    public List<ReviewResource> getReviewResources() {
        return resources;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setResources(List<ReviewResource> resources) {
        this.resources = resources;
    }

    public void setTotalCount(int totalCount) {
        this.mTotalCount = totalCount;
    }

}
