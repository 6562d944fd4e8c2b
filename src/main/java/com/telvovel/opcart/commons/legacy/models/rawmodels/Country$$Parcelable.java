/*
 * Moves a Country through an Android Parcel using its getters and setters rather than its fields.
 * Android's writeToParcel and CREATOR.createFromParcel open a fresh IdentityCollection and call
 * the static write and read, which other wrappers may call with a shared collection. An instance
 * met twice in one collection is written once and then referenced by id. The wire order is id, iso
 * code, name, country id.
 */
package com.telvovel.opcart.commons.legacy.models.rawmodels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Country$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.rawmodels.Country>
{

    private com.telvovel.opcart.commons.legacy.models.rawmodels.Country country$$0;

    public Country$$Parcelable(com.telvovel.opcart.commons.legacy.models.rawmodels.Country country$$2) {
        country$$0 = country$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(country$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.legacy.models.rawmodels.Country country$$2, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 from getKey means the Country has not been written yet. Any other value is written
        // alone as a back-reference.
        int identity$$0 = identityMap$$0.getKey(country$$2);
        if (identity$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0.put(country$$2));
            // The order here (iso code, name, country id) differs from the constructor's argument
            // order. read's setter calls must follow this order, not the constructor's.
            parcel$$1 .writeString(country$$2.getIsoCode2());
            parcel$$1 .writeString(country$$2.getName());
            parcel$$1 .writeInt(country$$2.getCountryId());
        }
    }

    @Override
    public int describeContents() {
        // Zero signals no file descriptors in the written data.
        return  0;
    }

    @Override
    public com.telvovel.opcart.commons.legacy.models.rawmodels.Country getParcel() {
        return country$$0;
    }

    public static final Creator<com.telvovel.opcart.commons.legacy.models.rawmodels.Country$$Parcelable> CREATOR = new Creator<com.telvovel.opcart.commons.legacy.models.rawmodels.Country$$Parcelable>() {


        @Override
        public com.telvovel.opcart.commons.legacy.models.rawmodels.Country$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new com.telvovel.opcart.commons.legacy.models.rawmodels.Country$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public com.telvovel.opcart.commons.legacy.models.rawmodels.Country$$Parcelable[] newArray(int size) {
            return new com.telvovel.opcart.commons.legacy.models.rawmodels.Country$$Parcelable[size];
        }
    };

    public static com.telvovel.opcart.commons.legacy.models.rawmodels.Country read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$1 .readInt();
        // An id seen before returns the earlier Country. A still-reserved entry cannot be resolved
        // and throws.
        if (identityMap$$0 .containsKey(identity$$0)) {
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.telvovel.opcart.commons.legacy.models.rawmodels.Country) identityMap$$0 .get(identity$$0));
        }
        // The blank Country is reserved and stored before the setters run, then stored under the
        // parcel's id when done.
        int key$$0 = identityMap$$0 .reserve();
        com.telvovel.opcart.commons.legacy.models.rawmodels.Country country$$1 = new com.telvovel.opcart.commons.legacy.models.rawmodels.Country();
        identityMap$$0 .put(key$$0, country$$1);
        country$$1.setIsoCode2(parcel$$1 .readString());
        country$$1.setName(parcel$$1 .readString());
        country$$1.setCountryId(parcel$$1 .readInt());
        identityMap$$0 .put(identity$$0, country$$1);
        return country$$1;
    }

}
