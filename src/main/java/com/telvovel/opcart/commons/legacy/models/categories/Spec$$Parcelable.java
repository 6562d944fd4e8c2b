/*
 * Writes a Spec to an Android Parcel as its key, id, title and then its value list, and rebuilds
 * it in that order. A count frames the list, and each Value is written through Value$$Parcelable
 * on the same IdentityCollection, so a Value shared between entries is written once and restored
 * as one instance. Accessors are used throughout because Spec is parcelled as a bean.
 */
package com.telvovel.opcart.commons.legacy.models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Spec. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class Spec$$Parcelable implements Parcelable, ParcelWrapper<Spec> {

    public static final Parcelable.Creator<Spec$$Parcelable> CREATOR = new Parcelable.Creator<Spec$$Parcelable>() {
        @Override
        public Spec$$Parcelable createFromParcel(Parcel parcel) {
            return new Spec$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Spec$$Parcelable[] newArray(int size) {
            return new Spec$$Parcelable[size];
        }
    };

    private Spec spec$$0;

    public Spec$$Parcelable(Spec spec) {
        spec$$0 = spec;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(spec$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Spec spec, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(spec);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(spec));
            parcel.writeInt(spec.getId());
            parcel.writeString(spec.getTitle());
            // A count of -1 stands for a null list and 0 for an empty one, so read can restore the
            // two cases apart.
            if (spec.getValues() == null) {
                parcel.writeInt(-1);
            } else {
                // For three values the stream holds 3 followed by three Value records, each at
                // least a key.
                parcel.writeInt(spec.getValues().size());
                for (Value item : spec.getValues()) {
                    Value$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    public static Spec read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Spec) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Spec spec = new Spec();
        identityMap.put(reservation, spec);
        int value0 = parcel.readInt();
        spec.setId(value0);
        String value1 = parcel.readString();
        spec.setTitle(value1);
        int size2 = parcel.readInt();
        // A negative count makes list2 null, and the loop below then runs zero times, so the null
        // list is never touched.
        ArrayList<Value> list2 = size2 < 0 ? null : new ArrayList<Value>(size2);
        for (int i2 = 0; i2 < size2; i2++) {
            // Values come back in the order they were written, which keeps the list order of the
            // source Spec.
            list2.add(Value$$Parcelable.read(parcel, identityMap));
        }
        List<Value> value2 = list2;
        spec.setValues(value2);
        identityMap.put(identity, spec);
        return spec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Spec getParcel() {
        return spec$$0;
    }
}
