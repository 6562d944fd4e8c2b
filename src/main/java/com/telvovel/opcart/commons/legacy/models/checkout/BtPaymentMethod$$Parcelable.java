/*
 * Wraps a BtPaymentMethod for an Android Parcel by writing and reading its four string properties
 * through their getters and setters. write and read share an IdentityCollection keyed by int ids:
 * an object already seen is written as its id only, and a new one as a fresh id followed by
 * lastTwo, cardType, type and nonce. read must take those strings in the same order, so changing
 * one side without the other swaps values between fields. CREATOR and writeToParcel each begin
 * with an empty collection.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BtPaymentMethod$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.checkout.BtPaymentMethod>
{

    private com.telvovel.opcart.commons.legacy.models.checkout.BtPaymentMethod btPaymentMethod$$0;
    public final static Parcelable.Creator<BtPaymentMethod$$Parcelable> CREATOR = new Creator<BtPaymentMethod$$Parcelable>() {


        @Override
        public BtPaymentMethod$$Parcelable createFromParcel(Parcel parcel) {
            return new BtPaymentMethod$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BtPaymentMethod$$Parcelable[] newArray(int size) {
            return new BtPaymentMethod$$Parcelable[size] ;
        }

    }
    ;

    public BtPaymentMethod$$Parcelable(com.telvovel.opcart.commons.legacy.models.checkout.BtPaymentMethod btPaymentMethod$$2) {
        btPaymentMethod$$0 = btPaymentMethod$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(btPaymentMethod$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.legacy.models.checkout.BtPaymentMethod btPaymentMethod$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(btPaymentMethod$$1);
        // A known object is written as its id alone, so repeated references decode to one shared
        // instance.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns and returns the next id; writing it first lets read register the object
            // under the same number.
            parcel.writeInt(identityMap.put(btPaymentMethod$$1));
            parcel.writeString(btPaymentMethod$$1 .getLastTwo());
            parcel.writeString(btPaymentMethod$$1 .getCardType());
            parcel.writeString(btPaymentMethod$$1 .getType());
            parcel.writeString(btPaymentMethod$$1 .getNonce());
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.telvovel.opcart.commons.legacy.models.checkout.BtPaymentMethod getParcel() {
        return btPaymentMethod$$0;
    }

    public static com.telvovel.opcart.commons.legacy.models.checkout.BtPaymentMethod read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved but unfilled id means this object is still being decoded further up, so
            // reading fails with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.telvovel.opcart.commons.legacy.models.checkout.BtPaymentMethod) identityMap.get(identity));
        } else {
            int key = identityMap.reserve();
            com.telvovel.opcart.commons.legacy.models.checkout.BtPaymentMethod btPaymentMethod$$3 = new com.telvovel.opcart.commons.legacy.models.checkout.BtPaymentMethod();
            // The instance is registered before any field is read, which marks its slot as in use.
            identityMap.put(key, btPaymentMethod$$3);
            // These setters overwrite the default type "CreditCard" with whatever was written,
            // including null.
            btPaymentMethod$$3.setLastTwo(parcel.readString());
            btPaymentMethod$$3.setCardType(parcel.readString());
            btPaymentMethod$$3.setType(parcel.readString());
            btPaymentMethod$$3.setNonce(parcel.readString());
            identityMap.put(identity, btPaymentMethod$$3);
            return btPaymentMethod$$3;
        }
    }

}
