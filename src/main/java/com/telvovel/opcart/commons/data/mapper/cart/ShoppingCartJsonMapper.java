/*
 * Turns a cart JSON response into a ShoppingCart by reading the nested order object together with
 * root-level sections such as cashback, payment availability, credits, preferred data and
 * accessory carousels. fromJson fills the cart field by field. It calls sortCartItems to group
 * line items by bundle and safeIntParse to put the totals entries in order. Sub-sections go to the
 * delegate mappers held in the fields, which must be set by injection or by the setters before
 * fromJson runs, since it calls them without null checks. Format errors from four of the delegates
 * are swallowed, so one malformed section leaves only that cart field unset.
 */
package com.telvovel.opcart.commons.data.mapper.cart;

import com.mellanix.mobile.shared.internal.view.restriction.model.RestrictionKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.data.mapper.catalog.GridProductJsonMapper;
import com.telvovel.opcart.commons.domain.exception.api.OpJsonFormatException;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummary;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem;
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.legacy.mapper.account.AddressJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.PaymentJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.GiftCertificateJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.ShippingMethodJsonMapper;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.product.Discount;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.models.product.VariantKt;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;
import com.telvovel.opcart.commons.utility.InputStreamKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import rx.Observable;

/**
 * Maps fetched JSON responses to the actual ShoppingCart object.
 */
public class ShoppingCartJsonMapper extends OpJsonMapper<ShoppingCart> {
    /**
     * Delegate mappers for cart sub-sections, filled in after the no-argument constructor runs (by
     * field injection or the setters below); fromJson dereferences them directly, so all must be
     * populated before it is called.
     */
    @Inject ShippingMethodJsonMapper mShippingMethodJsonMapper;
    @Inject GiftCertificateJsonMapper mGiftCertificateJsonMapper;
    @Inject ConflictJsonMapper mConflictJsonMapper;
    @Inject CouponJsonMapper mCouponJsonMapper;
    @Inject AddressJsonMapper mAddressJsonMapper;
    @Inject PaymentJsonMapper mPaymentJsonMapper;
    @Inject TaxReliefJsonMapper mTaxReliefJsonMapper;
    @Inject GridProductJsonMapper mGridProductJsonMapper;

    /**
     * This method is necessary for Dagger injection to work.
     */
    @Inject
    public ShoppingCartJsonMapper() {}

