/*
 * Wraps an Author so it can travel through an Android Parcel, using Parceler's IdentityCollection
 * to give each Author instance an integer key. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read. Other wrappers can also call write
 * and read with a shared collection while nesting. Because the parcel carries no field names, the
 * field order in write must match read exactly.
 */
package com.telvovel.opcart.commons.legacy.models.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvovel.opcart.commons.legacy.models.rawmodels.Country$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Author$$Parcelable implements Parcelable, ParcelWrapper<Author> {


    /**
     * Each call builds a new IdentityCollection, so back-references resolve only within the one
     * parcel being read.
     */
    public static final Parcelable.Creator<Author$$Parcelable> CREATOR = new Parcelable.Creator<Author$$Parcelable>() {
        public Author$$Parcelable createFromParcel(Parcel parcel) {
            return new Author$$Parcelable(Author$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Author$$Parcelable[] newArray(int size) {
            return new Author$$Parcelable[size];
        }
    };
    private Author author$$0;

    public Author$$Parcelable(Author author$$2) {
        author$$0 = author$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(author$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes either the existing key alone, when getKey finds the instance, or a new key followed
     * by every field. Nullable Integer fields are framed as -1 for null, or as 1 followed by the
     * value; for example, timeZoneId 3 becomes the ints 1 and 3.
     */
    public static void write(Author author$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(author$$1);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(author$$1));
            // Country goes through its own wrapper with the same identityMap, so a Country
            // referenced more than once in this parcel can be written as a key.
            Country$$Parcelable.write(author$$1.getCountry(), parcel, flags, identityMap);
            parcel.writeString(author$$1.getLastName());
            parcel.writeString(author$$1.getFirstName());
            parcel.writeInt(author$$1.isUseRealName() ? 1 : 0);
            if (author$$1.getTimeZoneId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(author$$1.getTimeZoneId().intValue());
            }
            parcel.writeString(author$$1.getStateId());
            parcel.writeString(author$$1.getAbout());
            parcel.writeString(author$$1.getNickname());
            // State is written with the platform writeParcelable, outside the identity map; read
            // restores it at the same position with this class's ClassLoader.
            parcel.writeParcelable(author$$1.getState(), flags);
            if (author$$1.getCountryId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(author$$1.getCountryId().intValue());
            }
            parcel.writeString(author$$1.getEmail());
        }
    }

    /**
     * Reads a key, and if it is unknown, reserves a slot and registers a blank Author there before
     * filling its fields in write's order. It then stores the Author under the key it read, so
     * later references to that key return the same instance. If the key is known but still
     * reserved, the object was referenced while it was being built, and reading stops with
     * ParcelerRuntimeException.
     */
    public static Author read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        if (!identityMap.containsKey(identity)) {
            int key0 = identityMap.reserve();
            Author author$$4 = new Author();

            identityMap.put(key0, author$$4);


            author$$4.setCountry(Country$$Parcelable.read(parcel, identityMap));
            author$$4.setLastName(parcel.readString());
            author$$4.setFirstName(parcel.readString());
            author$$4.setUseRealName(parcel.readInt() == 1);
            // The first readInt is the presence marker; only a non-negative marker consumes the
            // following int as the value.
            author$$4.setTimeZoneId(parcel.readInt() < 0 ? null : parcel.readInt());
            author$$4.setStateId(parcel.readString());
            author$$4.setAbout(parcel.readString());
            author$$4.setNickname(parcel.readString());
            // The cast relies on write having put getState() at exactly this position.
            author$$4.setState((State) parcel.readParcelable(Author$$Parcelable.class.getClassLoader()));
            author$$4.setCountryId(parcel.readInt() < 0 ? null : parcel.readInt());
            author$$4.setEmail(parcel.readString());
            identityMap.put(identity, author$$4);
            return author$$4;
        }
        if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (Author) identityMap.get(identity);
    }

    public int describeContents() {
        return 0;
    }

    public Author getParcel() {
        return author$$0;
    }
}
