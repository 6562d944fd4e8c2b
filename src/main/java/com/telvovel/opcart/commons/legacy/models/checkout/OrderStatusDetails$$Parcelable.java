/*
 * Carries an OrderStatusDetails across Android parcels by wrapping it and writing its five
 * properties in a fixed order. Parceler's identity map gives each written object a number, so an
 * object already written in the same pass is sent as that number alone. The two enum properties
 * travel as their constant names and are turned back into constants on read. write and read must
 * list the properties in the same order, because the parcel holds bare values with no names.
 * writeToParcel and createFromParcel each start a fresh identity map, so back-references only
 * resolve within one top-level write or read.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import org.parceler.ParcelWrapper;

public class OrderStatusDetails$$Parcelable implements android.os.Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusDetails> {

    /**
     * The wrapped model; writeToParcel writes it and getParcel hands it back unchanged.
     */
    private com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusDetails orderStatusDetails;


    public OrderStatusDetails$$Parcelable(com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusDetails orderStatusDetails$$1) {
        this.orderStatusDetails = orderStatusDetails$$1;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(orderStatusDetails, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Static, and given the identity map as an argument, so it can run with a map shared across a
     * larger write; getKey returns -1 for an object not yet written in that map.
     */
    public static void write(com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusDetails orderStatusDetails$$2, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(orderStatusDetails$$2);
        // Already written in this pass, so only its identity number goes out, and read resolves it
        // from the map without reading any fields.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns the new identity number, and read later uses that number as the map key
            // for this object.
            parcel$$1.writeInt(identityMap$$0.put(orderStatusDetails$$2));
            parcel$$1.writeString(orderStatusDetails$$2.getTitleRoute());
            parcel$$1.writeString(orderStatusDetails$$2.getStyleText());
            com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusStyle orderStatusStyle$$1 = orderStatusDetails$$2.getOrderStatusStyle();
            // Enum values are written as their name(), or null when unset, and read turns the name
            // back through Enum.valueOf, so the name must still exist as a constant when the
            // parcel is read.
            parcel$$1.writeString(orderStatusStyle$$1 == null ? null : orderStatusStyle$$1.name());
            com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusTitle orderStatusTitle$$1 = orderStatusDetails$$2.getOrderStatusTitle();
            parcel$$1.writeString(orderStatusTitle$$1 != null ? orderStatusTitle$$1.name() : null);
            parcel$$1.writeString(orderStatusDetails$$2.getDescriptionRoute());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusDetails getParcel() {
        return orderStatusDetails;
    }

    /**
     * Reads values in exactly the order write produced them: identity number, title route, style
     * text, style name, title name, description route.
     */
    public static com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusDetails read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved identity belongs to an object whose construction has not finished, so the
            // read cannot continue and throws.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusDetails) identityMap$$1.get(identity$$1);
        } else {
            com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusDetails orderStatusDetails$$0;
            // The empty bean is registered under a reserved slot before any field is read, then
            // filled through its setters.
            int reservation$$0 = identityMap$$1.reserve();
            com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusDetails orderStatusDetails$$3 = new com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusDetails();
            identityMap$$1.put(reservation$$0, orderStatusDetails$$3);
            String titleRoute$$1 = parcel$$3.readString();
            orderStatusDetails$$3.setTitleRoute(titleRoute$$1);
            orderStatusDetails$$3.setStyleText(parcel$$3.readString());
            String string$$0 = parcel$$3.readString();
            // A null string means the enum was null on write; any other string must match a
            // constant name exactly, or Enum.valueOf throws IllegalArgumentException.
            orderStatusDetails$$3.setOrderStatusStyle(string$$0 == null ? null : (com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusStyle) Enum.valueOf(com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusStyle.class, string$$0));
            String string$$1 = parcel$$3.readString();
            orderStatusDetails$$3.setOrderStatusTitle(string$$1 != null ? (com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusTitle) Enum.valueOf(com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusTitle.class, string$$1) : null);
            orderStatusDetails$$0 = orderStatusDetails$$3;
            String descriptionRoute$$1 = parcel$$3.readString();
            com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusDetails orderStatusDetails$$2 = orderStatusDetails$$0;
            orderStatusDetails$$2.setDescriptionRoute(descriptionRoute$$1);
            com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusDetails orderStatusDetails$$1 = orderStatusDetails$$2;
            // Stored under the number read from the parcel, so a later back-reference to it in the
            // same read returns this same instance.
            identityMap$$1.put(identity$$1, orderStatusDetails$$1);
            return orderStatusDetails$$1;
        }
    }

    /**
     * Android finds this through the static field named CREATOR when it unparcels the wrapper;
     * call getParcel on the result to get the model.
     */
    public static final android.os.Parcelable.Creator<OrderStatusDetails$$Parcelable> CREATOR = new android.os.Parcelable.Creator<OrderStatusDetails$$Parcelable>() {


        @Override
        public OrderStatusDetails$$Parcelable[] newArray(int size) {
            return new OrderStatusDetails$$Parcelable[size];
        }

        @Override
        public OrderStatusDetails$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Each top-level read gets its own identity map, matching the fresh one that
            // writeToParcel uses.
            return new OrderStatusDetails$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }
    };
}