    /**
     * Builds a new cart on each call; sections missing from the response leave the matching cart
     * fields as ShoppingCart starts them, except where an explicit default such as false or 0 is
     * passed to the getter.
     */
    @Override
    public ShoppingCart fromJson(JsonElement json) {
        // Create and return a ShoppingCart object
        ShoppingCart shoppingCart = new ShoppingCart();

        // Null or non-object input, such as a JSON array or a primitive, returns the empty cart
        // before any field is read.
        if (json == null || !json.isJsonObject()) return shoppingCart;

        // Per-order fields are read from this nested object, while cashback, payment availability,
        // credits, delegate sections and carousels are read from the root element.
        JsonObject jsonOrder = getJsonObject(json, "order");
        shoppingCart.setEmail(getString(jsonOrder, "email"));

        String cartItemsChangesMessage = getString(jsonOrder, "cart_items_changes_message");
        shoppingCart.setCartItemsChangesMessage(cartItemsChangesMessage);

        /*******************************************************
         * **************Cash Back variant Array********************
         *******************************************************
         */
        //#name: Cash Back
        //#data | description: Cash Back variant array | sample:
        //    "cashback": {
        //      "total": 0,
        //      "variants": {},
        //      "variants_bundle": {}
        //    }
        JsonObject cashBackTotalResponse = getJsonObject(json, "cashback");


        /*******************************************************
         * ******************Cart Items Variants**********
         *******************************************************
         */
        List<Variant> cartItems = VariantKt.toVariants(getJsonArray(jsonOrder, "items"));
        // sortCartItems returns a new list but holds the same Variant objects, so the hazmat and
        // cashback updates below still reach the items stored in the cart even though they iterate
        // the unsorted list.
        shoppingCart.setItems(sortCartItems(cartItems));

        // Every cart item carries the order-level hazmat message
        String hazmatMessage = getString(jsonOrder, "hazmat_message");
        for (Variant variant : cartItems) {
            variant.setHazMatMessage(hazmatMessage);
        }


        // Cashback is looked up per variant with its id as a string key, e.g. variants {"123":
        // 2.5} gives variant 123 a cashback of 2.5; the bundle map, keyed by bundle hash, is
        // consulted only when the variants map is non-empty and lacks that id. getAsJsonObject
        // yields null for an absent key, which the null checks cover.
        if (cashBackTotalResponse != null) {
            JsonObject variants = cashBackTotalResponse.getAsJsonObject("variants");
            JsonObject variants_bundle = cashBackTotalResponse.getAsJsonObject("variants_bundle");
            if (variants != null && !variants.keySet().isEmpty()) {
                for (Variant variant : cartItems) {
                    if (variants.has(String.valueOf(variant.getVariantId()))) {
                        variant.setCashback(getFloat(variants, String.valueOf(variant.getVariantId())));
                    } else if (variants_bundle != null && !variants_bundle.keySet().isEmpty()) {
                        if (variants_bundle.has(String.valueOf(variant.getBundleHash()))) {
                            variant.setCashback(getFloat(variants_bundle, String.valueOf(variant.getBundleHash())));
                        }
                    }
                }
            }

            // The total is set whenever the cashback object exists, even when its variants map is
            // empty or absent.
            shoppingCart.setTotalCashback(getFloat(cashBackTotalResponse, "total"));
        }


        JsonObject jsonTotals = getJsonObject(jsonOrder, "totals");

        OrderSummary summary = new OrderSummary();
        if (jsonTotals != null) {
            // Entry: map.key = sort value | map.value = order summary item
            List<Map.Entry<String, JsonElement>> map = new ArrayList<>(jsonTotals.entrySet());
            // Totals keys are sort positions compared as integers, so "2" comes before "10" even
            // though "10" is smaller as a string; a key that does not parse becomes -1 and sorts
            // ahead of every key of 0 or more.
            Collections.sort(map, (entry1, entry2) -> Integer.compare(safeIntParse(entry1.getKey()), safeIntParse(entry2.getKey())));

            List<OrderSummaryItem> items = new ArrayList<>();
            for (Map.Entry<String, JsonElement> data : map) {
                // A missing value is stored as 0, so the entry is still created and is then judged
                // by the zero filter below.
                Double itemValue = getDouble(data.getValue(), "value");
                items.add(new OrderSummaryItem(
                        getString(data.getValue(), "type"),
                        itemValue == null ? 0d : itemValue,
                        getString(data.getValue(), "title")
                ));
            }


            // Zero-valued lines are dropped except shipping, subtotal and grand total, which stay
            // even at 0; so a shipping line of 0 is kept while a 0 line of any other type
            // disappears.
            items = items.stream().filter(item -> !item.isZero() ||
                    item.isShipping() || item.isSubTotal() || item.isGrandTotal()
            ).collect(Collectors.toList());
            summary.setItems(items);

            // Update coupon information based on root 'coupon' key
            if (summary.getCoupon() != null) {
                // Code and offer text come from the root coupon object rather than the totals
                // entry, and are applied only when the summary reports a coupon.
                summary.getCoupon().setCouponCode(getString(getJsonElement(json, "coupon"), "code"));
                summary.getCoupon().setOfferValue(getString(getJsonElement(json, "coupon"), "mobInfo"));
            }
        }
        shoppingCart.setSummary(summary);

        // Check available payment methods
        JsonObject availablePaymentMethods = getJsonObject(json, "available_payment_methods");
        // An absent availability object or isAllowed flag counts as not allowed, because every
        // lookup below passes false as its default.
        JsonObject paypalExpress = getJsonObject(availablePaymentMethods, "paypalexpress");
        JsonObject braintreePaypal = getJsonObject(availablePaymentMethods, "btpaypal");
        JsonObject googlePay = getJsonObject(availablePaymentMethods, "btgooglepay");

        // PayPal counts as available when either the express method or the Braintree PayPal method
        // is allowed.
        shoppingCart.setPaypalAvailable(
                getBoolean(paypalExpress, "isAllowed", false) ||
                        getBoolean(braintreePaypal, "isAllowed", false));
        shoppingCart.setGooglePayAvailable(getBoolean(googlePay, "isAllowed", false));

        shoppingCart.setCheckoutRestricted(getBoolean(jsonOrder, "isCheckoutRestricted", false));

        // Try to parse discount data
        JsonObject jsonTotalDiscount = getJsonObject(jsonOrder, "total_discount");
        if (jsonTotalDiscount != null) {
            // Absent value or percent keys default to 0.0 and 0, but the cart discount stays unset
            // when total_discount itself is missing.
            shoppingCart.setDiscount(new Discount(
                    getDouble(jsonTotalDiscount, "value", 0.0),
                    getInteger(jsonTotalDiscount, "percent", 0)
            ));
        }

        shoppingCart.setFreeShipping(getBoolean(jsonOrder, "is_free_shipping"));

        // Try to parse shipping address
        JsonElement jsonShipping = getJsonElement(jsonOrder, "shipping");
        if (jsonShipping != null) {
            // Use customer_address_uuid, falling back to id when it is empty
            String addressId = getString(jsonShipping, "customer_address_uuid");
            // The uuid wins when non-empty; otherwise the plain id is used, so an empty uuid with
            // id "42" gives the address id "42".
            addressId = TextUtilities.isEmpty(addressId) ? getString(jsonShipping, "id") : addressId;

            shoppingCart.setShippingAddress(new Address(
                    addressId,
                    getInteger(jsonShipping, "country_id"),
                    null,
                    getStringNA(jsonShipping, "firstname"),
                    getStringNA(jsonShipping, "lastname"),
                    getStringNA(jsonShipping, "company"),
                    getStringNA(jsonShipping, "address_one"),
                    getStringNA(jsonShipping, "address_two"),
                    getStringNA(jsonShipping, "city"),
                    getStringNA(jsonShipping, "state"),
                    getStringNA(jsonShipping, "postcode"),
                    getStringNA(jsonShipping, "phone"),
                    null,
                    false,
                    getBoolean(jsonShipping, "is_phone_number_valid"),
                    getStringNA(jsonShipping, "sms_order_consent_text"),
                    getStringNA(jsonShipping, "sms_order_consent_policy")
            ));
        }

        // Try to parse shipping message
        JsonElement jsonShippingMessage = getJsonElement(jsonOrder, "shippingMessage");
        shoppingCart.setShippingMessage(getString(jsonShippingMessage, "message"));
        shoppingCart.setShippingMessageDescription(getString(jsonShippingMessage, "description"));

        // Try to parse billing payment method
        JsonElement jsonPayment = getJsonElement(jsonOrder, "payment");
        JsonElement selectedCreditCard = getJsonElement(jsonPayment, "selected_credit_card_info");
        // A payment is built only when a selected card is present; its billing address fields are
        // read from the payment object itself.
        if (selectedCreditCard != null) {
            shoppingCart.setPayment(new Payment(
                    getString(selectedCreditCard, "customer_credit_card_uuid"),
                    getString(selectedCreditCard, "title"),
                    getBoolean(selectedCreditCard, "primary", false),
                    getString(selectedCreditCard, "issuer"),
                    getString(selectedCreditCard, "lastNumbers"),
                    getString(selectedCreditCard, "expirationMonth"),
                    getString(selectedCreditCard, "expirationYear"),
                    new Address(
                            getStringNA(jsonPayment, "customer_address_uuid"),
                            getInteger(jsonPayment, "country_id"),
                            null,
                            getStringNA(jsonPayment, "firstname"),
                            getStringNA(jsonPayment, "lastname"),
                            getStringNA(jsonPayment, "company"),
                            getStringNA(jsonPayment, "address_one"),
                            getStringNA(jsonPayment, "address_two"),
                            getStringNA(jsonPayment, "city"),
                            getStringNA(jsonPayment, "state"),
                            getStringNA(jsonPayment, "postcode"),
                            getStringNA(jsonPayment, "phone"),
                            getStringNA(jsonPayment, "phone_ext"),
                            false,
                            getBoolean(jsonShipping, "is_phone_number_valid", false),
                            getStringNA(jsonShipping, "sms_order_consent_text"),
                            getStringNA(jsonShipping, "sms_order_consent_policy")
                    )
            ));
        }

        // A format error here is swallowed and leaves the methods unset; the selection below then
        // skips because it checks for a null or empty list.
        try {
            shoppingCart.setShippingMethods(mShippingMethodJsonMapper.collectionFromJson(json, "shipping_methods"));
        } catch (OpJsonFormatException ignored) {
        }

        String shipping_method = getString(jsonOrder, "shipping_method");
        // Picks the first method whose name equals the order's shipping_method, or null when none
        // matches; it must run after the methods are set because it searches that list.
        if (shoppingCart.getShippingMethods() != null && shoppingCart.getShippingMethods().size() > 0 && shipping_method != null)
            shoppingCart.setShippingMethod(Observable.from(shoppingCart.getShippingMethods())
                    .filter(shippingMethod -> Objects.equals(shippingMethod.getName(), shipping_method))
                    .toBlocking()
                    .firstOrDefault(null));
        JsonObject jsonCredits = getJsonObject(json, "credits");
        // Each credit amount falls back to 0 when the credits object or its key is absent.
        shoppingCart.setStoreCreditsRemaining(getFloat(jsonCredits, "storeCreditRemaining", 0f));
        shoppingCart.setStoreCreditsApplied(getFloat(jsonCredits, "storeCreditAppliedToOrder", 0f));
        shoppingCart.setPromoCreditsRemaining(getFloat(jsonCredits, "promoCreditRemaining", 0f));
        shoppingCart.setPromoCreditsApplied(getFloat(jsonCredits, "promoCreditAppliedToOrder", 0f));

        // Gift certificates, coupon and conflicts are each optional: a format error in one leaves
        // only that field unset and parsing carries on.
        try {
            shoppingCart.setAppliedGiftCertificates(mGiftCertificateJsonMapper.collectionFromJson(json, "gift_certificates"));
        } catch (OpJsonFormatException ignored) {
        }

        try {
            shoppingCart.setAppliedCoupon(mCouponJsonMapper.fromJson(json, "coupon"));
        } catch (OpJsonFormatException ignored) {
        }

        try {
            shoppingCart.setConflicts(mConflictJsonMapper.collectionFromJson(json, "conflicts"));
        } catch (OpJsonFormatException ignored) {
        }

        // Parse the selected payment method
        shoppingCart.setPaymentMethod(PaymentMethod.get(getString(jsonOrder, "payment_method")));

        JsonElement preferredData = getJsonElement(json, "preferred_data");
        // Preferred shipping address and payment are mapped only when preferred_data exists, so
        // the address and payment delegates are used only in that case.
        if (preferredData != null) {
            shoppingCart.setPreferredShippingAddress(mAddressJsonMapper.fromJson(preferredData, "shipping"));
            shoppingCart.setPreferredPaymentMethod(mPaymentJsonMapper.fromJson(preferredData, "payment"));
        }

        shoppingCart.setPurchaseRestrictionMessage(getString(jsonOrder, "ammo_restriction_message"));


        shoppingCart.setNonExportableVendorMessage(getString(jsonOrder, "non_exportable_vendor_message"));

        // Parse the tax relief object
        shoppingCart.setTaxRelief(mTaxReliefJsonMapper.fromJson(jsonOrder, "tax_relief"));

        // These messages, the added items and the upsell carousel are read from the root element,
        // while the flags after them come from the order object.
        shoppingCart.setExclusionsMessage(getString(json, "exclusions_message"));
        shoppingCart.setCustomerSupportMessage(getString(json, "customer_support_message"));
        shoppingCart.setItemsWithCouponMessage(parseItemWithCouponMessage(json));
        shoppingCart.setElectronicOrder(getBoolean(jsonOrder, "is_electronic_order", false));
        shoppingCart.setAddedItems(VariantKt.toVariants(getJsonArray(json, "added")));
        shoppingCart.setUpsellItems(mGridProductJsonMapper.collectionFromJson(json, "upsellCarousel"));
        shoppingCart.setFreightDelivery(getBoolean(jsonOrder, "is_freight_delivery"));
        shoppingCart.setExceededWeight(getBoolean(jsonOrder, "is_exceeded_weight"));

        shoppingCart.setAbleToItarCertify(getBoolean(jsonOrder, "is_able_to_itar_certify", false));

        shoppingCart.setAmmoDocumentationRequired(getBoolean(jsonOrder, "is_ammo_documentation_required", false));
        shoppingCart.setAmmoDocumentationSubmitted(getBoolean(jsonOrder, "is_ammo_documentation_submitted", false));
        shoppingCart.setRestrictions(RestrictionKt.toRestrictions(InputStreamKt.toJSONArray(getJsonElement(jsonOrder, "restrictions"))));

        // Try and fetch both 'product' and 'variant' related products
        JsonElement productRelatedItems = null;
        JsonElement variantRelatedItems = null;
        // loop array
        for (JsonElement value : getJsonArray(json, "accessoriesCarousels")) {
            String carouselType = getString(value, "type");
            if ("variant".equals(carouselType)) {
                variantRelatedItems = value;
            } else if ("product".equals(carouselType)) {
                productRelatedItems = value;
            }
        }

        // Actually set the related items inside the shopping cart model object
        if (variantRelatedItems != null) {
            shoppingCart.setAccessoriesItems(mGridProductJsonMapper.collectionFromJson(variantRelatedItems, "items"));
        }

        if (productRelatedItems != null) {
            shoppingCart.setRelatedItems(mGridProductJsonMapper.collectionFromJson(productRelatedItems, "items"));
        }

        return shoppingCart;
    }

