/*
 * Turns a ShoppingCart into an Android Parcel and builds it back, following the Parceler library's
 * ParcelWrapper contract. writeToParcel and the CREATOR each start a fresh IdentityCollection.
 * They pass it to the static write and read methods, which hand it on to the nested Discount,
 * Payment, Address, Conflict, Variant, ShippingMethod, Coupon, GiftCertificate, OrderSummary and
 * TaxRelief parcelables. An object reached twice within one parcel is therefore written once and
 * restored as one shared instance. write and read visit the cart's properties in one fixed order,
 * and the parcel layout is valid only while both sides keep that order exactly.
 */
package com.telvovel.opcart.commons.domain.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.mellanix.mobile.shared.internal.view.restriction.model.Restriction;
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct;
import com.telvovel.opcart.commons.legacy.models.account.Address$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.account.Payment$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.checkout.Conflict;
import com.telvovel.opcart.commons.legacy.models.checkout.Conflict$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.checkout.Coupon$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.product.Discount$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.models.product.Variant$$Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a single cart so Android can parcel it; after unparceling, getParcel returns the instance
 * that read rebuilt.
 */
public class ShoppingCart$$Parcelable implements Parcelable, ParcelWrapper<ShoppingCart> {

    /**
     * Holds the cart passed in for writing, or the cart produced by read when this wrapper came
     * from the CREATOR.
     */
    private ShoppingCart shoppingCart;

