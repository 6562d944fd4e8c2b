/*
 * A mutable bean holding a page, subscription state, a resubscribe date, a subscription hash and
 * id, and a list of Preference items held as sections. It has only getters and setters, with no
 * equality, copying or checks, so each field stays null or false until set.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference;

import java.util.List;

public class Preferences {
    private Page mPage;
    /**
     * The only field without the m prefix; its accessors are isActiveSubscription and
     * setActiveSubscription.
     */
    private boolean isActiveSubscription;
    private String mResubscribeDate;
    /**
     * Despite the field name, the list holds Preference objects, not Section objects.
     */
    private List<Preference> mSections;
    private String mSubscriptionHash;
    private String mSubscriptionId;

    public Page getPage() {
        return mPage;
    }

    public String getResubscribeDate() {
        return mResubscribeDate;
    }

    public List<Preference> getSections() {
        return mSections;
    }

    public String getSubscriptionHash() {
        return mSubscriptionHash;
    }

    public String getSubscriptionId() {
        return mSubscriptionId;
    }

    public boolean isActiveSubscription() {
        return isActiveSubscription;
    }

    public void setActiveSubscription(boolean activeSubscription) {
        isActiveSubscription = activeSubscription;
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public void setResubscribeDate(String resubscribeDate) {
        mResubscribeDate = resubscribeDate;
    }

    public void setSections(List<Preference> sections) {
        mSections = sections;
    }

    public void setSubscriptionHash(String subscriptionHash) {
        mSubscriptionHash = subscriptionHash;
    }

    public void setSubscriptionId(String subscriptionId) {
        mSubscriptionId = subscriptionId;
    }
}