    /**
     * Groups items by bundle hash, or by the item's own hash when it has no bundle, and emits them
     * group by group in order of first appearance. Example: A(bundle b1), C(no bundle), B(bundle
     * b1, parent) gives groups b1=[A,B] and C's own group, and output B, A, C. Collections.sort is
     * stable, so apart from the parent moving up the order inside a group is kept.
     */
    private List<Variant> sortCartItems(List<Variant> cartItems) {
        // Group by bundle hash, or by the variant hash when there is no bundle
        List<Variant> sortedArr = new ArrayList<>();
        Map<String, List<Variant>> grouped = new LinkedHashMap<>();

        // Create a grouped object of values, keeping the original order of groups.
        for (Variant variant : cartItems) {
            String groupingKey = variant.getBundleHash() == null ? variant.getHash() : variant.getBundleHash();

            if (grouped.containsKey(groupingKey)) {
                grouped.get(groupingKey).add(variant);
                continue;
            }

            List<Variant> group = new ArrayList<>();
            group.add(variant);
            grouped.put(groupingKey, group);
        }

        for (List<Variant> group : grouped.values()) {
            // Always sort each group item to the bundle parent as the first object
            Collections.sort(group, (o1, o2) -> {
                // Only items sharing a bundle hash are reordered, with the parent comparing as
                // smaller so it moves to the front; pairs without a bundle or with differing
                // hashes compare equal and keep their order.
                if (o1.getBundleHash() != null && o2.getBundleHash() != null) {
                    if (!Objects.equals(o1.getBundleHash(), o2.getBundleHash())) return 0;
                    return o1.isBundleParent() ? -1 : o2.isBundleParent() ? 1 : 0;
                }

                return 0;
            });

            sortedArr.addAll(group);
        }

        return sortedArr;
    }

