/*
 * Plain bean holding a guest author's display name, email, numeric country id, state and
 * email-subscription flag. The JSON mapper and the Parcel wrapper read and write it only through
 * its accessors.
 */
package com.telvovel.mobileapp.qna.auth.model;

import org.parceler.Parcel;

/**
 * The Parcel wrapper builds instances with the no-argument constructor and setters, so both must
 * remain public.
 */
@Parcel(Parcel.Serialization.BEAN)
public class QnAGuestAuthor {
    private String mDisplayName;
    private String mEmail;
    private int mCountryId;
    private String mState;
    private boolean mShouldSubscribeToEmail;

    public static final String PREF_Q_N_A_AUTHOR = "PREF_Q_N_A_AUTHOR";
    public static final String PREF_Q_N_A_AUTHOR_TIMESTAMP = "PREF_Q_N_A_AUTHOR_TIMESTAMP";
    /**
     * The product is computed in int arithmetic and equals 604,800,000 ms, below the int limit,
     * before it is widened to long.
     */
    public static final long PREFS_LIFESPAN = 1000 * 60 * 60 * 24 * 7; // 1 week

    public QnAGuestAuthor() {
    }

    /**
     * Leaves the subscription flag at its default false.
     */
    public QnAGuestAuthor(String displayName, String email, int countryId, String state) {
        mDisplayName = displayName;
        mEmail = email;
        mCountryId = countryId;
        mState = state;
    }


    //region getters & setters


    public int getCountryId() {
        return mCountryId;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getState() {
        return mState;
    }

    public void setCountryId(int countryId) {
        mCountryId = countryId;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setShouldSubscribeToEmail(boolean shouldSubscribeToEmail) {
        mShouldSubscribeToEmail = shouldSubscribeToEmail;
    }

    public void setState(String state) {
        mState = state;
    }

    public boolean shouldSubscribeToEmail() {
        return mShouldSubscribeToEmail;
    }
    //endregion
}
