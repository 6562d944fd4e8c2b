/*
 * Holds a page of promotions, a page reference and a grid size as read from JSON.
 */
package com.telvovel.opcart.commons.legacy.models.deals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Deals {

    @Expose
    private com.telvovel.opcart.commons.legacy.models.page.Page page;
    /**
     * Starts as an empty list, so an absent promotions key does not leave it null; getPromos and
     * setPromos read and replace this same list reference.
     */
    @Expose
    private List<Promo> promotions = new ArrayList<>();
    /**
     * Filled from the grid_size key.
     */
    @Expose
    @SerializedName("grid_size")
    private int gridSize;
    public com.telvovel.opcart.commons.legacy.models.page.Page getPage() {
        return page;
    }

    public List<Promo> getPromos() {
        return promotions;
    }

    public void setPage(com.telvovel.opcart.commons.legacy.models.page.Page page) {
        this.page = page;
    }

    public void setPromos(List<Promo> promos) {
        this.promotions = promos;
    }

}