    /**
     * Android finds this static field by name when unparceling; identity sharing reaches only as
     * far as one parcel, because each createFromParcel starts with an empty collection.
     */
    public static final Parcelable.Creator<ShoppingCart$$Parcelable> CREATOR = new Parcelable.Creator<ShoppingCart$$Parcelable>() {
        @Override
        public ShoppingCart$$Parcelable createFromParcel(Parcel parcel) {
            // The new IdentityCollection starts empty, just as the one used in writeToParcel did,
            // so the keys handed out on both sides line up.
            return new ShoppingCart$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShoppingCart$$Parcelable[] newArray(int size) {
            return new ShoppingCart$$Parcelable[size];
        }
    };

    public ShoppingCart$$Parcelable(ShoppingCart shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per top-level write keeps the keys numbered from the start, matching
        // the empty collection the CREATOR uses on read.
        write(shoppingCart, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes an identity key followed by every cart property. The order of the steps below is a
     * contract with read: adding, removing or moving a step on only one side shifts every later
     * value and corrupts the rest of the cart.
     */
    public static void write(ShoppingCart shoppingCart, Parcel parcel, int flags, IdentityCollection identity) {
        // A cart already written earlier in this parcel is written again only as its key; read
        // then returns that same instance instead of a copy, and cycles cannot recurse forever.
        int key = identity.getKey(shoppingCart);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put assigns a new key and records the cart before any property is written, so a nested
        // object that points back at this cart takes the early return above.
        parcel.writeInt(identity.put(shoppingCart));
        // Primitive floats and booleans go in directly; booleans travel as 1 or 0, and read treats
        // only 1 as true.
        parcel.writeFloat(shoppingCart.getStoreCreditsRemaining());
        parcel.writeFloat(shoppingCart.getPromoCreditsApplied());
        parcel.writeInt(shoppingCart.isElectronicOrder() ? 1 : 0);
        // Nested models share this identity collection, so a Payment or Address that appears in
        // two properties is stored once and comes back shared.
        Discount$$Parcelable.write(shoppingCart.getDiscount(), parcel, flags, identity);
        parcel.writeString(shoppingCart.getShippingMessage());
        parcel.writeString(shoppingCart.getPurchaseRestrictionMessage());
        // A null map is marked by a size of -1 so read restores null rather than an empty map;
        // otherwise the count is followed by key and value strings in the map's iteration order.
        if (shoppingCart.getItemsWithCouponMessage() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(shoppingCart.getItemsWithCouponMessage().size());
            for (Map.Entry<String, String> string : shoppingCart.getItemsWithCouponMessage().entrySet()) {
                parcel.writeString(string.getKey());
                parcel.writeString(string.getValue());
            }
        }
        parcel.writeFloat(shoppingCart.getPromoCreditsRemaining());
        parcel.writeInt(shoppingCart.isPaypalAvailable() ? 1 : 0);
        Payment$$Parcelable.write(shoppingCart.getPreferredPaymentMethod(), parcel, flags, identity);
        parcel.writeInt(shoppingCart.isFreeShipping() ? 1 : 0);
        // Lists use one scheme: -1 for null, otherwise the size and then each element, so two
        // conflicts write 2 and then both conflict records.
        if (shoppingCart.getConflicts() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(shoppingCart.getConflicts().size());
            for (Conflict conflict : shoppingCart.getConflicts()) {
                Conflict$$Parcelable.write(conflict, parcel, flags, identity);
            }
        }
        if (shoppingCart.getAddedItems() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(shoppingCart.getAddedItems().size());
            for (Variant variant : shoppingCart.getAddedItems()) {
                Variant$$Parcelable.write(variant, parcel, flags, identity);
            }
        }
        Payment$$Parcelable.write(shoppingCart.getPayment(), parcel, flags, identity);
        parcel.writeInt(shoppingCart.isAmmoDocumentationSubmitted() ? 1 : 0);
        parcel.writeString(shoppingCart.getShippingMessageDescription());
        parcel.writeString(shoppingCart.getCustomerSupportMessage());
        // A nullable Boolean takes two ints: -1 for null, or 1 followed by 1 or 0, so null, false
        // and true stay distinct.
        if (shoppingCart.isFreightDelivery() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(shoppingCart.isFreightDelivery() ? 1 : 0);
        }
        parcel.writeString(shoppingCart.getEmail());
        if (shoppingCart.getShippingMethods() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(shoppingCart.getShippingMethods().size());
            for (ShippingMethod shippingMethod : shoppingCart.getShippingMethods()) {
                ShippingMethod$$Parcelable.write(shippingMethod, parcel, flags, identity);
            }
        }
        parcel.writeFloat(shoppingCart.getStoreCreditsApplied());
        OrderSummary$$Parcelable.write(shoppingCart.getSummary(), parcel, flags, identity);
        if (shoppingCart.isExceededWeight() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(shoppingCart.isExceededWeight() ? 1 : 0);
        }
        parcel.writeInt(shoppingCart.isGooglePayAvailable() ? 1 : 0);
        Coupon$$Parcelable.write(shoppingCart.getAppliedCoupon(), parcel, flags, identity);
        ShippingMethod$$Parcelable.write(shoppingCart.getShippingMethod(), parcel, flags, identity);
        parcel.writeInt(shoppingCart.isCheckoutRestricted() ? 1 : 0);
        if (shoppingCart.getAppliedGiftCertificates() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(shoppingCart.getAppliedGiftCertificates().size());
            for (GiftCertificate giftCertificate : shoppingCart.getAppliedGiftCertificates()) {
                GiftCertificate$$Parcelable.write(giftCertificate, parcel, flags, identity);
            }
        }
        if (shoppingCart.getRelatedItems() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(shoppingCart.getRelatedItems().size());
            for (GridProduct gridProduct : shoppingCart.getRelatedItems()) {
                // Grid products are written with writeParcelable through their own Parcelable, so
                // this IdentityCollection does not track them.
                parcel.writeParcelable(gridProduct, flags);
            }
        }
        if (shoppingCart.getAccessoriesItems() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(shoppingCart.getAccessoriesItems().size());
            for (GridProduct gridProduct : shoppingCart.getAccessoriesItems()) {
                parcel.writeParcelable(gridProduct, flags);
            }
        }
        if (shoppingCart.getRestrictions() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(shoppingCart.getRestrictions().size());
            for (Restriction restriction : shoppingCart.getRestrictions()) {
                parcel.writeParcelable(restriction, flags);
            }
        }
        parcel.writeString(shoppingCart.getNonExportableVendorMessage());
        if (shoppingCart.getUpsellItems() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(shoppingCart.getUpsellItems().size());
            for (GridProduct gridProduct : shoppingCart.getUpsellItems()) {
                parcel.writeParcelable(gridProduct, flags);
            }
        }
        TaxRelief$$Parcelable.write(shoppingCart.getTaxRelief(), parcel, flags, identity);
        parcel.writeInt(shoppingCart.isAbleToItarCertify() ? 1 : 0);
        parcel.writeString(shoppingCart.getExclusionsMessage());
        // The nullable Float is written as -1 for null, or as 1 followed by the float.
        if (shoppingCart.getTotalCashback() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(shoppingCart.getTotalCashback());
        }
        Address$$Parcelable.write(shoppingCart.getShippingAddress(), parcel, flags, identity);
        // The enum is stored by its constant name, and as a null string when no method is set, so
        // that read can map it back with Enum.valueOf.
        PaymentMethod tmpmPaymentMethod = shoppingCart.getPaymentMethod();
        parcel.writeString(tmpmPaymentMethod == null ? null : tmpmPaymentMethod.name());
        parcel.writeInt(shoppingCart.isAmmoDocumentationRequired() ? 1 : 0);
        parcel.writeString(shoppingCart.getCartItemsChangesMessage());
        if (shoppingCart.getItems() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(shoppingCart.getItems().size());
            for (Variant variant : shoppingCart.getItems()) {
                Variant$$Parcelable.write(variant, parcel, flags, identity);
            }
        }
        Address$$Parcelable.write(shoppingCart.getPreferredShippingAddress(), parcel, flags, identity);
    }

    /**
     * Rebuilds a cart by reading values in exactly the order write produced them and setting each
     * one through the bean setter.
     */
    public static ShoppingCart read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A key seen before returns the cart already built. A key that is only reserved means an
        // instance was needed before it existed, which cannot be resolved, so the method throws.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShoppingCart) identity.get(key);
        }

        // The empty cart is stored under its reserved id before any property is read, so a nested
        // object pointing back at it gets this same instance.
        int id = identity.reserve();
        ShoppingCart shoppingCart = new ShoppingCart();
        identity.put(id, shoppingCart);

        shoppingCart.setStoreCreditsRemaining(parcel.readFloat());
        shoppingCart.setPromoCreditsApplied(parcel.readFloat());
        shoppingCart.setElectronicOrder(parcel.readInt() == 1);
        // The nested readers consume their own share of the parcel, so they must run at the same
        // points where write called their write methods.
        shoppingCart.setDiscount(Discount$$Parcelable.read(parcel, identity));
        shoppingCart.setShippingMessage(parcel.readString());
        shoppingCart.setPurchaseRestrictionMessage(parcel.readString());
        int size;
        size = parcel.readInt();
        Map<String, String> map;
        // A negative count restores null to match the -1 from write; otherwise the HashMap is
        // presized for the count and the key and value pairs are read back.
        if (size < 0) {
            map = null;
        } else {
            map = new HashMap<String, String>(MapsUtil.initialHashMapCapacity(size));
            for (int i = 0; i < size; i++) {
                String key$ = parcel.readString();
                String value = parcel.readString();
                map.put(key$, value);
            }
        }
        shoppingCart.setItemsWithCouponMessage(map);
        shoppingCart.setPromoCreditsRemaining(parcel.readFloat());
        shoppingCart.setPaypalAvailable(parcel.readInt() == 1);
        shoppingCart.setPreferredPaymentMethod(Payment$$Parcelable.read(parcel, identity));
        shoppingCart.setFreeShipping(parcel.readInt() == 1);
        int size2;
        size2 = parcel.readInt();
        List<Conflict> list;
        // A negative count gives null, so a cart parceled with a null list comes back with null
        // and not with the class's empty-list default.
        if (size2 < 0) {
            list = null;
        } else {
            list = new ArrayList<Conflict>(size2);
            for (int i = 0; i < size2; i++) {
                list.add(Conflict$$Parcelable.read(parcel, identity));
            }
        }
        shoppingCart.setConflicts(list);
        int size3;
        size3 = parcel.readInt();
        List<Variant> list2;
        if (size3 < 0) {
            list2 = null;
        } else {
            list2 = new ArrayList<Variant>(size3);
            for (int i = 0; i < size3; i++) {
                list2.add(Variant$$Parcelable.read(parcel, identity));
            }
        }
        shoppingCart.setAddedItems(list2);
        shoppingCart.setPayment(Payment$$Parcelable.read(parcel, identity));
        shoppingCart.setAmmoDocumentationSubmitted(parcel.readInt() == 1);
        shoppingCart.setShippingMessageDescription(parcel.readString());
        shoppingCart.setCustomerSupportMessage(parcel.readString());
        // The first readInt is the presence marker; the second int is read only when the marker is
        // not negative, so -1 gives null and 1 then 0 gives false.
        shoppingCart.setFreightDelivery((parcel.readInt() < 0) ? null : Boolean.valueOf(parcel.readInt() == 1));
        shoppingCart.setEmail(parcel.readString());
        int size4;
        size4 = parcel.readInt();
        List<ShippingMethod> list3;
        if (size4 < 0) {
            list3 = null;
        } else {
            list3 = new ArrayList<ShippingMethod>(size4);
            for (int i = 0; i < size4; i++) {
                list3.add(ShippingMethod$$Parcelable.read(parcel, identity));
            }
        }
        shoppingCart.setShippingMethods(list3);
        shoppingCart.setStoreCreditsApplied(parcel.readFloat());
        shoppingCart.setSummary(OrderSummary$$Parcelable.read(parcel, identity));
        shoppingCart.setExceededWeight((parcel.readInt() < 0) ? null : Boolean.valueOf(parcel.readInt() == 1));
        shoppingCart.setGooglePayAvailable(parcel.readInt() == 1);
        shoppingCart.setAppliedCoupon(Coupon$$Parcelable.read(parcel, identity));
        shoppingCart.setShippingMethod(ShippingMethod$$Parcelable.read(parcel, identity));
        shoppingCart.setCheckoutRestricted(parcel.readInt() == 1);
        int size5;
        size5 = parcel.readInt();
        List<GiftCertificate> list4;
        if (size5 < 0) {
            list4 = null;
        } else {
            list4 = new ArrayList<GiftCertificate>(size5);
            for (int i = 0; i < size5; i++) {
                list4.add(GiftCertificate$$Parcelable.read(parcel, identity));
            }
        }
        shoppingCart.setAppliedGiftCertificates(list4);
        int size6;
        size6 = parcel.readInt();
        List<GridProduct> list5;
        if (size6 < 0) {
            list5 = null;
        } else {
            list5 = new ArrayList<GridProduct>(size6);
            for (int i = 0; i < size6; i++) {
                // Each product is rebuilt through its own CREATOR, which readParcelable finds
                // using this class's ClassLoader.
                list5.add((GridProduct) parcel.readParcelable(ShoppingCart$$Parcelable.class.getClassLoader()));
            }
        }
        shoppingCart.setRelatedItems(list5);
        int size7;
        size7 = parcel.readInt();
        List<GridProduct> list6;
        if (size7 < 0) {
            list6 = null;
        } else {
            list6 = new ArrayList<GridProduct>(size7);
            for (int i = 0; i < size7; i++) {
                list6.add((GridProduct) parcel.readParcelable(ShoppingCart$$Parcelable.class.getClassLoader()));
            }
        }
        shoppingCart.setAccessoriesItems(list6);
        int size8;
        size8 = parcel.readInt();
        List<Restriction> list7;
        if (size8 < 0) {
            list7 = null;
        } else {
            list7 = new ArrayList<Restriction>(size8);
            for (int i = 0; i < size8; i++) {
                list7.add((Restriction) parcel.readParcelable(ShoppingCart$$Parcelable.class.getClassLoader()));
            }
        }
        shoppingCart.setRestrictions(list7);
        shoppingCart.setNonExportableVendorMessage(parcel.readString());
        int size9;
        size9 = parcel.readInt();
        List<GridProduct> list8;
        if (size9 < 0) {
            list8 = null;
        } else {
            list8 = new ArrayList<GridProduct>(size9);
            for (int i = 0; i < size9; i++) {
                list8.add((GridProduct) parcel.readParcelable(ShoppingCart$$Parcelable.class.getClassLoader()));
            }
        }
        shoppingCart.setUpsellItems(list8);
        shoppingCart.setTaxRelief(TaxRelief$$Parcelable.read(parcel, identity));
        shoppingCart.setAbleToItarCertify(parcel.readInt() == 1);
        shoppingCart.setExclusionsMessage(parcel.readString());
        // The float is read only after a non-negative marker; otherwise the cart gets null.
        shoppingCart.setTotalCashback((parcel.readInt() < 0) ? null : Float.valueOf(parcel.readFloat()));
        shoppingCart.setShippingAddress(Address$$Parcelable.read(parcel, identity));
        String tmpmPaymentMethod = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the stored name is not a current
        // PaymentMethod constant.
        shoppingCart.setPaymentMethod(tmpmPaymentMethod == null ? null : Enum.valueOf(PaymentMethod.class, tmpmPaymentMethod));
        shoppingCart.setAmmoDocumentationRequired(parcel.readInt() == 1);
        shoppingCart.setCartItemsChangesMessage(parcel.readString());
        int size13;
        size13 = parcel.readInt();
        List<Variant> list12;
        if (size13 < 0) {
            list12 = null;
        } else {
            list12 = new ArrayList<Variant>(size13);
            for (int i = 0; i < size13; i++) {
                list12.add(Variant$$Parcelable.read(parcel, identity));
            }
        }
        shoppingCart.setItems(list12);
        shoppingCart.setPreferredShippingAddress(Address$$Parcelable.read(parcel, identity));
        // The cart is also recorded under the key read at the start, so later references to that
        // key in this parcel resolve to this instance.
        identity.put(key, shoppingCart);
        return shoppingCart;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public ShoppingCart getParcel() {
        return shoppingCart;
    }
}
