/*
 * A Parcelable pair of strings, text and url, so a search link can be kept in a Bundle or passed
 * in an Intent. Both sides of parceling use the order text, url.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A link shown with search results (a direct match or a related search): its text and the page
 * it leads to.
 */
public class SearchListItem implements Parcelable {
    /**
     * Lets Android rebuild items from a Parcel through the protected constructor.
     */
    public static final Creator<SearchListItem> CREATOR = new Creator<SearchListItem>() {

        public SearchListItem createFromParcel(Parcel parcel) {
            return new SearchListItem(parcel);
        }

        public SearchListItem[] newArray(int size) {
            return new SearchListItem[size];
        }
    };
    private String text;
    private String url;

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
        parcel.writeString(this.url);
    }

    public SearchListItem() {
    }

    /**
     * Reads text before url to mirror writeToParcel. Changing the order on one side only would
     * swap the values.
     */
    protected SearchListItem(Parcel parcel) {
        this.text = parcel.readString();
        this.url = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public String getText() {
        return this.text;
    }

    public String getUrl() {
        return this.url;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
