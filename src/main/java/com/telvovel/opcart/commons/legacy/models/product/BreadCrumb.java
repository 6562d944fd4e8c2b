/*
 * Holds one entry of a breadcrumb strip: its title, its separator text and its url, with Gson
 * bindings and a Parceler wrapper.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * Bread crumb strip model data object
 */

@Parcel
public class BreadCrumb implements Serializable {

    /**
     * The explicit names match the field names, so a field can be renamed while the JSON keys
     * title, separator and url stay the same.
     */
    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("separator")
    String separator;

    @Expose
    @SerializedName("url")
    String url;


    public BreadCrumb() {

    }

    public String getSeparator() {
        return separator;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
