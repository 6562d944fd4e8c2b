/*
 * Moves a DvorBrand through an Android Parcel as an identity key followed by its title. DvorBrand
 * is a bean-style parcel, so the title is taken with getTitle and restored with setTitle rather
 * than read from the field. The Creator and writeToParcel each open their own IdentityCollection,
 * so keys count only within one parcel.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DvorBrand. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class DvorBrand$$Parcelable implements Parcelable, ParcelWrapper<DvorBrand> {

    public static final Parcelable.Creator<DvorBrand$$Parcelable> CREATOR = new Parcelable.Creator<DvorBrand$$Parcelable>() {
        @Override
        public DvorBrand$$Parcelable createFromParcel(Parcel parcel) {
            return new DvorBrand$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DvorBrand$$Parcelable[] newArray(int size) {
            return new DvorBrand$$Parcelable[size];
        }
    };

    private DvorBrand dvorBrand$$0;

    public DvorBrand$$Parcelable(DvorBrand dvorBrand) {
        dvorBrand$$0 = dvorBrand;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dvorBrand$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DvorBrand dvorBrand, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(dvorBrand);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // This is the first sight of the instance: put assigns the next key, which is written
            // before the title so read can register the object under the same number.
            parcel.writeInt(identityMap.put(dvorBrand));
            parcel.writeString(dvorBrand.getTitle());
        }
    }

    public static DvorBrand read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already known means this brand was written earlier in the same parcel. The stored
        // instance is returned, and no title follows in the stream.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DvorBrand) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        DvorBrand dvorBrand = new DvorBrand();
        // The empty brand is filed under the reserved key before the title is read, and under the
        // written key once it is complete.
        identityMap.put(reservation, dvorBrand);
        String value0 = parcel.readString();
        dvorBrand.setTitle(value0);
        identityMap.put(identity, dvorBrand);
        return dvorBrand;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DvorBrand getParcel() {
        return dvorBrand$$0;
    }
}
