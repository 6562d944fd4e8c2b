/*
 * Suggestion entry with display text and a search URL, filled by Gson and passed through Android
 * parcels. Its toString returns the text, so an instance can be displayed as is.
 */
package com.telvovel.opcart.commons.legacy.models.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSearch implements Parcelable {

    @SerializedName("search_url")
    @Expose
    private String searchUrl;
    @SerializedName("text")
    @Expose
    private String text;

    /**
     * 
     * @return
     *     The searchUrl
     */
    public String getSearchUrl() {
        return searchUrl;
    }

    /**
     * 
     * @return
     *     The text
     */
    public String getText() {
        return text;
    }

    /**
     * 
     * @param searchUrl
     *     The search_url
     */
    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    /**
     * 
     * @param text
     *     The text
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Returns null when no text has been set.
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UserSearch() {
    }

    /**
     * Writes text before searchUrl, the reverse of the declaration order, and the Parcel
     * constructor reads in the same order. Subclasses such as TopProduct call both and append
     * their own fields afterwards.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.searchUrl);
    }

    protected UserSearch(Parcel in) {
        this.text = in.readString();
        this.searchUrl = in.readString();
    }

    /**
     * Builds only the base class, so a subclass needs its own CREATOR to come back with its extra
     * fields.
     */
    public static final Parcelable.Creator<UserSearch> CREATOR = new Parcelable.Creator<UserSearch>() {
        @Override
        public UserSearch createFromParcel(Parcel source) {
            return new UserSearch(source);
        }

        @Override
        public UserSearch[] newArray(int size) {
            return new UserSearch[size];
        }
    };
}
