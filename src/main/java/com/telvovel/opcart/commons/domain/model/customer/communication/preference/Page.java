/*
 * Holds the name, description and hint text of a page, filled in through setters after
 * construction with the default constructor.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference;

import java.util.Objects;

/**
 * Page text holder, compared by description, hint and name, so a copy equals its page.
 */
public class Page {

    /**
     * All three fields start null until set. equals and hashCode go through Objects, so null
     * fields compare equal to null.
     */
    private String mDescription;
    private String mHint;
    private String mName;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Page page = (Page) o;
        return Objects.equals(mDescription, page.mDescription) &&
                Objects.equals(mHint, page.mHint) &&
                Objects.equals(mName, page.mName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mDescription, mHint, mName);
    }

    /**
     * Fields are set directly rather than through setters. Strings are immutable, so sharing them
     * still yields an independent copy.
     */
    public Page copy() {
        Page page = new Page();
        page.mName = mName;
        page.mDescription = mDescription;
        page.mHint = mHint;
        return page;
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

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setHint(String hint) {
        mHint = hint;
    }

    public void setName(String name) {
        mName = name;
    }
}
