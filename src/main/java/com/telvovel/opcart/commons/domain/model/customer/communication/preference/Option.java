/*
 * A single named, slugged option with a description and an enabled flag, compared and hashed on
 * all four fields. copy makes a new instance with the same values, so the copy's enabled flag can
 * be changed on its own.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference;

import java.util.Objects;

public class Option {

    private String mName;
    private String mSlug;
    private String mDescription;
    private boolean mEnabled;

    public Option(String name, String slug, String description, boolean enabled) {
        mName = name;
        mSlug = slug;
        mDescription = description;
        mEnabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Option option = (Option) o;
        return mEnabled == option.mEnabled &&
                Objects.equals(mName, option.mName) &&
                Objects.equals(mSlug, option.mSlug) &&
                Objects.equals(mDescription, option.mDescription);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mName, mSlug, mDescription, mEnabled);
    }

    public Option copy() {
        return new Option(mName, mSlug, mDescription, mEnabled);
    }

    public String getDescription() {
        return mDescription;
    }

    public String getName() {
        return mName;
    }

    public String getSlug() {
        return mSlug;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * The only mutable field. equals and hashCode include it, so changing it on an option held in
     * a hash-based set or map leaves the option filed under its old hash.
     */
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
