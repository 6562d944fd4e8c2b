/*
 * Wraps a Subscription for an Android Parcel using Parceler's IdentityCollection. write emits an
 * identity id, then the subscriber, id and hash, or only the id when the same instance was already
 * written in this pass. read reverses this, returning the stored instance for a known id or
 * building a new Subscription from the three strings.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Subscription$$Parcelable implements Parcelable, ParcelWrapper<Subscription> {

    private Subscription subscription;

    /**
     * createFromParcel starts a fresh IdentityCollection, so back-references are resolved only
     * within one parcel read.
     */
    public static final Parcelable.Creator<Subscription$$Parcelable> CREATOR = new Parcelable.Creator<Subscription$$Parcelable>() {
        public Subscription$$Parcelable createFromParcel(Parcel parcel) {
            return new Subscription$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Subscription$$Parcelable[] newArray(int size) {
            return new Subscription$$Parcelable[size];
        }
    };

    public Subscription$$Parcelable(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public Subscription getParcel() {
        return subscription;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call means identity sharing covers only this one
        // subscription write.
        write(subscription, parcel, flags, new IdentityCollection());
    }

    public static void write(Subscription subscription, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey( subscription );
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(subscription));
            parcel.writeString(subscription.getSubscriber());
            parcel.writeString(subscription.getId());
            parcel.writeString(subscription.getHash());
        }
    }

    public static Subscription read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            // A reserved but unfilled id means the instance referenced itself while being built,
            // which cannot be resolved, so reading stops with an exception.
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Subscription) identityCollection.get(id);
        }

        int key = identityCollection.reserve();
        Subscription subscription = new Subscription();
        identityCollection.put(key, subscription);
        // Reads subscriber, id and hash in the order write used; changing one side alone mixes the
        // values.
        subscription.setSubscriber(parcel.readString());
        subscription.setId(parcel.readString());
        subscription.setHash(parcel.readString());
        identityCollection.put(id, subscription);
        return subscription;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
