/*
 * Holds one url string, which Gson fills from the url key and Parceler copies by field between
 * Android components.
 */
package com.telvovel.opcart.commons.legacy.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The form to fill in for a mail-in rebate; url names the PDF file.
 */
@Parcel
public class RebateForm {

    @SerializedName("url")
    @Expose
    String url;

    public RebateForm() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
