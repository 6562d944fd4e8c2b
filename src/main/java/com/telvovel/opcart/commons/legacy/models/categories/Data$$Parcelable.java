/*
 * Lets a Data travel in an Android Parcel by writing its identity key, then its AllProducts, then
 * its Page. It reads them back in that order. Both nested objects are handed to their own wrappers
 * with the same IdentityCollection, so keys stay shared across one parcel. A Data already seen in
 * that collection is written as its key only and read back as the earlier instance.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Data$$Parcelable implements Parcelable, ParcelWrapper<Data> {

    /**
     * The wrapped Data, which writeToParcel serializes and getParcel hands back after a read.
     */
    private Data data$$0;

    public Data$$Parcelable(Data data$$2) {
        data$$0 = data$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(data$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A repeated Data writes only its existing key. Otherwise a fresh key from put is followed by
     * the product result and then the page.
     */
    public static void write(Data data$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(data$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(data$$1));
            AllProducts$$Parcelable.write(data$$1.getProduct(), parcel$$1, flags, identityMap$$0);
            Page$$Parcelable.write(data$$1.getPage(), parcel$$1, flags, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Data getParcel() {
        return data$$0;
    }

    public static final Creator<Data$$Parcelable> CREATOR = new Creator<Data$$Parcelable>() {

        @Override
        public Data$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Data$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Data$$Parcelable[] newArray(int size) {
            return new Data$$Parcelable[size];
        }
    };

    /**
     * Reads the key first; a known key returns the earlier instance, unless that key is still
     * reserved, which means the object is still being built and the read throws.
     */
    public static Data read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Data) identityMap$$1.get(identity$$1);
        } else {
            // The Data is registered under a reserved key before the nested reads run, and under
            // its parcel key only once both parts are set.
            int reserve$$ = identityMap$$1.reserve();
            Data data$$3 = new Data();
            identityMap$$1.put(reserve$$, data$$3);
            // AllProducts must be read before Page, matching the order write used.
            data$$3.setProduct(AllProducts$$Parcelable.read(parcel$$3, identityMap$$1));
            data$$3.setPage(Page$$Parcelable.read(parcel$$3, identityMap$$1));
            identityMap$$1.put(identity$$1, data$$3);
            return data$$3;
        }
    }

}
