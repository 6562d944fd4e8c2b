/*
 * Carries a RadCoupon across a Parcel as an identity key followed by type, value and code. read
 * takes the same three in order (string, int, string), or returns the coupon already rebuilt when
 * the key was seen under the same IdentityCollection. write, in turn, sends only the key for an
 * instance it has already recorded.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for RadCoupon. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class RadCoupon$$Parcelable implements Parcelable, ParcelWrapper<RadCoupon> {

    /**
     * Android uses this field to recreate the wrapper. Each recreation reads against an empty map.
     */
    public static final Parcelable.Creator<RadCoupon$$Parcelable> CREATOR = new Parcelable.Creator<RadCoupon$$Parcelable>() {
        @Override
        public RadCoupon$$Parcelable createFromParcel(Parcel parcel) {
            return new RadCoupon$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RadCoupon$$Parcelable[] newArray(int size) {
            return new RadCoupon$$Parcelable[size];
        }
    };

    private RadCoupon radCoupon$$0;

    public RadCoupon$$Parcelable(RadCoupon radCoupon) {
        radCoupon$$0 = radCoupon;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(radCoupon$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(RadCoupon radCoupon, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(radCoupon);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(radCoupon));
            parcel.writeString(radCoupon.type);
            // value is an int between two strings. Changing its position or type in either method
            // would leave code reading from the wrong place in the Parcel.
            parcel.writeInt(radCoupon.value);
            parcel.writeString(radCoupon.code);
        }
    }

    public static RadCoupon read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RadCoupon) identityMap.get(identity);
        }
        // Registering the blank coupon under a reserved slot first means a key still marked
        // reserved signals a loop. The earlier check then turns that loop into an exception.
        int reservation = identityMap.reserve();
        RadCoupon radCoupon = new RadCoupon();
        identityMap.put(reservation, radCoupon);
        radCoupon.type = parcel.readString();
        radCoupon.value = parcel.readInt();
        radCoupon.code = parcel.readString();
        identityMap.put(identity, radCoupon);
        return radCoupon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RadCoupon getParcel() {
        return radCoupon$$0;
    }
}
