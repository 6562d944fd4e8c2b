package com.telvovel.opcart.commons.domain.model.customer.communication.preference;

/**
 * Page text holder. It does not override equals, so PreferenceDetails compares pages by identity
 * and two copies of a page are never equal.
 */
public class Page {

    private String mDescription;
    private String mHint;
    private String mName;

    /**
     * Strings are immutable, so sharing the references still yields an independent copy.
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
