/*
 * Converts an AddressContainer and its list of addresses to and from an Android Parcel.
 * writeToParcel and CREATOR start a new IdentityCollection, and the static write and read pass
 * that one collection to Address$$Parcelable for every element. An address object that occurs more
 * than once in the list is therefore written once, and comes back as one shared instance. The list
 * is written as its size, or -1 for null, followed by each address in order, and read consumes
 * exactly that layout.
 */
package com.telvovel.opcart.commons.legacy.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddressContainer$$Parcelable implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.account.AddressContainer> {

    /**
     * The container written by writeToParcel and returned by getParcel.
     */
    private com.telvovel.opcart.commons.legacy.models.account.AddressContainer addressContainer$$0;

    public AddressContainer$$Parcelable(com.telvovel.opcart.commons.legacy.models.account.AddressContainer addressContainer$$0) {
        this.addressContainer$$0 = addressContainer$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(addressContainer$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.legacy.models.account.AddressContainer addressContainer$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means the container has not yet been written in this parcel.
        int identity$$0 = identityMap$$0.getKey(addressContainer$$1);
        if (identity$$0 != -1) {
            // Repeat occurrence: only the key is written.
            parcel$$1.writeInt(identity$$0);
        } else {
            // Registered before the list is written, so any back-reference to the container
            // resolves to its key.
            identity$$0 = identityMap$$0.put(addressContainer$$1);
            parcel$$1.writeInt(identity$$0);
            // -1 marks a null list so read can restore null rather than an empty list. An empty
            // list writes 0.
            if (addressContainer$$1.addresses == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(addressContainer$$1.addresses.size());
                for (com.telvovel.opcart.commons.legacy.models.account.Address address$$0 : addressContainer$$1.addresses) {
                    // All elements share one identity collection. Example: a list [a, b, a] writes
                    // a in full, then b, then only a's key.
                    Address$$Parcelable.write(address$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AddressContainer$$Parcelable> CREATOR = new Parcelable.Creator<AddressContainer$$Parcelable>() {

        @Override
        public AddressContainer$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A fresh collection per parcel, matching writeToParcel.
            return new AddressContainer$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public AddressContainer$$Parcelable[] newArray(int size) {
            return new AddressContainer$$Parcelable[size];
        }
    };

    public static com.telvovel.opcart.commons.legacy.models.account.AddressContainer read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known key returns the instance built earlier. A key still reserved means a reference
        // loop, which aborts the read.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.telvovel.opcart.commons.legacy.models.account.AddressContainer) identityMap$$1.get(identity$$1);
        }
        // Reserving and filling the slot before reading the list lets nested reads that point back
        // at the container find it.
        int reservation$$0 = identityMap$$1.reserve();
        com.telvovel.opcart.commons.legacy.models.account.AddressContainer addressContainer$$2 = new com.telvovel.opcart.commons.legacy.models.account.AddressContainer();
        identityMap$$1.put(reservation$$0, addressContainer$$2);
        int int$$0 = parcel$$3.readInt();
        ArrayList<com.telvovel.opcart.commons.legacy.models.account.Address> list$$2;
        // A negative size restores null. Zero yields an empty ArrayList.
        if (int$$0 < 0) {
            list$$2 = null;
        } else {
            // Capacity is preset to the element count read from the parcel.
            list$$2 = new ArrayList<com.telvovel.opcart.commons.legacy.models.account.Address>(int$$0);
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                list$$2.add(Address$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        addressContainer$$2.addresses = list$$2;
        // Also registers the container under the key read from the parcel, for later
        // back-references.
        identityMap$$1.put(identity$$1, addressContainer$$2);
        return addressContainer$$2;
    }

    @Override
    public com.telvovel.opcart.commons.legacy.models.account.AddressContainer getParcel() {
        return addressContainer$$0;
    }
}
