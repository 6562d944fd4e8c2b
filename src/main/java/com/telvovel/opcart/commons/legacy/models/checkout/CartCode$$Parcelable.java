/*
 * Wraps a CartCode for an Android Parcel, writing and reading its one code string directly as a
 * field. write and read share an IdentityCollection: a CartCode seen before is written as its int
 * id only, and a new one as a fresh id followed by its code. CREATOR starts reading with an empty
 * collection and writeToParcel starts writing with one, so ids only have meaning within one
 * parcel.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CartCode$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.checkout.CartCode>
{

    private com.telvovel.opcart.commons.legacy.models.checkout.CartCode cartCode$$0;
    public final static Parcelable.Creator<CartCode$$Parcelable> CREATOR = new Creator<CartCode$$Parcelable>() {


        @Override
        public CartCode$$Parcelable createFromParcel(Parcel parcel) {
            return new CartCode$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CartCode$$Parcelable[] newArray(int size) {
            return new CartCode$$Parcelable[size] ;
        }

    }
    ;

    public CartCode$$Parcelable(com.telvovel.opcart.commons.legacy.models.checkout.CartCode cartCode$$2) {
        cartCode$$0 = cartCode$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(cartCode$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.legacy.models.checkout.CartCode cartCode$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(cartCode$$1);
        // getKey returns -1 when the object has not yet been written with this collection.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(cartCode$$1));
            parcel.writeString(cartCode$$1 .code);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.telvovel.opcart.commons.legacy.models.checkout.CartCode getParcel() {
        return cartCode$$0;
    }

    public static com.telvovel.opcart.commons.legacy.models.checkout.CartCode read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap .containsKey(identity)) {
            // Reaching a reserved id means this CartCode is still being read, so the loop is
            // reported as ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.telvovel.opcart.commons.legacy.models.checkout.CartCode) identityMap.get(identity));
        } else {
            // The new instance is stored under a reserved key first, and under the parcel's id
            // only after code is read.
            int key = identityMap.reserve();
            com.telvovel.opcart.commons.legacy.models.checkout.CartCode cartCode$$3 = new com.telvovel.opcart.commons.legacy.models.checkout.CartCode();
            identityMap.put(key, cartCode$$3);
            // A null code written by write reads back as null.
            cartCode$$3 .code = parcel.readString();
            identityMap.put(identity, cartCode$$3);
            return cartCode$$3;
        }
    }

}
