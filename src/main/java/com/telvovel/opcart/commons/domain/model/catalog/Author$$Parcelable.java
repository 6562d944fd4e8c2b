/*
 * Lets an Author cross an Android Parcel by writing and reading its seven bean properties in one
 * fixed order. The static write and read take an IdentityCollection shared for the whole pass,
 * which is how Answer$$Parcelable nests an author inside its own record. An author met twice in
 * that pass is written in full once and afterwards only as its key.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Author$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.domain.model.catalog.Author>
{

    private Author author$$0;
    public final static Creator<Author$$Parcelable> CREATOR = new Creator<Author$$Parcelable>() {


        public Author$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per top-level read means keys only resolve within this
            // one parcel.
            return new Author$$Parcelable(Author$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Author$$Parcelable[] newArray(int size) {
            return new Author$$Parcelable[size] ;
        }

    }
    ;

    public Author$$Parcelable(com.telvovel.opcart.commons.domain.model.catalog.Author author$$1) {
        author$$0 = author$$1;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(author$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.domain.model.catalog.Author author$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(author$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key returned by put comes first so read can tell a full record from a
            // back-reference.
            parcel.writeInt(identityCollection.put(author$$2));
            parcel.writeString(author$$2.getCountry());
            // Booleans go out as 1 or 0, and read maps only 1 to true; strings, null ones
            // included, go through writeString.
            parcel.writeInt((author$$2.isExpert()?1 : 0));
            parcel.writeString(author$$2.getName());
            parcel.writeInt((author$$2.isMember()?1 : 0));
            parcel.writeString(author$$2.getState());
            parcel.writeString(author$$2.getUuid());
            parcel.writeInt((author$$2.isManufacturer()?1 : 0));
        }
    }

    public static com.telvovel.opcart.commons.domain.model.catalog.Author read(Parcel parcel, IdentityCollection identityCollection) {
        Author author$$3;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            author$$3 = (Author) identityCollection.get(identity);
        } else {
            // Reserving a key and filling it with the empty author before reading fields keeps the
            // collection consistent if a read deeper in the graph looks it up.
            int key = identityCollection.reserve();
            author$$3 = new Author();
            identityCollection.put(key, author$$3);
            author$$3.setCountry(parcel.readString());
            author$$3.setExpert((parcel.readInt() == 1));
            author$$3.setName(parcel.readString());
            author$$3.setMember((parcel.readInt() == 1));
            author$$3.setState(parcel.readString());
            author$$3.setUuid(parcel.readString());
            author$$3.setManufacturer((parcel.readInt() == 1));
            // Re-filing under the key from the parcel lets later back-references with that key
            // return this instance.
            identityCollection.put(identity, author$$3);
        }
        return author$$3;
    }

    public com.telvovel.opcart.commons.domain.model.catalog.Author getParcel() {
        return author$$0;
    }

}
