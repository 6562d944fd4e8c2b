/*
 * Converts a GiftCertificate to and from a Parcel. Each new instance is written as an identity key
 * followed by id, code, remainingBalance, applied and lastUsed, and reading undoes this in the
 * same order. When a key was already seen under the same IdentityCollection, read hands back that
 * earlier instance. Only these five fields travel, so a field added to GiftCertificate needs a
 * matching write and read here, at the same position.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for GiftCertificate. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class GiftCertificate$$Parcelable implements Parcelable, ParcelWrapper<GiftCertificate> {

    /**
     * Android uses this field to rebuild the wrapper. It always reads with a fresh
     * IdentityCollection, so keys refer only to objects inside the same Parcel.
     */
    public static final Parcelable.Creator<GiftCertificate$$Parcelable> CREATOR = new Parcelable.Creator<GiftCertificate$$Parcelable>() {
        @Override
        public GiftCertificate$$Parcelable createFromParcel(Parcel parcel) {
            return new GiftCertificate$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public GiftCertificate$$Parcelable[] newArray(int size) {
            return new GiftCertificate$$Parcelable[size];
        }
    };

    private GiftCertificate giftCertificate$$0;

    public GiftCertificate$$Parcelable(GiftCertificate giftCertificate) {
        giftCertificate$$0 = giftCertificate;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh map here means two separate writeToParcel calls each write the full set of
        // fields.
        write(giftCertificate$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(GiftCertificate giftCertificate, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(giftCertificate);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(giftCertificate));
            parcel.writeString(giftCertificate.id);
            parcel.writeString(giftCertificate.code);
            parcel.writeString(giftCertificate.remainingBalance);
            // applied is the only double among the strings. Reading it with another method, or at
            // another position, would misalign lastUsed behind it.
            parcel.writeDouble(giftCertificate.applied);
            parcel.writeString(giftCertificate.lastUsed);
        }
    }

    public static GiftCertificate read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GiftCertificate) identityMap.get(identity);
        }
        // Storing the empty certificate under a reserved slot before its fields are read marks the
        // key as in progress. A lookup that finds the key still reserved throws rather than return
        // a half-filled certificate.
        int reservation = identityMap.reserve();
        GiftCertificate giftCertificate = new GiftCertificate();
        identityMap.put(reservation, giftCertificate);
        giftCertificate.id = parcel.readString();
        giftCertificate.code = parcel.readString();
        giftCertificate.remainingBalance = parcel.readString();
        giftCertificate.applied = parcel.readDouble();
        giftCertificate.lastUsed = parcel.readString();
        identityMap.put(identity, giftCertificate);
        return giftCertificate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GiftCertificate getParcel() {
        return giftCertificate$$0;
    }
}
