/*
 * Lets a breadcrumb travel in a Bundle or Intent through Parcelable. writeToParcel and the Parcel
 * constructor handle the three strings in one order, title, url, separator, and CREATOR links them
 * when the platform rebuilds an instance.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One step of a product list's breadcrumb trail; the separator names the sign drawn before it.
 */
public class Breadcrumb implements Parcelable {
    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates, leaving null slots.
     */
    public static final Creator<Breadcrumb> CREATOR = new Creator<Breadcrumb>() {

        public Breadcrumb createFromParcel(Parcel parcel) {
            return new Breadcrumb(parcel);
        }

        public Breadcrumb[] newArray(int size) {
            return new Breadcrumb[size];
        }
    };
    private String title;
    private String url;
    private String separator;

    /**
     * The order must match the Parcel constructor, because fields are read back by position; null
     * strings come back as null.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        parcel.writeString(this.separator);
    }

    public Breadcrumb() {
    }

    protected Breadcrumb(Parcel parcel) {
        this.title = parcel.readString();
        this.url = parcel.readString();
        this.separator = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public String getSeparator() {
        return this.separator;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }
}
