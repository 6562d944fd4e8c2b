/*
 * Lets a Coupon travel in an Android Parcel by reading and writing its package-private fields
 * directly. Each coupon gets an identity key from IdentityCollection, so a repeated occurrence is
 * written as the key alone. Nullable boxed fields use an int marker, -1 for null or 1 for present,
 * followed by the value. read must consume the values in the same order write produced them.
 */
package com.telvovel.opcart.commons.legacy.models.review;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Coupon$$Parcelable implements Parcelable, ParcelWrapper<Coupon> {

    public static final Parcelable.Creator<Coupon$$Parcelable> CREATOR = new Parcelable.Creator<Coupon$$Parcelable>() {
        public Coupon$$Parcelable createFromParcel(Parcel parcel) {
            return new Coupon$$Parcelable(Coupon$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Coupon$$Parcelable[] newArray(int size) {
            return new Coupon$$Parcelable[size];
        }
    };
    private Coupon coupon$$0;

    public Coupon$$Parcelable(Coupon coupon$$2) {
        coupon$$0 = coupon$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(coupon$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * For a new coupon, writes the key, then description, error as 1 or 0, savingPercent, title,
     * isExpired, couponCode and expiresAt. For example, a null expiresAt adds only -1, while 5000
     * adds 1 and then the long 5000.
     */
    public static void write(Coupon coupon$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(coupon$$1);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(coupon$$1));

            parcel.writeString(coupon$$1.description);
            parcel.writeInt(coupon$$1.error ? 1 : 0);
            if (coupon$$1.savingPercent == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(coupon$$1.savingPercent);
            }
            parcel.writeString(coupon$$1.title);
            if (coupon$$1.isExpired == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // isExpired takes two ints: the presence marker, then 1 or 0 for the value.
                parcel.writeInt(coupon$$1.isExpired ? 1 : 0);
            }
            parcel.writeString(coupon$$1.couponCode);

            if (coupon$$1.expiresAt == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(coupon$$1.expiresAt);
            }
        }
    }

    /**
     * Mirrors write: an unknown key reserves a slot, registers a blank Coupon, fills its fields
     * and stores it under the key; a known key returns the earlier instance.
     */
    public static Coupon read(Parcel parcel, IdentityCollection identityMap) {
        int  identity = parcel.readInt();

        if (!identityMap.containsKey(identity)) {
            int key0 = identityMap.reserve();
            Coupon coupon$$4 = new Coupon();

            identityMap.put(key0, coupon$$4);
            coupon$$4.description  = parcel.readString();
            coupon$$4.error = parcel.readInt() == 1;
            coupon$$4.savingPercent = parcel.readInt() < 0
                    ? null : parcel.readFloat();
            coupon$$4.title = parcel.readString();
            // When present, the second int is compared with 1, so any other value reads back as
            // false.
            coupon$$4.isExpired = parcel.readInt() < 0
                    ? null : parcel.readInt() == 1;
            coupon$$4.couponCode = parcel.readString();
            coupon$$4.expiresAt = parcel.readInt() < 0
                    ? null : parcel.readLong();
            identityMap.put(identity, coupon$$4);
            return coupon$$4;
        } else if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (Coupon) identityMap.get(identity);
    }

    public int describeContents() {
        return 0;
    }

    public Coupon getParcel() {
        return coupon$$0;
    }
}