    @Override
    public JsonElement toJson(ShoppingCart shoppingCart) {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * Used by the totals sort; any key Integer.parseInt rejects, including null and values beyond
     * int range, becomes -1.
     */
    private int safeIntParse(String string) {
        try {
            return Integer.parseInt(string);
        } catch (NumberFormatException ignored) {
            return -1;
        }
    }

    /**
     * Parse the items_with_coupon_message JSONObject under given json element
     */
    public Map<String, String> parseItemWithCouponMessage(JsonElement element) {
        // Reads the items_with_coupon_message object as a string map through stringMapFromJson;
        // fromJson passes the root element, not the order object.
        return stringMapFromJson(element, "items_with_coupon_message");
    }

    /**
     * These setters overwrite the injected delegates; fromJson uses whichever instances are
     * current when it runs.
     */
    public void setShippingMethodJsonMapper(ShippingMethodJsonMapper shippingMethodJsonMapper) {
        mShippingMethodJsonMapper = shippingMethodJsonMapper;
    }

    public void setGiftCertificateJsonMapper(GiftCertificateJsonMapper giftCertificateJsonMapper) {
        mGiftCertificateJsonMapper = giftCertificateJsonMapper;
    }

    public void setCouponJsonMapper(CouponJsonMapper couponJsonMapper) {
        mCouponJsonMapper = couponJsonMapper;
    }

    public void setConflictJsonMapper(ConflictJsonMapper conflictJsonMapper) {
        mConflictJsonMapper = conflictJsonMapper;
    }

    public void setPaymentJsonMapper(PaymentJsonMapper paymentJsonMapper) {
        mPaymentJsonMapper = paymentJsonMapper;
    }

    public void setAddressJsonMapper(AddressJsonMapper addressJsonMapper) {
        mAddressJsonMapper = addressJsonMapper;
    }

    public void setTaxReliefJsonMapper(TaxReliefJsonMapper taxReliefJsonMapper) {
        mTaxReliefJsonMapper = taxReliefJsonMapper;
    }

    public void setGridProductJsonMapper(GridProductJsonMapper gridProductJsonMapper) {
        mGridProductJsonMapper = gridProductJsonMapper;
    }
}
