/*
 * Puts a Conflict into an Android Parcel as an identity key, then type, then message, and reads
 * them back in that order. Conflict is parcelled by field, so the wrapper reads and writes
 * conflict.type and conflict.message directly, which works because both classes share this
 * package. Each writeToParcel and createFromParcel starts its own IdentityCollection, so
 * back-references are only honoured inside one parcel.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Conflict. write and read keep the same field order, because a
 * Parcel is read back by position.
 */
public class Conflict$$Parcelable implements Parcelable, ParcelWrapper<Conflict> {

    public static final Parcelable.Creator<Conflict$$Parcelable> CREATOR = new Parcelable.Creator<Conflict$$Parcelable>() {
        @Override
        public Conflict$$Parcelable createFromParcel(Parcel parcel) {
            return new Conflict$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Conflict$$Parcelable[] newArray(int size) {
            return new Conflict$$Parcelable[size];
        }
    };

    private Conflict conflict$$0;

    public Conflict$$Parcelable(Conflict conflict) {
        conflict$$0 = conflict;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(conflict$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Conflict conflict, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 from getKey means the conflict is new to this pass and its fields must follow; any
        // other key is written alone as a back-reference.
        int identity = identityMap.getKey(conflict);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(conflict));
            parcel.writeString(conflict.type);
            // Swapping these two lines without swapping the reads below would put the message into
            // type and the type into message.
            parcel.writeString(conflict.message);
        }
    }

    public static Conflict read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Conflict) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Conflict conflict = new Conflict();
        // Filed under the reserved key before its strings are read, then under the written key
        // once both are set.
        identityMap.put(reservation, conflict);
        conflict.type = parcel.readString();
        conflict.message = parcel.readString();
        identityMap.put(identity, conflict);
        return conflict;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Conflict getParcel() {
        return conflict$$0;
    }
}
