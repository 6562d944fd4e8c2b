/*
 * Passes a VariantFlag through a Parcel as an identity key followed by its title and message
 * strings. For a new key, read builds an empty VariantFlag and reads the two strings in the order
 * write sent them. For a key met earlier under the same IdentityCollection, read returns that
 * instance untouched.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for VariantFlag. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class VariantFlag$$Parcelable implements Parcelable, ParcelWrapper<VariantFlag> {

    /**
     * Android restores the wrapper through this field, starting each restore with an empty map.
     */
    public static final Parcelable.Creator<VariantFlag$$Parcelable> CREATOR = new Parcelable.Creator<VariantFlag$$Parcelable>() {
        @Override
        public VariantFlag$$Parcelable createFromParcel(Parcel parcel) {
            return new VariantFlag$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VariantFlag$$Parcelable[] newArray(int size) {
            return new VariantFlag$$Parcelable[size];
        }
    };

    private VariantFlag variantFlag$$0;

    public VariantFlag$$Parcelable(VariantFlag variantFlag) {
        variantFlag$$0 = variantFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(variantFlag$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(VariantFlag variantFlag, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(variantFlag);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key returned by put is written first so read can file the rebuilt flag under the
            // same number. Title comes before message on both sides; otherwise the two strings
            // would arrive swapped.
            parcel.writeInt(identityMap.put(variantFlag));
            parcel.writeString(variantFlag.title);
            parcel.writeString(variantFlag.message);
        }
    }

    public static VariantFlag read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (VariantFlag) identityMap.get(identity);
        }
        // The blank flag is stored under a reserved slot before its strings are read. A key found
        // still reserved on entry makes read throw.
        int reservation = identityMap.reserve();
        VariantFlag variantFlag = new VariantFlag();
        identityMap.put(reservation, variantFlag);
        variantFlag.title = parcel.readString();
        variantFlag.message = parcel.readString();
        identityMap.put(identity, variantFlag);
        return variantFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VariantFlag getParcel() {
        // After createFromParcel, this is the instance that read built.
        return variantFlag$$0;
    }
}
