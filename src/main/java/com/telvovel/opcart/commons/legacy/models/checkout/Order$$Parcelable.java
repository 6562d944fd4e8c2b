/*
 * Flattens an Order into an Android Parcel and rebuilds it field by field. Write and read must use
 * one fixed sequence of fields. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection. The static write/read pair passes that collection down to the nested
 * Shipping, OrderStatusDetails, OrderSummary, Totals, Discount and Variant readers and writers, so
 * an object met twice in one graph is sent once and after that only by its key. Nullable lists,
 * the totals map and the cashback value are prefixed with a marker int, where -1 means null, so
 * the reader can tell null from empty. Two private Order fields are reached by reflection through
 * InjectionUtil, using their names as strings.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellanix.mobile.shared.core.model.order.RmaReturnReason;
import com.mellanix.mobile.shared.internal.view.restriction.model.Restriction;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummary$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.product.Discount$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.models.product.Variant$$Parcelable;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one Order so it can pass through Parcelable APIs; getParcel hands the wrapped instance
 * back unchanged.
 */
public class Order$$Parcelable implements Parcelable, ParcelWrapper<Order> {
    private Order order;

    public Order$$Parcelable(Order order) {
        this.order = order;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        // A new identity collection per top-level write means repeated references are only
        // deduplicated within this one Order graph.
        write(order, parcel, flags, new IdentityCollection());
    }

