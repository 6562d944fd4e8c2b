/*
 * A mutable value object of three strings (hash, id and subscriber) that can be copied field by
 * field and packed into a Parcel by its wrapper class.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference;

import org.parceler.Parcel;

import java.util.Objects;

/**
 * Parceler BEAN mode: the fields are read and written through these public accessors. Compared by
 * hash, id and subscriber, so a copy equals its subscription.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Subscription {

    /**
     * All three fields may be null; equals and hashCode handle null through Objects.
     */
    private String mHash;
    private String mId;
    private String mSubscriber;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Subscription that = (Subscription) o;
        return Objects.equals(mHash, that.mHash) &&
                Objects.equals(mId, that.mId) &&
                Objects.equals(mSubscriber, that.mSubscriber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mHash, mId, mSubscriber);
    }

    /**
     * Copies the fields directly. Since they are immutable strings, the copy and the original can
     * be changed independently through their setters.
     */
    public Subscription copy() {
        Subscription subscription = new Subscription();
        subscription.mId = mId;
        subscription.mHash = mHash;
        subscription.mSubscriber = mSubscriber;
        return subscription;
    }

    public String getHash() {
        return mHash;
    }

    public String getId() {
        return mId;
    }

    public String getSubscriber() {
        return mSubscriber;
    }

    public void setHash(String hash) {
        mHash = hash;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setSubscriber(String subscriber) {
        mSubscriber = subscriber;
    }
}
