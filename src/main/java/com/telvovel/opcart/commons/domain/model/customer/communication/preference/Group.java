/*
 * A named, slugged group with an enabled flag and a list of options, compared and hashed on all
 * four fields. copy deep-copies the options, so toggling enabled flags on the copy does not touch
 * the original group or its options.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Group {

    private String mName;
    private String mSlug;
    private boolean mEnabled;
    /**
     * May be null, as passed to the constructor; equals treats two null lists as equal.
     */
    private List<Option> mOptions;

    public Group(String name, String slug, boolean enabled, List<Option> options) {
        mName = name;
        mSlug = slug;
        mEnabled = enabled;
        mOptions = options;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Group group = (Group) o;
        return mEnabled == group.mEnabled &&
                Objects.equals(mName, group.mName) &&
                Objects.equals(mSlug, group.mSlug) &&
                Objects.equals(mOptions, group.mOptions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mName, mSlug, mEnabled, mOptions);
    }

    public Group copy() {
        // A null option list becomes an empty list in the copy. Under Objects.equals null and an
        // empty list differ, so such a copy is not equal to its original.
        if (mOptions == null) {
            return new Group(mName, mSlug, mEnabled, Collections.emptyList());
        }
        // Each option is copied in order, so the copy keeps the original option order that list
        // equality depends on.
        List<Option> options = new ArrayList<>(mOptions.size());
        for (Option option : mOptions) {
            options.add(option.copy());
        }
        return new Group(mName, mSlug, mEnabled, options);
    }

    public String getName() {
        return mName;
    }

    public List<Option> getOptions() {
        return mOptions;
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
