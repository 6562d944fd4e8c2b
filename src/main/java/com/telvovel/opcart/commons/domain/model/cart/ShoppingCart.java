/*
 * Holds a shopping cart's state through checkout: its lines, order summary, credits, coupon and
 * gift certificates, payment and shipping choices, restriction messages and suggested products.
 * Parceler's BEAN serialization builds it with the public no-argument constructor and reaches each
 * instance field through its getter and setter pair. The remaining methods work out answers from
 * those fields, such as the total quantity, which payment method is chosen, whether credits or
 * gift certificates pay part of the order and whether isPayPalCreditAllowed applies. Some fields
 * start with non-null defaults so these queries work before any setter runs.
 */
package com.telvovel.opcart.commons.domain.model.cart;

import android.text.TextUtils;

import com.mellanix.mobile.shared.internal.view.restriction.model.Restriction;
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.checkout.Conflict;
import com.telvovel.opcart.commons.legacy.models.checkout.Coupon;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;
import com.telvovel.opcart.commons.legacy.models.product.Discount;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

/**
 * BEAN mode works through the accessors, so renaming, adding or removing a getter or setter also
 * changes what the companion parcelable must read and write.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ShoppingCart {

    /**
     * The grand total must be strictly greater than this for isPayPalCreditAllowed, so a total of
     * 100 fails and 100.01 passes.
     */
    private static final double MIN_CREDIT_AMOUNT = 100d;

    /**
     * Starts as an immutable empty list so counting and scanning work on a new cart. isEmpty
     * accepts null, while getItemsCount, getSelectedVariantsCount and getRestrictedItems expect a
     * non-null list.
     */
    private List<Variant> mItems = Collections.emptyList();
    /**
     * The non-null default lets getTaxReliefAmount call getSummary().getSalesTax() on a fresh
     * cart.
     */
    private OrderSummary mSummary = new OrderSummary();
    private Coupon mAppliedCoupon;
    private List<GiftCertificate> mAppliedGiftCertificates;
    private List<GridProduct> mRelatedItems;
    private List<GridProduct> mAccessoriesItems;
    private List<GridProduct> mUpsellItems;
    private Discount mDiscount;
    private List<Variant> mAddedItems;
    private List<Conflict> mConflicts;
    private boolean mPaypalAvailable = false;
    /**
     * The empty default means a new cart offers no shipping methods rather than null.
     */
    private List<ShippingMethod> mShippingMethods = Collections.emptyList();
    /**
     * Boxed so that null, meaning no cashback value, stays distinct from 0.
     */
    private Float mTotalCashback;
    private Payment mPayment;
    private Payment mPreferredPaymentMethod;
    private Address mPreferredShippingAddress;
    private Address mShippingAddress;
    /**
     * Boxed Booleans let null mean "not set" apart from true and false, and the parcelable keeps
     * this third state.
     */
    private Boolean mIsFreightDelivery;
    private Boolean mIsExceededWeight;
    private ShippingMethod mShippingMethod;
    private PaymentMethod mPaymentMethod;
    private String mShippingMessage = "";
    private String mCustomerSupportMessage;
    /**
     * Restriction and shipping messages default to empty; hasRestrictedItems treats empty and null
     * alike.
     */
    private String mPurchaseRestrictionMessage = "";
    private String mNonExportableVendorMessage = "";
    private String mShippingMessageDescription = "";
    private String mEmail;
    private String mCartItemsChangesMessage;
    private float mStoreCreditsApplied;
    private float mPromoCreditsApplied;
    private float mStoreCreditsRemaining;
    private float mPromoCreditsRemaining;
    private boolean mIsFreeShipping;
    private boolean mGooglePayAvailable = false;
    private boolean mIsElectronicOrder;
    private boolean mAmmoDocumentationSubmitted;
    private boolean mAmmoDocumentationRequired;
    private boolean mIsAbleToItarCertify;
    private boolean mIsCheckoutRestricted = false;
    private String mExclusionsMessage;
    private Map<String, String> mItemsWithCouponMessage;
    private List<Restriction> mRestrictions;
    private TaxRelief mTaxRelief;

    public ShoppingCart() {
    }

    /**
     * Adds up the quantities of every line whose variant id equals the argument's, so the same
     * variant on two lines with quantities 2 and 3 gives 5; no match gives 0.
     */
    public long getSelectedVariantsCount(Variant variant) {
        long count = 0;
        for (int i = 0; i < mItems.size(); ++i) {
            if (mItems.get(i).getVariantId() == variant.getVariantId()) {
                count += mItems.get(i).getQuantity();
            }
        }
        return count;
    }

    /**
     * A null item list counts as empty, as does a list with no elements.
     */
    public boolean isEmpty() {
        return mItems == null || mItems.isEmpty();
    }

    /**
     * Each of these checks compares the stored enum, so a cart with no payment method set answers
     * false to all of them.
     */
    public boolean isPaymentMethodBraintreePayPal() {
        return mPaymentMethod == PaymentMethod.BT_PAYPAL;
    }

    public boolean isPaymentMethodBraintreeGooglePay() {
        return mPaymentMethod == PaymentMethod.GOOGLE_PAY;
    }

    public boolean isPaymentMethodCreditCard() {
        return mPaymentMethod == PaymentMethod.CREDITCARD;
    }

    public boolean isPaymentMethodGiftCertificate() {
        return mPaymentMethod == PaymentMethod.GIFTCERTIFICATE;
    }

    public boolean hasDiscount() {
        // Needs both a value above 0.00001 and a positive percent, so a value of 5 with percent 0
        // does not count; the small threshold keeps float rounding noise from counting as a
        // discount.
        return mDiscount != null && mDiscount.getValue() > 0.00001 && mDiscount.getPercent() > 0;
    }

    public boolean hasAppliedGiftCertificates() {
        return mAppliedGiftCertificates != null && mAppliedGiftCertificates.size() > 0;
    }

    /**
     * A null tax relief is neither applied nor eligible.
     */
    public boolean isTaxReliefApplied() {
        return mTaxRelief != null && mTaxRelief.isApplied();
    }

    public boolean isTaxReliefEligible() {
        return mTaxRelief != null && mTaxRelief.isEligible();
    }

    /**
     * Reports the summary's sales tax value, or 0 when the summary has no sales tax line;
     * getSummary() must not be null.
     */
    public double getTaxReliefAmount() {
        OrderSummaryItem salesTax = getSummary().getSalesTax();
        return salesTax == null ? 0 : salesTax.getValue();
    }

    /**
     * Counts units, not lines: quantities 1 and 4 give 5 while mItems.size() is 2.
     */
    public int getItemsCount() {
        int itemsCount = 0;
        for (Variant variant : mItems) {
            itemsCount += variant.getQuantity();
        }
        return itemsCount;
    }

    public boolean isGrandTotalCovered() {
        OrderSummaryItem grandTotal = mSummary.getGrandTotal();

        // An empty cart is never reported as covered, even when its grand total is zero.
        return !isEmpty() && grandTotal != null && grandTotal.isZero();
    }

    public boolean hasConfirmIdentityConflict() {
        return getConfirmIdentityConflict() != null;
    }

    public void clearConfirmIdentityConflict() {
        // Removes only the first confirm-identity conflict. The break right after remove ends the
        // for-each before it touches the changed list, where it would throw
        // ConcurrentModificationException. The list must support remove.
        if (mConflicts != null && mConflicts.size() != 0) {
            for (Conflict conflict : mConflicts) {
                if (conflict.isConfirmIdentity()) {
                    mConflicts.remove(conflict);
                    break;
                }
            }
        }
    }

    /**
     * Returns the first conflict flagged as confirm-identity, or null for a null, empty or
     * unmatched list.
     */
    public Conflict getConfirmIdentityConflict() {
        if (mConflicts == null || mConflicts.size() == 0) {
            return null;
        }

        for (Conflict conflict : mConflicts) {
            if (conflict.isConfirmIdentity()) {
                return conflict;
            }
        }

        return null;
    }

    /**
     * Looks only at the two messages, not at the items' own flags; TextUtils.isEmpty treats null
     * and empty strings alike.
     */
    public boolean hasRestrictedItems() {
        return !TextUtils.isEmpty(mPurchaseRestrictionMessage)
                || !TextUtils.isEmpty(mNonExportableVendorMessage);
    }

    /**
     * Builds a new list of the lines flagged as restricted, in cart order; changing it leaves
     * mItems untouched.
     */
    public List<Variant> getRestrictedItems() {
        List<Variant> restrictedVariants = new ArrayList<>();
        for (Variant variant : mItems) {
            if (variant.isItemRestricted()) {
                restrictedVariants.add(variant);
            }
        }
        return restrictedVariants;
    }

    public boolean isPartiallyCoveredWithInternalCurrency() {
        // Credits count only above PriceFormattersKt.EPSILON, so float remnants near zero do not
        // mark the order as partly paid; a single applied gift certificate is enough on its own.
        return mPromoCreditsApplied > PriceFormattersKt.EPSILON || mStoreCreditsApplied > PriceFormattersKt.EPSILON || hasAppliedGiftCertificates();
    }

    /**
     * Every condition must hold: the option is available, checkout is not restricted, nothing is
     * paid with credits or gift certificates, the grand total is above MIN_CREDIT_AMOUNT, there
     * are no restriction messages and the order is not electronic. The null checks run first so
     * that getValue is never called on a missing summary or total. A total of 150 with 10 store
     * credits applied still fails.
     */
    public boolean isPayPalCreditAllowed() {
        return isPaypalAvailable() && !isCheckoutRestricted() && !isPartiallyCoveredWithInternalCurrency()
                && getSummary() != null && getSummary().getGrandTotal() != null && getSummary().getGrandTotal().getValue() > MIN_CREDIT_AMOUNT
                && !hasRestrictedItems() && !isElectronicOrder();
    }

    /**
     * Getters return the stored references as they are, so a caller that changes a returned list
     * or object changes the cart.
     */
    public List<GridProduct> getAccessoriesItems() {
        return mAccessoriesItems;
    }

    public List<Variant> getAddedItems() {
        return mAddedItems;
    }

    public Coupon getAppliedCoupon() {
        return mAppliedCoupon;
    }

    public List<GiftCertificate> getAppliedGiftCertificates() {
        return mAppliedGiftCertificates;
    }

    public String getCartItemsChangesMessage() {
        return mCartItemsChangesMessage;
    }

    public List<Conflict> getConflicts() {
        return mConflicts;
    }

    public String getCustomerSupportMessage() {
        return mCustomerSupportMessage;
    }

    public Discount getDiscount() {
        return mDiscount;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getExclusionsMessage() {
        return mExclusionsMessage;
    }

    public List<Variant> getItems() {
        return mItems;
    }

    public Map<String, String> getItemsWithCouponMessage() {
        return mItemsWithCouponMessage;
    }

    public String getNonExportableVendorMessage() {
        return mNonExportableVendorMessage;
    }

    public Payment getPayment() {
        return mPayment;
    }

    public PaymentMethod getPaymentMethod() {
        return mPaymentMethod;
    }

    public Payment getPreferredPaymentMethod() {
        return mPreferredPaymentMethod;
    }

    public Address getPreferredShippingAddress() {
        return mPreferredShippingAddress;
    }

    public float getPromoCreditsApplied() {
        return mPromoCreditsApplied;
    }

    public float getPromoCreditsRemaining() {
        return mPromoCreditsRemaining;
    }

    public String getPurchaseRestrictionMessage() {
        return mPurchaseRestrictionMessage;
    }

    public List<GridProduct> getRelatedItems() {
        return mRelatedItems;
    }

    public List<Restriction> getRestrictions() {
        return mRestrictions;
    }

    public Address getShippingAddress() {
        return mShippingAddress;
    }

    public String getShippingMessage() {
        return mShippingMessage;
    }

    public String getShippingMessageDescription() {
        return mShippingMessageDescription;
    }

    public ShippingMethod getShippingMethod() {
        return mShippingMethod;
    }

    public List<ShippingMethod> getShippingMethods() {
        return mShippingMethods;
    }

    public float getStoreCreditsApplied() {
        return mStoreCreditsApplied;
    }

    public float getStoreCreditsRemaining() {
        return mStoreCreditsRemaining;
    }

    public OrderSummary getSummary() {
        return mSummary;
    }

    public TaxRelief getTaxRelief() {
        return mTaxRelief;
    }

    public Float getTotalCashback() {
        return mTotalCashback;
    }

    public List<GridProduct> getUpsellItems() {
        return mUpsellItems;
    }

    public boolean isAbleToItarCertify() {
        return mIsAbleToItarCertify;
    }

    public boolean isAmmoDocumentationRequired() {
        return mAmmoDocumentationRequired;
    }

    public boolean isAmmoDocumentationSubmitted() {
        return mAmmoDocumentationSubmitted;
    }

    public boolean isCheckoutRestricted() {
        return mIsCheckoutRestricted;
    }

    public boolean isElectronicOrder() {
        return mIsElectronicOrder;
    }

    public Boolean isExceededWeight() {
        return mIsExceededWeight;
    }

    public boolean isFreeShipping() {
        return mIsFreeShipping;
    }

    public Boolean isFreightDelivery() {
        return mIsFreightDelivery;
    }

    public boolean isGooglePayAvailable() {
        return mGooglePayAvailable;
    }

    public boolean isPaypalAvailable() {
        return mPaypalAvailable;
    }

    /**
     * Looks at remaining plus applied, so a cart with 0 remaining but 5 applied still reports
     * promo credits as available; the total must exceed PriceFormattersKt.EPSILON.
     */
    public boolean isPromoCreditsAvailable() {
        return (mPromoCreditsRemaining + mPromoCreditsApplied) > PriceFormattersKt.EPSILON;
    }

    /**
     * Store credits follow the same rule: remaining plus applied must exceed
     * PriceFormattersKt.EPSILON.
     */
    public boolean isStoreCreditsAvailable() {
        return (mStoreCreditsRemaining + mStoreCreditsApplied) > PriceFormattersKt.EPSILON;
    }

    /**
     * Setters store the given value as it is, with no null check or copy, so passing null replaces
     * even the non-null defaults set on the fields.
     */
    public void setAbleToItarCertify(boolean ableToItarCertify) {
        mIsAbleToItarCertify = ableToItarCertify;
    }

    public void setAccessoriesItems(List<GridProduct> accessoriesItems) {
        mAccessoriesItems = accessoriesItems;
    }

    public void setAddedItems(List<Variant> addedItems) {
        mAddedItems = addedItems;
    }

    public void setAmmoDocumentationRequired(boolean ammoDocumentationRequired) {
        mAmmoDocumentationRequired = ammoDocumentationRequired;
    }

    public void setAmmoDocumentationSubmitted(boolean ammoDocumentationSubmitted) {
        mAmmoDocumentationSubmitted = ammoDocumentationSubmitted;
    }

    public void setAppliedCoupon(Coupon appliedCoupon) {
        mAppliedCoupon = appliedCoupon;
    }

    public void setAppliedGiftCertificates(List<GiftCertificate> appliedGiftCertificates) {
        mAppliedGiftCertificates = appliedGiftCertificates;
    }

    public void setCartItemsChangesMessage(String cartItemsChangesMessage) {
        mCartItemsChangesMessage = cartItemsChangesMessage;
    }

    public void setCheckoutRestricted(boolean checkoutRestricted) {
        mIsCheckoutRestricted = checkoutRestricted;
    }

    public void setConflicts(List<Conflict> conflicts) {
        mConflicts = conflicts;
    }

    public void setCustomerSupportMessage(String customerSupportMessage) {
        mCustomerSupportMessage = customerSupportMessage;
    }

    public void setDiscount(Discount discount) {
        mDiscount = discount;
    }

    public void setElectronicOrder(boolean electronicOrder) {
        mIsElectronicOrder = electronicOrder;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setExceededWeight(Boolean exceededWeight) {
        mIsExceededWeight = exceededWeight;
    }

    public void setExclusionsMessage(String exclusionsMessage) {
        mExclusionsMessage = exclusionsMessage;
    }

    public void setFreeShipping(boolean freeShipping) {
        mIsFreeShipping = freeShipping;
    }

    public void setFreightDelivery(Boolean freightDelivery) {
        mIsFreightDelivery = freightDelivery;
    }

    public void setGooglePayAvailable(boolean googlePayAvailable) {
        mGooglePayAvailable = googlePayAvailable;
    }

    /**
     * Replacing the list with null makes isEmpty return true, and it also breaks the preconditions
     * of the counting methods.
     */
    public void setItems(List<Variant> items) {
        mItems = items;
    }

    public void setItemsWithCouponMessage(Map<String, String> itemsWithCouponMessage) {
        mItemsWithCouponMessage = itemsWithCouponMessage;
    }

    public void setNonExportableVendorMessage(String nonExportableVendorMessage) {
        mNonExportableVendorMessage = nonExportableVendorMessage;
    }

    public void setPayment(Payment payment) {
        mPayment = payment;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        mPaymentMethod = paymentMethod;
    }

    public void setPaypalAvailable(boolean paypalAvailable) {
        mPaypalAvailable = paypalAvailable;
    }

    public void setPreferredPaymentMethod(Payment preferredPaymentMethod) {
        mPreferredPaymentMethod = preferredPaymentMethod;
    }

    public void setPreferredShippingAddress(Address preferredShippingAddress) {
        mPreferredShippingAddress = preferredShippingAddress;
    }

    public void setPromoCreditsApplied(float promoCreditsApplied) {
        mPromoCreditsApplied = promoCreditsApplied;
    }

    public void setPromoCreditsRemaining(float promoCreditsRemaining) {
        mPromoCreditsRemaining = promoCreditsRemaining;
    }

    public void setPurchaseRestrictionMessage(String purchaseRestrictionMessage) {
        mPurchaseRestrictionMessage = purchaseRestrictionMessage;
    }

    public void setRelatedItems(List<GridProduct> relatedItems) {
        mRelatedItems = relatedItems;
    }

    public void setRestrictions(List<Restriction> restrictions) {
        mRestrictions = restrictions;
    }

    public void setShippingAddress(Address shippingAddress) {
        mShippingAddress = shippingAddress;
    }

    public void setShippingMessage(String shippingMessage) {
        mShippingMessage = shippingMessage;
    }

    public void setShippingMessageDescription(String shippingMessageDescription) {
        mShippingMessageDescription = shippingMessageDescription;
    }

    public void setShippingMethod(ShippingMethod shippingMethod) {
        mShippingMethod = shippingMethod;
    }

    public void setShippingMethods(List<ShippingMethod> shippingMethods) {
        mShippingMethods = shippingMethods;
    }

    public void setStoreCreditsApplied(float storeCreditsApplied) {
        mStoreCreditsApplied = storeCreditsApplied;
    }

    public void setStoreCreditsRemaining(float storeCreditsRemaining) {
        mStoreCreditsRemaining = storeCreditsRemaining;
    }

    /**
     * A null summary here makes getTaxReliefAmount fail; isPayPalCreditAllowed checks for it.
     */
    public void setSummary(OrderSummary summary) {
        mSummary = summary;
    }

    public void setTaxRelief(TaxRelief taxRelief) {
        mTaxRelief = taxRelief;
    }

    public void setTotalCashback(Float totalCashback) {
        mTotalCashback = totalCashback;
    }

    public void setUpsellItems(List<GridProduct> upsellItems) {
        mUpsellItems = upsellItems;
    }

    /**
     * Status values kept as plain string constants, which callers compare by string value.
     */
    public interface RetrieveCartStatus {
        String NONE = "";
        String IDENTICAL = "identical";
        String SUCCESS = "success";
        String EXPIRED = "expired_share_cart";
    }
}
