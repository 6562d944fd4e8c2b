/*
 * Parcels a Value, which has no state, so each record is only an identity key. The first write of
 * an instance puts a fresh key and later writes repeat it; read hands back the same Value for a
 * repeated key within one IdentityCollection. A parcel still grows by one int per Value entry,
 * even when all entries share one instance.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Value. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class Value$$Parcelable implements Parcelable, ParcelWrapper<Value> {

    public static final Parcelable.Creator<Value$$Parcelable> CREATOR = new Parcelable.Creator<Value$$Parcelable>() {
        @Override
        public Value$$Parcelable createFromParcel(Parcel parcel) {
            return new Value$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Value$$Parcelable[] newArray(int size) {
            return new Value$$Parcelable[size];
        }
    };

    private Value value$$0;

    public Value$$Parcelable(Value value) {
        value$$0 = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(value$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Value value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(value);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // No fields follow the key. Read consumes exactly this one int for a new instance,
            // which keeps the outer Spec record aligned.
            parcel.writeInt(identityMap.put(value));
        }
    }

    public static Value read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Value) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        // Built with the no-argument constructor and filed under both the reserved and the written
        // key, with nothing to read in between.
        Value value = new Value();
        identityMap.put(reservation, value);
        identityMap.put(identity, value);
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Value getParcel() {
        return value$$0;
    }
}