    public static void write(Order order, Parcel parcel, int flags, IdentityCollection identity) {
        // The first int is always the identity key. A key other than -1 means this Order was
        // already written earlier in the same graph, so only the key goes out and read returns the
        // cached instance.
        int key = identity.getKey(order);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // identity.put assigns a fresh key to an Order not seen before; read registers the
            // rebuilt object under the key it reads here.
            parcel.writeInt(identity.put(order));
            // From here every field is written in exactly the order read consumes it. Adding,
            // removing or reordering a write without the same change in read shifts every value
            // that follows.
            parcel.writeString(order.seOriginalOrderNumber);
            parcel.writeString(order.orderStatus);
            // Booleans travel as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(order.isFreeShipping ? 1 : 0);
            parcel.writeString(order.seOrderNumber);
            parcel.writeString(order.dateAdded);
            parcel.writeString(order.total);
            Shipping$$Parcelable.write(order.shipping, parcel, flags, identity);
            // The boxed cashback gets a presence int: -1 for null, otherwise 1 followed by the
            // float, so 2.5f is written as 1 and then 2.5.
            if (order.mCashback == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(order.mCashback);
            }
            // Lists write their size, or -1 for null, so an empty list (size 0) comes back empty
            // rather than null.
            if (order.trackings == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(order.trackings.size());
                for (Tracking trackings$element : order.trackings) {
                    // Each Tracking goes through Java serialization rather than a Parcelable
                    // writer.
                    parcel.writeSerializable(trackings$element);
                }
            }
            // mRestrictions is private in Order, so it is fetched by reflection using its field
            // name as a string. Renaming the field in Order breaks this lookup only at run time.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<Restriction>>(), Order.class, order, "mRestrictions") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<Restriction>>(), Order.class, order, "mRestrictions").size());
                for (Restriction mRestrictions$element : InjectionUtil.getField(new InjectionUtil.GenericType<List<Restriction>>(), Order.class, order, "mRestrictions")) {
                    // Restrictions and return reasons are written with writeParcelable, and read
                    // resolves them with this class's ClassLoader.
                    parcel.writeParcelable(mRestrictions$element, flags);
                }
            }
            parcel.writeString(order.id);
            parcel.writeInt(order.isCancelable ? 1 : 0);
            parcel.writeString(order.email);
            OrderStatusDetails$$Parcelable.write(order.orderStatusDetails, parcel, flags, identity);
            if (order.returnReasons == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(order.returnReasons.size());
                for (RmaReturnReason returnReasons$element : order.returnReasons) {
                    parcel.writeParcelable(returnReasons$element, flags);
                }
            }
            OrderSummary$$Parcelable.write(order.summary, parcel, flags, identity);
            // The private boolean mIsCheckoutRestricted is reached by name through reflection in
            // the same way.
            parcel.writeInt(InjectionUtil.getField(boolean.class, Order.class, order, "mIsCheckoutRestricted") ? 1 : 0);
            parcel.writeString(order.shippingMethod);
            if (order.totals == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(order.totals.size());
                for (java.util.Map.Entry<java.lang.Integer, com.telvovel.opcart.commons.legacy.models.checkout.Totals> totals$entry : order.totals.entrySet()) {
                    // Each map entry writes a key marker (-1 for a null key, otherwise 1 followed
                    // by the int key) and then its Totals value through the shared identity
                    // collection.
                    if (totals$entry.getKey() == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(totals$entry.getKey());
                    }
                    Totals$$Parcelable.write(totals$entry.getValue(), parcel, flags, identity);
                }
            }
            parcel.writeString(order.shippingEstimate);
            parcel.writeString(order.orderStatusText);
            // paymentAddress uses the platform writeParcelable, outside the identity collection,
            // so it is not deduplicated against other references.
            parcel.writeParcelable(order.paymentAddress, flags);
            parcel.writeInt(order.hasCancelableItems ? 1 : 0);
            parcel.writeString(order.paymentMethod);
            Discount$$Parcelable.write(order.totalDiscount, parcel, flags, identity);
            parcel.writeString(order.comment);
            if (order.items == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(order.items.size());
                for (Variant items$element : order.items) {
                    Variant$$Parcelable.write(items$element, parcel, flags, identity);
                }
            }
        }
    }

    /**
     * Mirrors write step for step. The leading int is either a back-reference to an Order already
     * rebuilt from this parcel, or the key under which a new one is registered.
     */
    public static Order read(Parcel parcel, IdentityCollection identity) {
        
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A key that is reserved but not yet filled points at an object still being built, so
            // reading cannot resolve it and stops with an exception.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Order) identity.get(key);
        }
        // Reserving an id and storing the empty Order under it before its fields are read lets
        // nested readers that refer back to this Order get this same instance.
        int tempId = identity.reserve();
        Order order = new Order();
        identity.put(tempId, order);
        order.seOriginalOrderNumber = parcel.readString();
        order.orderStatus = parcel.readString();
        order.isFreeShipping = parcel.readInt() == 1;
        order.seOrderNumber = parcel.readString();
        order.dateAdded = parcel.readString();
        order.total = parcel.readString();
        order.shipping = Shipping$$Parcelable.read(parcel, identity);
        // Reads the presence int first: a negative value means null, otherwise the float follows.
        order.mCashback = parcel.readInt() < 0 ? null : parcel.readFloat();
        int trackings_count = parcel.readInt();
        if (trackings_count < 0) {
            order.trackings = null;
        } else {
            // The list is allocated with the exact count read from the parcel.
            java.util.List<com.telvovel.opcart.commons.legacy.models.checkout.Tracking> trackings = new java.util.ArrayList<com.telvovel.opcart.commons.legacy.models.checkout.Tracking>(trackings_count);
            for (int i=0; i<trackings_count; i++) {
                trackings.add((Tracking) parcel.readSerializable());
            }
            order.trackings = trackings;
        }
        int mRestrictions_count = parcel.readInt();
        java.util.List<com.mellanix.mobile.shared.internal.view.restriction.model.Restriction> mRestrictions;
        if (mRestrictions_count < 0) {
            mRestrictions = null;
        } else {
            java.util.List<com.mellanix.mobile.shared.internal.view.restriction.model.Restriction> mRestrictions_ = new java.util.ArrayList<com.mellanix.mobile.shared.internal.view.restriction.model.Restriction>(mRestrictions_count);
            for (int i=0; i<mRestrictions_count; i++) {
                mRestrictions_.add((Restriction) parcel.readParcelable(Order$$Parcelable.class.getClassLoader()));
            }
            mRestrictions = mRestrictions_;
        }
        // Set by reflection because the field is private; the null case is set too, replacing
        // whatever value the new Order held.
        InjectionUtil.setField(Order.class, order, "mRestrictions", mRestrictions);
        order.id = parcel.readString();
        order.isCancelable = parcel.readInt() == 1;
        order.email = parcel.readString();
        order.orderStatusDetails = OrderStatusDetails$$Parcelable.read(parcel, identity);
        int returnReasons_count = parcel.readInt();
        if (returnReasons_count < 0) {
            order.returnReasons = null;
        } else {
            java.util.List<com.mellanix.mobile.shared.core.model.order.RmaReturnReason> returnReasons = new java.util.ArrayList<com.mellanix.mobile.shared.core.model.order.RmaReturnReason>(returnReasons_count);
            for (int i=0; i<returnReasons_count; i++) {
                returnReasons.add((RmaReturnReason) parcel.readParcelable(Order$$Parcelable.class.getClassLoader()));
            }
            order.returnReasons = returnReasons;
        }
        order.summary = OrderSummary$$Parcelable.read(parcel, identity);
        InjectionUtil.setField(Order.class, order, "mIsCheckoutRestricted", parcel.readInt() == 1);
        order.shippingMethod = parcel.readString();
        int totals_count = parcel.readInt();
        if (totals_count < 0) {
            order.totals = null;
        } else {
            // MapsUtil sizes the map so the counted entries fit. The result is a HashMap, so the
            // iteration order of the written map is not kept.
            java.util.Map<java.lang.Integer, com.telvovel.opcart.commons.legacy.models.checkout.Totals> totals = new java.util.HashMap<java.lang.Integer, com.telvovel.opcart.commons.legacy.models.checkout.Totals>(MapsUtil.initialHashMapCapacity(totals_count));
            for (int i=0; i<totals_count; i++) {
                // Java evaluates arguments left to right, so this reads the key marker, then the
                // key only when the marker is not negative, then the Totals value, matching write.
                totals.put(parcel.readInt() < 0 ? null : parcel.readInt(), Totals$$Parcelable.read(parcel, identity));
            }
            order.totals = totals;
        }
        order.shippingEstimate = parcel.readString();
        order.orderStatusText = parcel.readString();
        order.paymentAddress = (com.telvovel.opcart.commons.legacy.models.checkout.PaymentAddress)parcel.readParcelable(Order$$Parcelable.class.getClassLoader());
        order.hasCancelableItems = parcel.readInt() == 1;
        order.paymentMethod = parcel.readString();
        order.totalDiscount = Discount$$Parcelable.read(parcel, identity);
        order.comment = parcel.readString();
        int items_count = parcel.readInt();
        if (items_count < 0) {
            order.items = null;
        } else {
            java.util.List<com.telvovel.opcart.commons.legacy.models.product.Variant> items = new java.util.ArrayList<com.telvovel.opcart.commons.legacy.models.product.Variant>(items_count);
            for (int i=0; i<items_count; i++) {
                items.add(Variant$$Parcelable.read(parcel, identity));
            }
            order.items = items;
        }
        // Also stores the Order under the key read at the start, so later back-references in this
        // parcel return it.
        identity.put(key, order);
        return order;
    }

    /**
     * 0 reports that the parcel carries no special contents such as file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override
    public Order getParcel() {
        return order;
    }

    public static final Parcelable.Creator<Order$$Parcelable> CREATOR = new Parcelable.Creator<Order$$Parcelable>() {
        @Override
        public Order$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts its own identity collection, matching the fresh one
            // writeToParcel used.
            return new Order$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Order$$Parcelable[] newArray(int size) {
            return new Order$$Parcelable[size];
        }
    };
}
