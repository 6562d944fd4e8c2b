/*
 * Carries a search scope's id, name and type as strings, filled by Gson from the keys named on the
 * fields and passed between Android components as a Parcelable. The no-argument constructor serves
 * Gson; the Parcel constructor, reached through CREATOR, rebuilds an instance that writeToParcel
 * wrote.
 */
package com.telvovel.opcart.commons.legacy.models.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a suggested product's search is limited to: a department, category or brand, by id, name
 * and type.
 */
public class ScopeModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;

    @Override
    public int describeContents() {
        // No field is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, name, type in that order; the Parcel constructor reads them back in the same
        // order, so both must change together.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.type);
    }

    public ScopeModel() {
    }

    protected ScopeModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<ScopeModel> CREATOR = new Parcelable.Creator<ScopeModel>() {
        @Override
        public ScopeModel createFromParcel(Parcel source) {
            return new ScopeModel(source);
        }

        @Override
        public ScopeModel[] newArray(int size) {
            return new ScopeModel[size];
        }
    };
}
