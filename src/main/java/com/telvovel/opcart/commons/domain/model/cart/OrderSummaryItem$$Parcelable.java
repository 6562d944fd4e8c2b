/*
 * Writes one OrderSummaryItem into a Parcel and reads it back through the Parceler runtime. Each
 * item is preceded by an int key from the shared IdentityCollection, and a repeated instance is
 * written as that key alone. The fields go out as type, title, value, coupon code and offer value,
 * and read takes them back in that same order through the setters. Adding a field therefore means
 * changing both methods at the same position.
 */
package com.telvovel.opcart.commons.domain.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderSummaryItem$$Parcelable implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem> {

    private com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem orderSummaryItem$$0;

    public OrderSummaryItem$$Parcelable(com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem orderSummaryItem$$2) {
        orderSummaryItem$$0 = orderSummaryItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A standalone write gets its own IdentityCollection; OrderSummary$$Parcelable calls the
        // static write directly and passes its shared collection instead.
        write(orderSummaryItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem orderSummaryItem$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity = identityMap$$0.getKey(orderSummaryItem$$1);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
        } else {
            // The key is written before the fields so the reader can tell a new item from a
            // back-reference.
            parcel$$1.writeInt(identityMap$$0.put(orderSummaryItem$$1));
            parcel$$1.writeString(orderSummaryItem$$1.getType());
            parcel$$1.writeString(orderSummaryItem$$1.getTitle());
            // value is a primitive double, so it has no null case, unlike the four strings around
            // it.
            parcel$$1.writeDouble(orderSummaryItem$$1.getValue());
            parcel$$1.writeString(orderSummaryItem$$1.getCouponCode());
            parcel$$1.writeString(orderSummaryItem$$1.getOfferValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem getParcel() {
        return orderSummaryItem$$0;
    }

    public static final Creator<com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem$$Parcelable> CREATOR = new Creator<com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem$$Parcelable>() {
        @Override
        public com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem$$Parcelable createFromParcel(Parcel parcel$$3) {
            // The item is read with a new IdentityCollection, so keys from other parcels play no
            // part.
            return new com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem$$Parcelable[] newArray(int size) {
            return new com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem$$Parcelable[size];
        }
    };

    public static com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem orderSummaryItem$$3;
        int identity = parcel$$4.readInt();
        // A known key returns the item already built. A reserved key means that item is still
        // being read, so reading stops with an exception.
        if (identityMap$$2.containsKey(identity)) {
            if (identityMap$$2.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem) identityMap$$2.get(identity);
        }
        // The empty item is registered under a reserved slot before its fields are read, following
        // the same scheme as the other readers.
        int reservation = identityMap$$2.reserve();
        orderSummaryItem$$3 = new com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem();
        identityMap$$2.put(reservation, orderSummaryItem$$3);
        orderSummaryItem$$3.setType(parcel$$4.readString());
        orderSummaryItem$$3.setTitle(parcel$$4.readString());
        // The read order must mirror write: reading a string where a double was written would
        // misalign every later value.
        orderSummaryItem$$3.setValue(parcel$$4.readDouble());
        orderSummaryItem$$3.setCouponCode(parcel$$4.readString());
        orderSummaryItem$$3.setOfferValue(parcel$$4.readString());
        // Registering under the parcel key lets later references to the same key return this
        // instance.
        identityMap$$2.put(identity, orderSummaryItem$$3);
        return orderSummaryItem$$3;
    }
}
