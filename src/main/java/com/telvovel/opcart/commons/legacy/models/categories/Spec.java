/*
 * Groups an int id, a title and a list of Value entries, each behind plain accessors. setValues
 * keeps the given list itself, and that list may be null, which Spec$$Parcelable preserves as
 * distinct from empty. Gson fills the fields from the keys id, title and values.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * A specification of the legacy category options, with the values it can take.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Spec {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("values")
    @Expose
    private List<Value> values;

    public Spec() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Value> getValues() {
        return values;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValues(List<Value> values) {
        this.values = values;
    }
}
