/*
 * Converts an Address to and from an Android Parcel so it can travel in bundles and intents.
 * writeToParcel and CREATOR each start a new IdentityCollection and delegate to the static write
 * and read, which other wrappers also call with their own shared collection. An address already
 * seen in that collection is written as its integer key alone, and read resolves the key back to
 * the same instance. Fields are written and read in one fixed order that both methods must keep in
 * step.
 */
package com.telvovel.opcart.commons.legacy.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvovel.opcart.commons.legacy.models.rawmodels.Country$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Address$$Parcelable implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.account.Address> {

    /**
     * The wrapped address: writeToParcel writes it and getParcel hands it back after
     * createFromParcel.
     */
    private com.telvovel.opcart.commons.legacy.models.account.Address address$$0;

    public Address$$Parcelable(com.telvovel.opcart.commons.legacy.models.account.Address address$$0) {
        this.address$$0 = address$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh collection per top-level write means keys are only meaningful within this one
        // parcel.
        write(address$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.legacy.models.account.Address address$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 when this instance has not yet been written in the current parcel.
        int identity$$0 = identityMap$$0.getKey(address$$1);
        if (identity$$0 != -1) {
            // Repeat occurrence: only the key is written, and read maps it back to the instance
            // built the first time.
            parcel$$1.writeInt(identity$$0);
        } else {
            // The instance is registered before its fields go out, so a nested write that meets it
            // again emits just the key.
            identity$$0 = identityMap$$0.put(address$$1);
            parcel$$1.writeInt(identity$$0);
            // Every field below must match, one for one and in the same order, the reads in
            // read(); any reorder or insertion shifts all later values.
            parcel$$1.writeString(address$$1.getZip());
            parcel$$1.writeString(address$$1.getLastName());
            // Country shares the identity collection, so a Country object used twice in one parcel
            // is written once.
            Country$$Parcelable.write(address$$1.getCountry(), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(address$$1.getCity());
            parcel$$1.writeString(address$$1.getPhoneExtension());
            parcel$$1.writeString(address$$1.getStateId());
            parcel$$1.writeString(address$$1.getSmsOrderConsentText());
            parcel$$1.writeString(address$$1.getSmsOrderConsentPolicy());
            parcel$$1.writeString(address$$1.getTitle());
            // Writes a -1 or 1 presence flag because writeInt cannot carry null. getCountryId
            // falls back to the country's own id, so that value may be what gets written.
            if (address$$1.getCountryId() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(address$$1.getCountryId());
            }
            parcel$$1.writeString(address$$1.getSmsOrderConsent());
            parcel$$1.writeString(address$$1.getFirstName());
            parcel$$1.writeString(address$$1.getPhone());
            parcel$$1.writeString(address$$1.getAddressTwo());
            parcel$$1.writeString(address$$1.getCompany());
            // State goes through the platform Parcelable mechanism rather than the identity
            // collection.
            parcel$$1.writeParcelable(address$$1.getState(), flags$$0);
            parcel$$1.writeString(address$$1.getId());
            // Booleans are stored as 1 or 0.
            parcel$$1.writeInt(address$$1.isPhoneNumberValid() ? 1 : 0);
            parcel$$1.writeString(address$$1.getAddressOne());
            parcel$$1.writeInt(address$$1.isPrimary() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Address$$Parcelable> CREATOR = new Parcelable.Creator<Address$$Parcelable>() {

        @Override
        public Address$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read starts its own collection, mirroring writeToParcel.
            return new Address$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Address$$Parcelable[] newArray(int size) {
            return new Address$$Parcelable[size];
        }
    };

    public static com.telvovel.opcart.commons.legacy.models.account.Address read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A key already present means this address appeared earlier in the parcel. A reserved key
        // means it is still being built, which is a reference loop that cannot be resolved.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.telvovel.opcart.commons.legacy.models.account.Address) identityMap$$1.get(identity$$1);
        }
        // The slot is reserved and filled with the empty instance before any field is read, so
        // nested reads that refer back to it find an object.
        int reservation$$0 = identityMap$$1.reserve();
        com.telvovel.opcart.commons.legacy.models.account.Address address$$2 = new com.telvovel.opcart.commons.legacy.models.account.Address();
        identityMap$$1.put(reservation$$0, address$$2);
        address$$2.setZip(parcel$$3.readString());
        address$$2.setLastName(parcel$$3.readString());
        address$$2.setCountry(Country$$Parcelable.read(parcel$$3, identityMap$$1));
        address$$2.setCity(parcel$$3.readString());
        address$$2.setPhoneExtension(parcel$$3.readString());
        address$$2.setStateId(parcel$$3.readString());
        address$$2.setSmsOrderConsentText(parcel$$3.readString());
        address$$2.setSmsOrderConsentPolicy(parcel$$3.readString());
        address$$2.setTitle(parcel$$3.readString());
        int int$$0 = parcel$$3.readInt();
        // Example: with countryId unset and a country whose id is 5, write emitted 1 then 5. This
        // line then sets countryId to 5 directly, so the field is filled after a round trip.
        address$$2.setCountryId(int$$0 < 0 ? null : Integer.valueOf(parcel$$3.readInt()));
        address$$2.setSmsOrderConsent(parcel$$3.readString());
        address$$2.setFirstName(parcel$$3.readString());
        address$$2.setPhone(parcel$$3.readString());
        address$$2.setAddressTwo(parcel$$3.readString());
        address$$2.setCompany(parcel$$3.readString());
        // The class loader is needed to locate the State class when the parcel is unmarshalled.
        address$$2.setState((State) parcel$$3.readParcelable(Address$$Parcelable.class.getClassLoader()));
        address$$2.setId(parcel$$3.readString());
        // Anything other than 1 reads as false.
        address$$2.setPhoneNumberValid(parcel$$3.readInt() == 1);
        address$$2.setAddressOne(parcel$$3.readString());
        address$$2.setPrimary(parcel$$3.readInt() == 1);
        // Also registers the address under the key taken from the parcel, so later references
        // using that key resolve to this instance.
        identityMap$$1.put(identity$$1, address$$2);
        return address$$2;
    }

    @Override
    public com.telvovel.opcart.commons.legacy.models.account.Address getParcel() {
        return address$$0;
    }
}
