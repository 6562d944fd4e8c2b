/*
 * Gson model for a JSON object whose "recent_searches" array is read into a list of RecentSearch
 * entries.
 */
package com.telvovel.opcart.commons.legacy.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HistorySearches {
    @SerializedName("recent_searches")
    @Expose
    List<RecentSearch> searches;

    /**
     * Starts with an empty list, so getSearches is non-null when the key is absent.
     */
    public HistorySearches() {
        searches = new ArrayList<>();
    }

    public List<RecentSearch> getSearches() {
        return searches;
    }
}
