/*
 * A mutable filter option that can be passed between screens through Parcelable. Instances come
 * from the no-arg constructor plus setters, from a slug alone, or from name, slug and url. count
 * and memberIds are set only through setters or a Parcel.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One choice of a brand, category, deal, made-in-USA or availability filter. The slug is the
 * value the filter is sent with; count is how many products of the list it keeps.
 */
public class Facet implements Parcelable {
    public static final Creator<Facet> CREATOR = new Creator<Facet>() {

        public Facet createFromParcel(Parcel parcel) {
            return new Facet(parcel);
        }

        public Facet[] newArray(int size) {
            return new Facet[size];
        }
    };
    private int count;
    private String name;
    private String slug;
    private String url;
    private List<String> memberIds;

    /**
     * Writes an int, then three strings, then the string list. The Parcel constructor reads them
     * back in exactly this sequence.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        parcel.writeString(this.name);
        parcel.writeString(this.slug);
        parcel.writeString(this.url);
        parcel.writeStringList(this.memberIds);
    }

    public Facet() {
    }

    /**
     * Leaves count at 0 and name, url and memberIds null.
     */
    public Facet(String slug) {
        this.slug = slug;
    }

    public Facet(String name, String slug, String url) {
        this.name = name;
        this.slug = slug;
        this.url = url;
    }

    protected Facet(Parcel parcel) {
        this.count = parcel.readInt();
        this.name = parcel.readString();
        this.slug = parcel.readString();
        this.url = parcel.readString();
        // readStringList fills an existing list instead of returning one, so the list is created
        // first, and memberIds is always non-null after unparceling.
        this.memberIds = new ArrayList<>();
        parcel.readStringList(this.memberIds);
    }

    public int describeContents() {
        return 0;
    }

    public int getCount() {
        return this.count;
    }

    public String getName() {
        return this.name;
    }

    public String getSlug() {
        return this.slug;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Returns the stored list itself, so changes made through it change this Facet.
     */
    public List<String> getMemberIds() {
        return this.memberIds;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMemberIds(List<String> memberIds) {
        this.memberIds = memberIds;
    }
}
