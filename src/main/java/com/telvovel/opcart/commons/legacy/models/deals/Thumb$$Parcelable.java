/*
 * Puts a Thumb through a Parcel. Thumb holds no fields, so write records only an identity key and
 * read reads only that key. The first time a key appears, read creates a new Thumb. When the key
 * repeats within one IdentityCollection, read hands back the same instance.
 */
package com.telvovel.opcart.commons.legacy.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Thumb. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class Thumb$$Parcelable implements Parcelable, ParcelWrapper<Thumb> {

    /**
     * Android reads this public static field by name to restore the wrapper, starting from an
     * empty map.
     */
    public static final Parcelable.Creator<Thumb$$Parcelable> CREATOR = new Parcelable.Creator<Thumb$$Parcelable>() {
        @Override
        public Thumb$$Parcelable createFromParcel(Parcel parcel) {
            return new Thumb$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Thumb$$Parcelable[] newArray(int size) {
            return new Thumb$$Parcelable[size];
        }
    };

    private Thumb thumb$$0;

    public Thumb$$Parcelable(Thumb thumb) {
        thumb$$0 = thumb;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(thumb$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Thumb thumb, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 is the code's marker for an instance not yet written under this map. For any other
        // key, only that earlier key goes out.
        int identity = identityMap.getKey(thumb);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(thumb));
        }
    }

    public static Thumb read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Thumb) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Thumb thumb = new Thumb();
        identityMap.put(reservation, thumb);
        // Files the Thumb under the key read from the Parcel, so a later repeat of that key
        // returns this same object.
        identityMap.put(identity, thumb);
        return thumb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Thumb getParcel() {
        return thumb$$0;
    }
}
