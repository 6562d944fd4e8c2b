/*
 * Wraps an AvailablePaymentMethods so it can pass through an Android Parcel, writing and reading
 * its single paypalExpress field through PaypalExpress$$Parcelable. write and read share an
 * IdentityCollection that maps each object to an int id. An object seen for the first time is
 * written as its id followed by its fields, and any later occurrence is written as the id alone,
 * so shared references come back as one instance. CREATOR and writeToParcel each start with an
 * empty collection, and read must consume values in exactly the order write produced them.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AvailablePaymentMethods$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.checkout.AvailablePaymentMethods>
{

    private com.telvovel.opcart.commons.legacy.models.checkout.AvailablePaymentMethods availablePaymentMethods$$0;
    public final static Parcelable.Creator<AvailablePaymentMethods$$Parcelable> CREATOR = new Creator<AvailablePaymentMethods$$Parcelable>() {


        @Override
        public AvailablePaymentMethods$$Parcelable createFromParcel(Parcel parcel) {
            return new AvailablePaymentMethods$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AvailablePaymentMethods$$Parcelable[] newArray(int size) {
            return new AvailablePaymentMethods$$Parcelable[size] ;
        }

    }
    ;

    public AvailablePaymentMethods$$Parcelable(com.telvovel.opcart.commons.legacy.models.checkout.AvailablePaymentMethods availablePaymentMethods$$2) {
        availablePaymentMethods$$0 = availablePaymentMethods$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(availablePaymentMethods$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.legacy.models.checkout.AvailablePaymentMethods availablePaymentMethods$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet in the map, which selects the full write.
        int identity = identityMap .getKey(availablePaymentMethods$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the object and returns its new id; that id goes into the parcel before
            // the nested field, so read can register the instance before descending into it.
            parcel.writeInt(identityMap.put(availablePaymentMethods$$1));
            com.telvovel.opcart.commons.legacy.models.checkout.PaypalExpress$$Parcelable.write(availablePaymentMethods$$1 .paypalExpress, parcel, flags, identityMap);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.telvovel.opcart.commons.legacy.models.checkout.AvailablePaymentMethods getParcel() {
        return availablePaymentMethods$$0;
    }

    public static com.telvovel.opcart.commons.legacy.models.checkout.AvailablePaymentMethods read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved id means the object is still being built further up the call stack, so read
        // stops with ParcelerRuntimeException rather than return an incomplete instance.
        if (identityMap .containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.telvovel.opcart.commons.legacy.models.checkout.AvailablePaymentMethods) identityMap.get(identity));
        } else {
            // The empty instance is registered before its nested field is read.
            int key = identityMap.reserve();
            com.telvovel.opcart.commons.legacy.models.checkout.AvailablePaymentMethods availablePaymentMethods$$3 = new com.telvovel.opcart.commons.legacy.models.checkout.AvailablePaymentMethods();
            identityMap.put(key, availablePaymentMethods$$3);
            availablePaymentMethods$$3 .paypalExpress = com.telvovel.opcart.commons.legacy.models.checkout.PaypalExpress$$Parcelable.read(parcel, identityMap);
            identityMap.put(identity, availablePaymentMethods$$3);
            return availablePaymentMethods$$3;
        }
    }

}
