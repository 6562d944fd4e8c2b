/*
 * Writes a TaxRelief into a Parcel and reads it back through the Parceler runtime. It uses the
 * same int-key scheme as the other wrappers, so a repeated instance is written once and afterwards
 * referenced by key. After the key, the parcel holds the disabled coupon code as a string and the
 * applied flag as an int. read consumes them in that order and sets them through the bean setters.
 */
package com.telvovel.opcart.commons.domain.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TaxRelief$$Parcelable implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.domain.model.cart.TaxRelief> {

    private com.telvovel.opcart.commons.domain.model.cart.TaxRelief taxRelief$$0;

    public TaxRelief$$Parcelable(com.telvovel.opcart.commons.domain.model.cart.TaxRelief taxRelief$$2) {
        taxRelief$$0 = taxRelief$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection scopes the keys to this one parcel write.
        write(taxRelief$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.domain.model.cart.TaxRelief taxRelief$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity = identityMap$$0.getKey(taxRelief$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(taxRelief$$1));
            parcel$$1.writeString(taxRelief$$1.getDisabledCouponCode());
            // The flag is stored as an int, 1 for true and 0 for false.
            parcel$$1.writeInt(taxRelief$$1.isApplied() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.telvovel.opcart.commons.domain.model.cart.TaxRelief getParcel() {
        return taxRelief$$0;
    }

    public static final Creator<com.telvovel.opcart.commons.domain.model.cart.TaxRelief$$Parcelable> CREATOR = new Creator<com.telvovel.opcart.commons.domain.model.cart.TaxRelief$$Parcelable>() {
        @Override
        public com.telvovel.opcart.commons.domain.model.cart.TaxRelief$$Parcelable createFromParcel(Parcel parcel$$3) {
            // The wrapper is rebuilt from a read that uses its own new IdentityCollection.
            return new com.telvovel.opcart.commons.domain.model.cart.TaxRelief$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.telvovel.opcart.commons.domain.model.cart.TaxRelief$$Parcelable[] newArray(int size) {
            return new com.telvovel.opcart.commons.domain.model.cart.TaxRelief$$Parcelable[size];
        }
    };

    public static com.telvovel.opcart.commons.domain.model.cart.TaxRelief read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        com.telvovel.opcart.commons.domain.model.cart.TaxRelief taxRelief$$3;
        int identity = parcel$$4.readInt();
        // A known key returns the instance built earlier. A still-reserved key means that instance
        // is unfinished, so reading stops with an exception.
        if (identityMap$$2.containsKey(identity)) {
            if (identityMap$$2.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.telvovel.opcart.commons.domain.model.cart.TaxRelief) identityMap$$2.get(identity);
        }
        // The empty object is registered before its fields are read, so references to it during
        // the read can be detected.
        int reservation = identityMap$$2.reserve();
        taxRelief$$3 = new com.telvovel.opcart.commons.domain.model.cart.TaxRelief();
        identityMap$$2.put(reservation, taxRelief$$3);
        taxRelief$$3.setDisabledCouponCode(parcel$$4.readString());
        // Only 1 reads as true; 0 or any other int gives false.
        taxRelief$$3.setApplied(parcel$$4.readInt() == 1);
        // Stored under the parcel key so later back-references return this instance.
        identityMap$$2.put(identity, taxRelief$$3);
        return taxRelief$$3;
    }
}
