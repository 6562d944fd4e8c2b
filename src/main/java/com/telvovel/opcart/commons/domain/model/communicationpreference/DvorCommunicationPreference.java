/*
 * Mutable holder for one preference channel, filled by setters. It ties the channel to its
 * subscription through subscriptionHash and subscriptionId, and to the control the user changes
 * through its DvorWidget.
 */
package com.telvovel.opcart.commons.domain.model.communicationpreference;

/**
 * One channel of a communication preference section, with the subscription it belongs to.
 */
public class DvorCommunicationPreference {

    private String name;
    private String hash;
    /**
     * Boxed Boolean, so a value never set stays null, which is distinct from false.
     */
    private Boolean enabled;
    private String subscriptionHash;
    /**
     * Primitive int, so an id never set reads as 0 rather than null.
     */
    private int subscriptionId;
    private DvorWidget widget;
    /**
     * Status and resubscribe date are kept as raw strings, not parsed or checked.
     */
    private String subscriptionStatus;
    private String resubscribeDate;

    public String getHash() {
        return hash;
    }

    public String getSubscriptionHash() {
        return subscriptionHash;
    }

    public int getSubscriptionId() {
        return subscriptionId;
    }

    public DvorWidget getWidget() {
        return widget;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSubscriptionHash(String subscriptionHash) {
        this.subscriptionHash = subscriptionHash;
    }

    public void setSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setWidget(DvorWidget widget) {
        this.widget = widget;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public void setResubscribeDate(String resubscribeDate) {
        this.resubscribeDate = resubscribeDate;
    }
}
