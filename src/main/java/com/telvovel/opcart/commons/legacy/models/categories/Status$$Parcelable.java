/*
 * Carries a Status across an Android Parcel as an identity key and its title, read back in the
 * same order. Status is a bean-style parcel, so the title goes through getTitle and setTitle. Both
 * entry points, writeToParcel and the Creator, begin with a new IdentityCollection, so repeat
 * references are only collapsed inside one parcel.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Status. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class Status$$Parcelable implements Parcelable, ParcelWrapper<Status> {

    public static final Parcelable.Creator<Status$$Parcelable> CREATOR = new Parcelable.Creator<Status$$Parcelable>() {
        @Override
        public Status$$Parcelable createFromParcel(Parcel parcel) {
            return new Status$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Status$$Parcelable[] newArray(int size) {
            return new Status$$Parcelable[size];
        }
    };

    private Status status$$0;

    public Status$$Parcelable(Status status) {
        status$$0 = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(status$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Status status, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(status);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key written here is the one read uses to file the rebuilt status, so both sides
            // are numbered alike.
            parcel.writeInt(identityMap.put(status));
            parcel.writeString(status.getTitle());
        }
    }

    public static Status read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key means the full record came earlier. Nothing more for this status is in the
        // stream, so returning now keeps the reader aligned.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Status) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Status status = new Status();
        identityMap.put(reservation, status);
        String value0 = parcel.readString();
        // A null title written on the other side comes back as null.
        status.setTitle(value0);
        identityMap.put(identity, status);
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Status getParcel() {
        return status$$0;
    }
}
