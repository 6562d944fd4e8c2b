/*
 * Moves a Totals through a Parcel as an identity key followed by type, title and value. read
 * rebuilds the fields in that same order. When the key was met earlier in the same
 * IdentityCollection, read returns that instance without reading any fields, because write sent
 * only the key for repeats.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Totals. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class Totals$$Parcelable implements Parcelable, ParcelWrapper<Totals> {

    /**
     * This is the entry point Android uses to recreate the wrapper. Each call reads with a new,
     * empty map.
     */
    public static final Parcelable.Creator<Totals$$Parcelable> CREATOR = new Parcelable.Creator<Totals$$Parcelable>() {
        @Override
        public Totals$$Parcelable createFromParcel(Parcel parcel) {
            return new Totals$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Totals$$Parcelable[] newArray(int size) {
            return new Totals$$Parcelable[size];
        }
    };

    private Totals totals$$0;

    public Totals$$Parcelable(Totals totals) {
        totals$$0 = totals;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(totals$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Totals totals, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(totals);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns this instance its key. The key is written before the fields so that read
            // can register the rebuilt object under the same number.
            parcel.writeInt(identityMap.put(totals));
            parcel.writeString(totals.type);
            parcel.writeString(totals.title);
            parcel.writeDouble(totals.value);
        }
    }

    public static Totals read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Totals) identityMap.get(identity);
        }
        // The object is recorded under a reserved slot before its fields are read, and under the
        // key from the Parcel afterward. A key still reserved on entry means a loop, and the check
        // above throws.
        int reservation = identityMap.reserve();
        Totals totals = new Totals();
        identityMap.put(reservation, totals);
        totals.type = parcel.readString();
        totals.title = parcel.readString();
        totals.value = parcel.readDouble();
        identityMap.put(identity, totals);
        return totals;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Totals getParcel() {
        return totals$$0;
    }
}
