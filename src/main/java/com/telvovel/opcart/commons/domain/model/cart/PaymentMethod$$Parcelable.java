/*
 * Writes a PaymentMethod enum constant into a Parcel as its name, and reads it back by name,
 * through the Parceler runtime. As with the other wrappers, the value is preceded by an int key
 * from an IdentityCollection, so the same constant written twice in one parcel becomes a
 * back-reference. Enum constants already exist, so read reserves no slot before resolving the
 * value and maps the name straight to its constant.
 */
package com.telvovel.opcart.commons.domain.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentMethod$$Parcelable implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.domain.model.cart.PaymentMethod> {

    private com.telvovel.opcart.commons.domain.model.cart.PaymentMethod paymentMethod$$0;

    public PaymentMethod$$Parcelable(com.telvovel.opcart.commons.domain.model.cart.PaymentMethod paymentMethod$$2) {
        paymentMethod$$0 = paymentMethod$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(paymentMethod$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.domain.model.cart.PaymentMethod paymentMethod$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity = identityMap$$0.getKey(paymentMethod$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(paymentMethod$$1));
            // The constant's name() is written, not its value() code, so renaming a constant
            // changes what earlier parcels decode to. A null method is written as a null string.
            parcel$$1.writeString(paymentMethod$$1 == null ? null : (paymentMethod$$1.name()));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.telvovel.opcart.commons.domain.model.cart.PaymentMethod getParcel() {
        return paymentMethod$$0;
    }

    public static final Creator<com.telvovel.opcart.commons.domain.model.cart.PaymentMethod$$Parcelable> CREATOR = new Creator<com.telvovel.opcart.commons.domain.model.cart.PaymentMethod$$Parcelable>() {
        @Override
        public com.telvovel.opcart.commons.domain.model.cart.PaymentMethod$$Parcelable createFromParcel(Parcel parcel$$3) {
            // The constant is read with a new IdentityCollection, matching writeToParcel.
            return new com.telvovel.opcart.commons.domain.model.cart.PaymentMethod$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.telvovel.opcart.commons.domain.model.cart.PaymentMethod$$Parcelable[] newArray(int size) {
            return new com.telvovel.opcart.commons.domain.model.cart.PaymentMethod$$Parcelable[size];
        }
    };

    public static com.telvovel.opcart.commons.domain.model.cart.PaymentMethod read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        com.telvovel.opcart.commons.domain.model.cart.PaymentMethod paymentMethod$$3;
        int identity = parcel$$4.readInt();
        // A key already in the collection returns the constant resolved earlier for it.
        if (identityMap$$2.containsKey(identity)) {
            if (identityMap$$2.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.telvovel.opcart.commons.domain.model.cart.PaymentMethod) identityMap$$2.get(identity);
        }
        String name = parcel$$4.readString();
        // Enum.valueOf turns the name back into the same constant, for example "BT_PAYPAL" gives
        // BT_PAYPAL. A name with no matching constant throws IllegalArgumentException, and a null
        // name yields null.
        paymentMethod$$3 = (name == null ? null : Enum.valueOf(com.telvovel.opcart.commons.domain.model.cart.PaymentMethod.class, name));
        // Storing the result under the key lets later back-references to it resolve to the same
        // constant.
        identityMap$$2.put(identity, paymentMethod$$3);
        return paymentMethod$$3;
    }
}
