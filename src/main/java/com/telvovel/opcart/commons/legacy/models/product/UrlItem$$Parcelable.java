/*
 * Turns a UrlItem into Parcel data and back: an identity key, then name, title and url, in that
 * order on both sides. A key seen before under the same IdentityCollection returns the earlier
 * instance. read always creates a plain UrlItem, so a subclass written here comes back as the base
 * class holding only these three fields.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for UrlItem (a plain item, e.g. the gallery's placeholder page). write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class UrlItem$$Parcelable implements Parcelable, ParcelWrapper<UrlItem> {

    /**
     * This is the entry point Android uses to restore the wrapper, reading with a fresh map each
     * time.
     */
    public static final Parcelable.Creator<UrlItem$$Parcelable> CREATOR = new Parcelable.Creator<UrlItem$$Parcelable>() {
        @Override
        public UrlItem$$Parcelable createFromParcel(Parcel parcel) {
            return new UrlItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UrlItem$$Parcelable[] newArray(int size) {
            return new UrlItem$$Parcelable[size];
        }
    };

    private UrlItem item$$0;

    public UrlItem$$Parcelable(UrlItem item) {
        item$$0 = item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(item$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(UrlItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 is taken to mean this instance is not yet in the Parcel under this map. Any other key
        // is written alone.
        int identity = identityMap.getKey(item);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(item));
            parcel.writeString(item.name);
            parcel.writeString(item.title);
            parcel.writeString(item.url);
        }
    }

    public static UrlItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UrlItem) identityMap.get(identity);
        }
        // Storing the item under a reserved slot before reading makes a still-reserved key
        // detectable. The check above then throws rather than return a half-built item.
        int reservation = identityMap.reserve();
        UrlItem item = new UrlItem();
        identityMap.put(reservation, item);
        item.name = parcel.readString();
        item.title = parcel.readString();
        item.url = parcel.readString();
        identityMap.put(identity, item);
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UrlItem getParcel() {
        return item$$0;
    }
}
