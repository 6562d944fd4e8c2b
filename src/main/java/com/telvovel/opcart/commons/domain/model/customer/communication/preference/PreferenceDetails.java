/*
 * The two text getters read through the page and fall back to an empty string when no page is set.
 * copy produces a deep copy by copying the page, the subscription and each section with their own
 * copy methods.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Page, sections and subscription for the preference screen. Equality is by page, subscription and
 * sections.
 */
public class PreferenceDetails {

    private Page mPage;
    private List<Section> mSections;
    private Subscription mSubscription;

    public String getName() {
        // Returns "" rather than null only when the page is missing; a page whose name is null
        // still yields null.
        if (getPage() == null) {
            return "";
        }
        return getPage().getName();
    }

    public String getDescription() {
        if (getPage() == null) {
            return "";
        }
        return getPage().getDescription();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PreferenceDetails that = (PreferenceDetails) o;
        return Objects.equals(mPage, that.mPage) &&
                Objects.equals(mSubscription, that.mSubscription) &&
                Objects.equals(mSections, that.mSections);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mPage, mSubscription, mSections);
    }

    public PreferenceDetails copy() {
        PreferenceDetails details = new PreferenceDetails();
        // Page and subscription are copied only when present and otherwise stay null in the copy,
        // so the copy still equals the original for those fields.
        if (mPage != null) {
            details.mPage = mPage.copy();
        }
        if (mSubscription != null) {
            details.mSubscription = mSubscription.copy();
        }
        List<Section> sections = new ArrayList<>();
        // Loops over getSections() without a null check, so copy needs the sections list to be
        // set. An empty list gives an empty copied list.
        for (Section section : getSections()) {
            sections.add(section.copy());
        }
        details.mSections = sections;
        return details;
    }

    public Page getPage() {
        return mPage;
    }

    public List<Section> getSections() {
        return mSections;
    }

    public Subscription getSubscription() {
        return mSubscription;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public void setSections(List<Section> sections) {
        mSections = sections;
    }

    public void setSubscription(Subscription subscription) {
        this.mSubscription = subscription;
    }
}
