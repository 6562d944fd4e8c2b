/*
 * Moves a RebateForm through a Parcel and back using an IdentityCollection, which numbers each
 * instance so that one object written twice in the same pass is read back as one shared object.
 * createFromParcel and writeToParcel each start a fresh IdentityCollection, so sharing holds only
 * within a single write or read.
 */
package com.telvovel.opcart.commons.legacy.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for RebateForm. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class RebateForm$$Parcelable implements Parcelable, ParcelWrapper<RebateForm> {

    public static final Parcelable.Creator<RebateForm$$Parcelable> CREATOR = new Parcelable.Creator<RebateForm$$Parcelable>() {
        @Override
        public RebateForm$$Parcelable createFromParcel(Parcel parcel) {
            return new RebateForm$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RebateForm$$Parcelable[] newArray(int size) {
            return new RebateForm$$Parcelable[size];
        }
    };

    private RebateForm rebateForm$$0;

    public RebateForm$$Parcelable(RebateForm rebateForm) {
        rebateForm$$0 = rebateForm;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(rebateForm$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(RebateForm rebateForm, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A known instance is written as its number alone; a new one gets a number from put,
        // followed by its url. Writing the same form twice gives key, url, then the key only.
        int identity = identityMap.getKey(rebateForm);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(rebateForm));
            parcel.writeString(rebateForm.url);
        }
    }

    public static RebateForm read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved number is one still being built, which happens only on a reference cycle.
        // Continuing would loop, so it throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RebateForm) identityMap.get(identity);
        }
        // The reservation marks the slot as in progress before url is read. The finished object is
        // then stored under the identity that was written.
        int reservation = identityMap.reserve();
        RebateForm rebateForm = new RebateForm();
        identityMap.put(reservation, rebateForm);
        rebateForm.url = parcel.readString();
        identityMap.put(identity, rebateForm);
        return rebateForm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RebateForm getParcel() {
        return rebateForm$$0;
    }
}
