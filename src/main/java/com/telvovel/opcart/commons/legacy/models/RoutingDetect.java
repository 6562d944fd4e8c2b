/*
 * Carries a routing type plus a UUID and product URL. Only type is marked @Expose and named
 * "type", so a Gson instance that honors @Expose fills just that field; the other two come through
 * setters.
 */
package com.telvovel.opcart.commons.legacy.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutingDetect {

    @Expose
    @SerializedName("type")
    private String type;
    private String mUuid;
    private String mProductUrl;

    public String getProductUrl() {
        return mProductUrl;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setProductUrl(String url) {
        mProductUrl = url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }
}
