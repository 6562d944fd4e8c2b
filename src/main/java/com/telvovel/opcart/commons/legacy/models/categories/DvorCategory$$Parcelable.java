/*
 * Sends a DvorCategory through an Android Parcel as a key and then its title, read back in that
 * same order. The title passes through getTitle and setTitle because DvorCategory is parcelled as
 * a bean. Keys come from an IdentityCollection made fresh for each writeToParcel or
 * createFromParcel call, so a category repeated inside one parcel is written once and later only
 * by its key.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DvorCategory. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class DvorCategory$$Parcelable implements Parcelable, ParcelWrapper<DvorCategory> {

    public static final Parcelable.Creator<DvorCategory$$Parcelable> CREATOR = new Parcelable.Creator<DvorCategory$$Parcelable>() {
        @Override
        public DvorCategory$$Parcelable createFromParcel(Parcel parcel) {
            return new DvorCategory$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DvorCategory$$Parcelable[] newArray(int size) {
            return new DvorCategory$$Parcelable[size];
        }
    };

    private DvorCategory dvorCategory$$0;

    public DvorCategory$$Parcelable(DvorCategory dvorCategory) {
        dvorCategory$$0 = dvorCategory;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dvorCategory$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DvorCategory dvorCategory, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a category not yet written in this pass; any other value is a
        // back-reference and is written alone.
        int identity = identityMap.getKey(dvorCategory);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(dvorCategory));
            parcel.writeString(dvorCategory.getTitle());
        }
    }

    public static DvorCategory read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Returns the category built earlier in this parcel. The writer only emits a bare key
            // for an instance it already wrote, so the cast matches.
            return (DvorCategory) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        DvorCategory dvorCategory = new DvorCategory();
        identityMap.put(reservation, dvorCategory);
        String value0 = parcel.readString();
        dvorCategory.setTitle(value0);
        // Filed again under the written key, so a later back-reference in the same parcel finds
        // the finished object.
        identityMap.put(identity, dvorCategory);
        return dvorCategory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DvorCategory getParcel() {
        return dvorCategory$$0;
    }
}
