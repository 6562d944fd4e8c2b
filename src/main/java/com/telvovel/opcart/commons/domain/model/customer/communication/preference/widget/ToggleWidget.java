/*
 * Models an on/off preference of type TOGGLE with a name, hint, description, slug and an enabled
 * flag. Equality and hashing cover the type, all four texts and the flag, and copy() builds a new
 * instance from the same field values.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget;

import java.util.Objects;

public class ToggleWidget extends Widget {

    private final CharSequence mDescription;
    private final CharSequence mHint;
    private final CharSequence mName;
    private final String mSlug;
    /**
     * This is the only mutable field. Because it takes part in equals and hashCode, calling
     * setEnabled changes both, so an instance stored in a hash-based collection should not be
     * toggled while it is there.
     */
    private boolean mEnabled;

    public ToggleWidget(CharSequence name,
                        CharSequence hint,
                        CharSequence description,
                        String slug,
                        boolean enabled) {
        super(Type.TOGGLE);
        mName = name;
        mHint = hint;
        mDescription = description;
        mSlug = slug;
        mEnabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ToggleWidget that = (ToggleWidget) o;
        // Texts compare through their own equals, so a String and a StringBuilder holding the same
        // characters are not equal.
        return mEnabled == that.mEnabled &&
                Objects.equals(mName, that.mName) &&
                Objects.equals(mHint, that.mHint) &&
                Objects.equals(mDescription, that.mDescription) &&
                Objects.equals(mSlug, that.mSlug);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), mName, mHint, mDescription, mSlug, mEnabled);
    }

    @Override
    public ToggleWidget copy() {
        // The copy shares the same CharSequence references; only the enabled flag can diverge
        // afterwards. Its type is TOGGLE regardless of any setType call on this instance.
        return new ToggleWidget(mName, mHint, mDescription, mSlug, mEnabled);
    }

    public CharSequence getDescription() {
        return mDescription;
    }

    public CharSequence getHint() {
        return mHint;
    }

    public CharSequence getName() {
        return mName;
    }

    public String getSlug() {
        return mSlug;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
