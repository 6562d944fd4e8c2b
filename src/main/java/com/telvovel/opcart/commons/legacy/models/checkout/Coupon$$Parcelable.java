/*
 * Turns a Coupon into Parcel data and back. write puts an identity key first and then code,
 * mobInfo and info. read takes the key and either returns an instance already rebuilt under it or
 * builds a new Coupon and fills the three strings in that order. The IdentityCollection passed
 * through both calls is what lets one Coupon be written once and referred to by its key afterward.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Coupon. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class Coupon$$Parcelable implements Parcelable, ParcelWrapper<Coupon> {

    /**
     * Android finds this public static field by name to rebuild the wrapper. Each rebuild starts
     * from an empty map, so keys from other Parcels never match.
     */
    public static final Parcelable.Creator<Coupon$$Parcelable> CREATOR = new Parcelable.Creator<Coupon$$Parcelable>() {
        @Override
        public Coupon$$Parcelable createFromParcel(Parcel parcel) {
            return new Coupon$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Coupon$$Parcelable[] newArray(int size) {
            return new Coupon$$Parcelable[size];
        }
    };

    private Coupon coupon$$0;

    public Coupon$$Parcelable(Coupon coupon) {
        coupon$$0 = coupon;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(coupon$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Coupon coupon, Parcel parcel, int flags, IdentityCollection identityMap) {
        // The code treats -1 as not yet written. Any other key means this instance already went
        // into the Parcel under this map, so only its key is written.
        int identity = identityMap.getKey(coupon);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(coupon));
            parcel.writeString(coupon.code);
            parcel.writeString(coupon.mobInfo);
            parcel.writeString(coupon.info);
        }
    }

    public static Coupon read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Coupon) identityMap.get(identity);
        }
        // The blank Coupon is stored under a reserved slot before its fields are read. If a key is
        // found still reserved on entry, read throws instead of returning a half-filled object.
        int reservation = identityMap.reserve();
        Coupon coupon = new Coupon();
        identityMap.put(reservation, coupon);
        coupon.code = parcel.readString();
        coupon.mobInfo = parcel.readString();
        coupon.info = parcel.readString();
        identityMap.put(identity, coupon);
        return coupon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Coupon getParcel() {
        return coupon$$0;
    }
}
