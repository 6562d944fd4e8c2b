/*
 * Gson model holding the single string read from the JSON key "data", which RecentSearch parses to
 * derive its group.
 */
package com.telvovel.opcart.commons.legacy.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Scope {

    @SerializedName("data")
    @Expose
    private String mData;

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }

}
