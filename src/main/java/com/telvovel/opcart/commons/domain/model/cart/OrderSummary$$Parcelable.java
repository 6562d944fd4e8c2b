/*
 * Converts an OrderSummary to and from an Android Parcel through the Parceler runtime, so a
 * summary can be passed wherever a Parcelable is accepted. Writing and reading each share one
 * IdentityCollection per top-level call. Every object is first written as an int key, and only the
 * first time it is seen is that key followed by its contents, so a repeated object becomes a
 * back-reference. The items are handed to OrderSummaryItem$$Parcelable with the same collection,
 * which keeps keys consistent across the whole graph. read must consume values in exactly the
 * order write produced them.
 */
package com.telvovel.opcart.commons.domain.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderSummary$$Parcelable implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.domain.model.cart.OrderSummary> {

    /**
     * The wrapped summary, set by the constructor and returned unchanged by getParcel.
     */
    private com.telvovel.opcart.commons.domain.model.cart.OrderSummary orderSummary$$0;

    public OrderSummary$$Parcelable(com.telvovel.opcart.commons.domain.model.cart.OrderSummary orderSummary$$2) {
        orderSummary$$0 = orderSummary$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection starts the key bookkeeping for this parcel, so keys never
        // carry over between separate writes.
        write(orderSummary$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.telvovel.opcart.commons.domain.model.cart.OrderSummary orderSummary$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity = identityMap$$0.getKey(orderSummary$$1);
        // This object was already written to this parcel, so only its key goes out; read returns
        // the instance it built earlier for that key.
        if (identity != -1) {
            parcel$$1.writeInt(identity);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(orderSummary$$1));
            // -1 marks a null list so read can restore null; an empty list writes 0 and comes back
            // as an empty ArrayList.
            if (orderSummary$$1.getItems() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(orderSummary$$1.getItems().size());
                // Each item writes its own key first, so if the same item object appears twice in
                // the list, the second occurrence is written as just that key and read yields one
                // shared instance.
                for (com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem orderSummaryItem$$0 : orderSummary$$1.getItems()) {
                    com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem$$Parcelable.write(orderSummaryItem$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.telvovel.opcart.commons.domain.model.cart.OrderSummary getParcel() {
        return orderSummary$$0;
    }

    public static final Creator<com.telvovel.opcart.commons.domain.model.cart.OrderSummary$$Parcelable> CREATOR = new Creator<com.telvovel.opcart.commons.domain.model.cart.OrderSummary$$Parcelable>() {
        @Override
        public com.telvovel.opcart.commons.domain.model.cart.OrderSummary$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Android calls this to rebuild the wrapper; the summary is read with its own new
            // IdentityCollection, matching writeToParcel.
            return new com.telvovel.opcart.commons.domain.model.cart.OrderSummary$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public OrderSummary$$Parcelable[] newArray(int size) {
            return new OrderSummary$$Parcelable[size];
        }
    };

    public static com.telvovel.opcart.commons.domain.model.cart.OrderSummary read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        com.telvovel.opcart.commons.domain.model.cart.OrderSummary orderSummary$$3;
        int identity = parcel$$4.readInt();
        // A known key is a back-reference. A key that is still only reserved belongs to an object
        // whose read has not finished, so returning it would hand out a half-built instance and
        // reading stops with an exception.
        if (identityMap$$2.containsKey(identity)) {
            if (identityMap$$2.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.telvovel.opcart.commons.domain.model.cart.OrderSummary) identityMap$$2.get(identity);
        }
        // Reserving a slot and registering the empty summary before its items are read lets nested
        // reads that refer back to it find it in the collection.
        int reservation = identityMap$$2.reserve();
        orderSummary$$3 = new com.telvovel.opcart.commons.domain.model.cart.OrderSummary();
        identityMap$$2.put(reservation, orderSummary$$3);
        int size = parcel$$4.readInt();
        ArrayList<com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem> items;
        // A negative size is the null marker from write, so items becomes null rather than the
        // empty default list.
        if (size < 0) {
            items = null;
        } else {
            items = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem orderSummaryItem$$2;
                orderSummaryItem$$2 = com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem$$Parcelable.read(parcel$$4, identityMap$$2);
                items.add(orderSummaryItem$$2);
            }
        }
        orderSummary$$3.setItems(items);
        // The finished summary is stored under the key read from the parcel, so later
        // back-references to that key return this same instance.
        identityMap$$2.put(identity, orderSummary$$3);
        return orderSummary$$3;
    }
}
