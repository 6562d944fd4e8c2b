/*
 * Wraps a Preference so it can be sent through an Android Parcel, using the Parceler runtime's
 * IdentityCollection so each instance is written once per pass. write emits an identity id
 * followed by the fields, or just the id for an instance already written in the same pass. read
 * mirrors this: it returns the earlier instance for a known id and otherwise builds a new
 * Preference through its setters. The field order in write and read must match.
 */
package com.telvovel.opcart.commons.domain.model.customer.communication.preference;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellanix.mobile.shared.core.model.customer.communication.preference.Slug;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Preference$$Parcelable implements Parcelable, ParcelWrapper<Preference> {

    private Preference preference;

    public static final Parcelable.Creator<Preference$$Parcelable> CREATOR = new Parcelable.Creator<Preference$$Parcelable>() {
        public Preference$$Parcelable createFromParcel(Parcel parcel) {
            return new Preference$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Preference$$Parcelable[] newArray(int size) {
            return new Preference$$Parcelable[size];
        }
    };

    public Preference$$Parcelable(Preference preference) {
        this.preference = preference;
    }

    @Override
    public Preference getParcel() {
        return preference;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(preference, parcel, flags, new IdentityCollection());
    }

    public static void write(Preference preference, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet in the collection. Any other value means the
        // instance was written earlier, so only that id is emitted as a back-reference.
        int key = identityCollection.getKey( preference );
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(preference));
            parcel.writeString(preference.getHint());
            parcel.writeString(preference.getName());
            parcel.writeString(preference.getDescription());
            // Booleans travel as int 1 or 0; read turns them back by comparing with 1.
            parcel.writeInt(preference.isShowHint() ? 1 : 0);
            parcel.writeParcelable(preference.getSlug(), flags);
            parcel.writeInt(preference.isEnabled() ? 1 : 0);
        }
    }

    public static Preference read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                // A reserved id means the instance is referenced while it is still being built,
                // which cannot be resolved, so reading stops here.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Preference) identityCollection.get(id);
        }

        // The key is reserved and the new instance is stored under it before any field is read.
        // This registers the object while it is still being filled.
        int key = identityCollection.reserve();
        Preference preference = new Preference();
        identityCollection.put(key, preference);
        preference.setHint(parcel.readString());
        preference.setName(parcel.readString());
        preference.setDescription(parcel.readString());
        preference.setShowHint(parcel.readInt() == 1);
        // The slug is read with this class's class loader so the Slug type can be resolved when
        // unparcelling.
        preference.setSlug((Slug) parcel.readParcelable(Preference$$Parcelable.class.getClassLoader()));
        preference.setEnabled(parcel.readInt() == 1);
        identityCollection.put(id, preference);
        return preference;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
