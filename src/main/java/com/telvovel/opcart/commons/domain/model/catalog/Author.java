/*
 * Holds an answer author's name, country, state, id and three role flags as a plain bean with no
 * logic.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import org.parceler.Parcel;

/**
 * BEAN serialization routes Parceler through these accessors; Author$$Parcelable writes the fields
 * in an order of its own, not the order declared here.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Author {
    private String mCountry;
    /**
     * Boolean flags travel through the parcel as int 1 or 0.
     */
    private boolean mIsExpert;
    private boolean mIsManufacturer;
    private boolean mIsMember;
    private String mName;
    private String mState;
    private String mUuid;

    public String getCountry() {
        return mCountry;
    }

    public String getName() {
        return mName;
    }

    public String getState() {
        return mState;
    }

    public String getUuid() {
        return mUuid;
    }

    public boolean isExpert() {
        return mIsExpert;
    }

    public boolean isManufacturer() {
        return mIsManufacturer;
    }

    public boolean isMember() {
        return mIsMember;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public void setExpert(boolean expert) {
        mIsExpert = expert;
    }

    public void setManufacturer(boolean isManufacturer) {
        mIsManufacturer = isManufacturer;
    }

    public void setMember(boolean isMember) {
        mIsMember = isMember;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setState(String state) {
        mState = state;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }
}
