/*
 * Holds one region as a key-and-name pair that Gson fills from JSON and Android can pass between
 * components as a Parcelable. Its identity rests on the key alone: equals and hashCode both ignore
 * the name, so two states with the same key but different names count as one entry in a set or
 * map, and toString gives the name.
 */
package com.telvovel.opcart.commons.legacy.models.rawmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A US state or Canadian province: its code (key) and its name. One typed in by hand, outside the
 * bundled lists, carries the typed text as both.
 */
public class State implements Parcelable {
    public static final Creator<State> CREATOR = new Creator<State>() {

        public State createFromParcel(Parcel parcel) {
            return new State(parcel);
        }

        public State[] newArray(int size) {
            return new State[size];
        }
    };

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Hand-typed text becomes both key and name, e.g. "Ontario" gives key "Ontario" and name
     * "Ontario"; it equals a bundled state only when the text matches that state's key.
     */
    public State(String text) {
        this(text, text);
    }

    public State(String key, String name) {
        this.key = key;
        this.name = name;
    }

    /**
     * Reads key, then name, the order writeToParcel writes them; changing one order without the
     * other swaps the fields.
     */
    protected State(Parcel parcel) {
        this.key = parcel.readString();
        this.name = parcel.readString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        parcel.writeString(this.name);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Gives a separate State with the same key and name strings.
     */
    public State copy() {
        return new State(key, name);
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    /**
     * Same state when the code is the same: the pickers find a customer's stored state among their list by it.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof State && Objects.equals(key, ((State) other).key);
    }

    @Override
    public int hashCode() {
        // Hashes the key only, to agree with equals; a null key hashes to 0.
        return Objects.hashCode(key);
    }

    /**
     * The name, as the state pickers show it.
     */
    @Override
    public String toString() {
        return name;
    }
}
