/*
 * A bean for one communication preference: text fields, a slug, and show-hint and enabled flags.
 * Parceler BEAN serialization reads and writes it through its getters and setters. Equality and
 * hashing use only the slug, so two preferences with the same slug are equal whatever their text
 * or flags.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference;

import com.mellanix.mobile.shared.core.model.customer.communication.preference.Slug;

import java.util.Objects;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Preference {

    private String mDescription;
    private String mHint;
    private String mName;
    private Slug mSlug;
    private boolean mShowHint;
    private boolean mEnabled;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Preference that = (Preference) o;
        // Only the slug reference decides equality; text and flags are ignored. This is consistent
        // with hashCode, which uses only the slug.
        return mSlug == that.mSlug;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mSlug);
    }

    public String getDescription() {
        return mDescription;
    }

    public String getHint() {
        return mHint;
    }

    public String getName() {
        return mName;
    }

    public Slug getSlug() {
        return mSlug;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public boolean isShowHint() {
        return mShowHint;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setHint(String hint) {
        mHint = hint;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setShowHint(boolean showHint) {
        mShowHint = showHint;
    }

    public void setSlug(Slug slug) {
        mSlug = slug;
    }
}
