/*
 * Copies a Payment into and out of an Android Parcel so it can travel between components.
 * writeToParcel and the Creator each start a fresh IdentityCollection, which numbers every
 * instance on its first write; a repeat of the same instance is written as its number alone and
 * read back as the same object. Fields go out in a fixed order. The nested address goes to
 * Address$$Parcelable with the same identity map, so shared instances are kept across the whole
 * graph.
 */
package com.telvovel.opcart.commons.legacy.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Payment. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class Payment$$Parcelable implements Parcelable, ParcelWrapper<Payment> {

    public static final Parcelable.Creator<Payment$$Parcelable> CREATOR = new Parcelable.Creator<Payment$$Parcelable>() {
        @Override
        public Payment$$Parcelable createFromParcel(Parcel parcel) {
            return new Payment$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Payment$$Parcelable[] newArray(int size) {
            return new Payment$$Parcelable[size];
        }
    };

    private Payment payment$$0;

    public Payment$$Parcelable(Payment payment) {
        payment$$0 = payment;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(payment$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or a full record: only the key when this instance was already
     * written in this pass (getKey gives -1 otherwise), else the new key followed by every field.
     */
    public static void write(Payment payment, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(payment);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(payment));
            parcel.writeString(payment.id);
            parcel.writeString(payment.title);
            // A boolean goes out as 1 or 0, and read turns only 1 back into true.
            parcel.writeInt(payment.primary ? 1 : 0);
            parcel.writeString(payment.issuer);
            parcel.writeString(payment.lastNumbers);
            parcel.writeString(payment.expirationMonth);
            parcel.writeString(payment.expirationYear);
            Address$$Parcelable.write(payment.address, parcel, flags, identityMap);
        }
    }

    public static Payment read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Payment) identityMap.get(identity);
        }
        // The new object is registered under its key before any field is read, so a nested record
        // that points back to it resolves to this same instance rather than a copy.
        int reservation = identityMap.reserve();
        Payment payment = new Payment();
        identityMap.put(reservation, payment);
        payment.id = parcel.readString();
        payment.title = parcel.readString();
        payment.primary = parcel.readInt() == 1;
        payment.issuer = parcel.readString();
        payment.lastNumbers = parcel.readString();
        payment.expirationMonth = parcel.readString();
        payment.expirationYear = parcel.readString();
        payment.address = Address$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, payment);
        return payment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Payment getParcel() {
        return payment$$0;
    }
}
