/*
 * Reads checkout JSON from the server into a CheckoutObject, and builds the request bodies that
 * place an order for a signed-in customer or a guest. On reading, the order, shipping methods,
 * gift certificates, preferred address and payment go to the injected mappers, while conflicts,
 * coupon, reserved flag and payment methods are parsed by private helpers here. On writing, the
 * payment method is chosen from the order's flags, and fields are placed under op_order_checkout,
 * op_customer_checkout, or both.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.exception.api.OpJsonFormatException;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod;
import com.telvovel.opcart.commons.legacy.mapper.account.AddressJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.PaymentJsonMapper;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.checkout.AvailablePaymentMethods;
import com.telvovel.opcart.commons.legacy.models.checkout.CheckoutObject;
import com.telvovel.opcart.commons.legacy.models.checkout.Conflict;
import com.telvovel.opcart.commons.legacy.models.checkout.Coupon;
import com.telvovel.opcart.commons.legacy.models.checkout.Order;
import com.telvovel.opcart.commons.legacy.models.checkout.PaypalExpress;
import com.telvovel.opcart.commons.legacy.models.checkout.PreferredData;
import com.telvovel.opcart.commons.legacy.models.checkout.Shipping;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckoutObjectJsonMapper extends OpJsonMapper<CheckoutObject> {

    /**
     * Injected once and reused for every conversion; each one handles a single nested part of the
     * checkout JSON.
     */
    private final OrderJsonMapper orderMapper;
    private final ShippingMethodJsonMapper shippingMethodMapper;
    private final GiftCertificateJsonMapper giftCertificateMapper;
    private final AddressJsonMapper addressMapper;
    private final PaymentJsonMapper paymentMapper;

    @Inject
    public CheckoutObjectJsonMapper(OrderJsonMapper orderMapper, ShippingMethodJsonMapper shippingMethodMapper, GiftCertificateJsonMapper giftCertificateMapper, AddressJsonMapper addressMapper, PaymentJsonMapper paymentMapper) {
        this.orderMapper = orderMapper;
        this.shippingMethodMapper = shippingMethodMapper;
        this.giftCertificateMapper = giftCertificateMapper;
        this.addressMapper = addressMapper;
        this.paymentMapper = paymentMapper;
    }

    @Override
    public CheckoutObject fromJson(JsonElement element) {

        assertJsonObject(element);

        CheckoutObject checkoutObject = new CheckoutObject();

        // The order is read outside the try block below, so an OpJsonFormatException from it
        // reaches the caller instead of being ignored.
        checkoutObject.setOrder(orderMapper.fromJson(element, "order"));

        // Shipping methods and gift certificates share one try block: if shipping_methods fails
        // with OpJsonFormatException, gift_certificates is skipped as well, and the checkout is
        // still returned with the remaining sections filled.
        try {
            // set shipping methods
            checkoutObject.setShippingMethods(shippingMethodMapper.collectionFromJson(element, "shipping_methods"));

            // set gift certificates
            checkoutObject.setGiftCertificates(giftCertificateMapper.collectionFromJson(element, "gift_certificates"));
        } catch (OpJsonFormatException ignored) {
        }

        // set conflict
        checkoutObject.setConflicts(getConflict(getJsonElement(element, "conflicts")));
        // set coupon
        checkoutObject.setCoupon(getCoupon(getJsonElement(element, "coupon")));
        // set preferred data
        checkoutObject.setPreferredData(getPreferredData(getJsonElement(element, "preferred_data")));
        // set reserved
        checkoutObject.setReserved(parseReserved(element));
        // set storeCredit
        checkoutObject.setStoreCreditAppliedToOrder(getFloat(getJsonElement(element, "credits"), "storeCreditAppliedToOrder"));
        // set payment methods
        checkoutObject.setPaymentMethods(getPaymentMethods(getJsonElement(element, "available_payment_methods")));
        // set free shipping deficit
        checkoutObject.setShippingDeficit(getDouble(element, "free_shipping_deficit"));

        // Conflicts, coupon, preferred data and payment methods come back as null when their key
        // is absent or has the wrong JSON type, and reserved defaults to false.
        return checkoutObject;
    }

    /**
     * Builds the signed-in checkout body. For PayPal or PayPal Express, paymentMethod
     * paypalexpress and the shipping method go under op_order_checkout. Otherwise, if the grand
     * total is covered, giftcertificate is sent with the shipping address id. In every other case
     * btcreditcard is sent with the stored payment id and address id. op_customer_checkout with
     * the comment is added on every path.
     */
    @Override
    public JsonElement toJson(CheckoutObject checkoutObject) {

        JsonObject root = new JsonObject();
        JsonObject orderCheckout = new JsonObject();

        // The selected payment is read only in the credit-card branch, and the shipping address
        // only in the two non-PayPal branches; the order itself must be present.
        Payment payment = checkoutObject.getSelectedPayment();
        Shipping shipping = checkoutObject.getOrder().getShipping();
        String shippingMethod = checkoutObject.getOrder().getShippingMethod();

        JsonObject customerCheckout = new JsonObject();

        customerCheckout.addProperty("comment", checkoutObject.getComment());

        // Example: for a PayPal order the result is op_order_checkout {paymentMethod:
        // paypalexpress, shippingMethod} plus op_customer_checkout {comment}.
        if (checkoutObject.getOrder().isPaymentMethodPayPal() || checkoutObject.getOrder().isPaymentMethodPayPalExpress()) {
            orderCheckout.addProperty("paymentMethod", "paypalexpress");
            orderCheckout.addProperty("shippingMethod", shippingMethod);

            root.add("op_order_checkout", orderCheckout);
        } else if (checkoutObject.getOrder().isGrandTotalCovered()) {
            // Chosen when gift certificates or credit cover the whole total, so no card id is
            // sent.
            customerCheckout.addProperty("paymentMethod", "giftcertificate");
            customerCheckout.addProperty("shippingAddress", shipping.getId());
            customerCheckout.addProperty("shippingMethod", shippingMethod);
        } else {
            customerCheckout.addProperty("paymentMethod", "btcreditcard");
            customerCheckout.addProperty("payment", payment.getId());
            customerCheckout.addProperty("shippingAddress", shipping.getId());
            customerCheckout.addProperty("shippingMethod", shippingMethod);
        }

        // Added on every path, so the PayPal case sends both objects and the customer comment
        // travels here.
        root.add("op_customer_checkout", customerCheckout);


        return root;
    }

    /**
     * Builds the guest checkout body, all of it under op_order_checkout, with an inline shipping
     * address and a nonce-based payment in place of stored ids. It returns null when there is no
     * order.
     */
    public JsonElement toJsonAsGuest(CheckoutObject checkoutObject) {

        if (checkoutObject.getOrder() == null)
            return null;

        Order order = checkoutObject.getOrder();
        Shipping shipping = checkoutObject.getOrder().getShipping();

        //handle paypal case
        if (order.isPaymentMethodPayPal()) {
            // Only plain PayPal reuses toJson, which also adds op_customer_checkout; a PayPal
            // Express order falls through to the branch below.
            return toJson(checkoutObject);
        } else { //handle default case
            JsonObject root = new JsonObject();
            JsonObject orderCheckout = new JsonObject();

            //payment method
            if (order.isPaymentMethodGiftCertificate() || order.isPaymentMethodCreditCard()) {
                orderCheckout.addProperty("paymentMethod", order.getPaymentMethod().value());
            } else {
                // Gift certificate and credit card keep the order's own value, and any other
                // method, PayPal Express included, is sent as PaymentMethod.CREDITCARD.
                orderCheckout.addProperty("paymentMethod", PaymentMethod.CREDITCARD.value());
            }

            //shipping data
            JsonObject shippingAddress = new JsonObject();
            // Shipping fields are copied with renamed keys: for example postcode becomes zip and
            // countryId becomes country. The shipping object must not be null.
            shippingAddress.addProperty("firstName", shipping.getFirstname());
            shippingAddress.addProperty("lastName", shipping.getLastname());
            shippingAddress.addProperty("company", shipping.getCompany());
            shippingAddress.addProperty("addressOne", shipping.getAddressOne());
            shippingAddress.addProperty("addressTwo", shipping.getAddressTwo());
            shippingAddress.addProperty("city", shipping.getCity());
            shippingAddress.addProperty("state", shipping.getState());
            shippingAddress.addProperty("zip", shipping.getPostcode());
            shippingAddress.addProperty("phone", shipping.getPhone());
            shippingAddress.addProperty("country", shipping.getCountryId());
            orderCheckout.add("shippingAddress", shippingAddress);

            //payment as shipping
            orderCheckout.addProperty("paymentAsShipping", 1);

            //payment

            JsonObject payment = new JsonObject();
            // Card data comes from checkoutObject.getPaymentMethod() rather than the order and is
            // read on every non-PayPal path, including gift certificates, so it must be set.
            JsonObject paymentDetails = new JsonObject();
            paymentDetails.addProperty("lastTwo", checkoutObject.getPaymentMethod().getLastTwo());
            paymentDetails.addProperty("cardType", checkoutObject.getPaymentMethod().getCardType());
            payment.add("payment_details", paymentDetails);
            payment.addProperty("payment_nonce", checkoutObject.getPaymentMethod().getNonce());
            payment.addProperty("payment_type", checkoutObject.getPaymentMethod().getType());
            orderCheckout.add("payment", payment);

            //email
            if (checkoutObject.getOrder().getEmail() != null) {
                // Skipped when null, so no email key is sent. The comment below is added even when
                // null, and Gson stores that as JSON null.
                orderCheckout.addProperty("email", checkoutObject.getOrder().getEmail());
            }

            //comment
            orderCheckout.addProperty("comment", checkoutObject.getComment());

            root.add("op_order_checkout", orderCheckout);

            return root;
        }
    }

    /**
     * Turns the conflicts array into Conflict objects that keep only each item's message. A
     * missing or non-array value gives null, while an empty array gives an empty list.
     */
    private List<Conflict> getConflict(JsonElement element) {
        if (element == null || !element.isJsonArray())
            return null;

        List<Conflict> conflictList = new ArrayList<>();

        if (!element.isJsonArray())
            return conflictList;

        for (JsonElement item : element.getAsJsonArray()) {
            Conflict conflict = new Conflict();
            conflict.setMessage(getString(item, "message"));
            conflictList.add(conflict);
        }

        return conflictList;
    }

    /**
     * Reads code, mobInfo and info from the coupon object, or returns null when the key is missing
     * or not an object.
     */
    private Coupon getCoupon(JsonElement element) {

        if (element == null || !element.isJsonObject())
            return null;

        Coupon coupon = new Coupon();

        coupon.setCode(getString(element, "code"));
        coupon.setMobInfo(getString(element, "mobInfo"));
        coupon.setInfo(getString(element, "info"));

        return coupon;
    }

    /**
     * Returns a PreferredData object even when parsing fails. An OpJsonFormatException on shipping
     * also leaves payment unset, because both are read in one try block.
     */
    private PreferredData getPreferredData(JsonElement element) {

        if (element == null || !element.isJsonObject())
            return null;

        PreferredData preferredData = new PreferredData();

        try {
            //set shipping
            preferredData.setShipping(addressMapper.fromJson(element, "shipping"));
            //set payment
            preferredData.setPayment(paymentMapper.fromJson(element, "payment"));
        } catch (OpJsonFormatException ignored) {
        }

        return preferredData;
    }

    /**
     * A null result from getBoolean counts as false, so the flag is never null.
     */
    private boolean parseReserved(JsonElement element) {
        Boolean reserved = getBoolean(element, "reserved");
        return reserved != null ? reserved : false;
    }

    /**
     * Only the paypalexpress entry is read. If it is missing or not an object, the whole result is
     * null, even when other methods are listed.
     */
    private AvailablePaymentMethods getPaymentMethods(JsonElement element) {

        if (element == null || !element.isJsonObject())
            return null;


        JsonElement paypalExpressElement = getJsonElement(element, "paypalexpress");

        if (paypalExpressElement == null || !paypalExpressElement.isJsonObject())
            return null;

        PaypalExpress paypalExpress = new PaypalExpress();

        // isAllowed is stored exactly as getBoolean returns it, with no false default as
        // parseReserved applies.
        paypalExpress.setAllowed(getBoolean(paypalExpressElement, "isAllowed"));

        AvailablePaymentMethods methods = new AvailablePaymentMethods();

        methods.setPaypalExpress(paypalExpress);

        return methods;
    }
}
