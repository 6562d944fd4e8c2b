/*
 * Declares cart and checkout operations, each returning an RxJava 1 Observable: obtaining, merging
 * and emailing carts, editing items, credits, coupons, gift certificates, addresses, shipping and
 * payment, and placing orders. Two result models run side by side. Many calls emit a ShoppingCart,
 * while order and the item, coupon, credit, gift-certificate and payment setters emit a
 * CheckoutObject, which applyPreferredData and submitOrder also take as input. Every order-placing
 * call (submitOrder, placeCustomerOrder, placePayPalOrder and placeGuestOrder) emits a
 * CheckoutSubmitObject.
 */
package com.telvovel.opcart.commons.domain.repository;

import com.braintreepayments.api.PayPalAccountNonce;
import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.checkout.AddToCartObject;
import com.telvovel.opcart.commons.legacy.models.checkout.CartCode;
import com.telvovel.opcart.commons.legacy.models.checkout.CheckoutObject;
import com.telvovel.opcart.commons.legacy.models.checkout.CheckoutSubmitObject;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate;
import com.telvovel.opcart.commons.legacy.models.checkout.ItemCount;
import com.telvovel.opcart.commons.legacy.models.checkout.PayPalUrl;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface OpCheckoutRepository {
    /**
     * cartCode emits a CartCode model, while getCartCode emits a plain String. The methods taking
     * a cartCode accept it as a String.
     */
    Observable<CartCode> cartCode();

    Observable<String> retrieveShoppingCart(String cartCode);

    /**
     * merge, replace and their ByCode forms emit only a Boolean, whereas mergeCart and replaceCart
     * emit a ShoppingCart.
     */
    Observable<Boolean> merge();

    Observable<Boolean> replace();

    Observable<Boolean> mergeByCode(String cartCode);

    Observable<Boolean> replaceByCode(String cartCode);

    Observable<Boolean> retrieveCart(String cartCode);

    Observable<ShoppingCart> emailShoppingCart(String cartCode);

    Observable<ShoppingCart> addVariantToCart(String productId);

    Observable<ShoppingCart> addBundleToCart(List<AddToCartObject> productsVariants, String bundleId);

    Observable<ShoppingCart> removeProducts(List<String> idList);

    /**
     * The quantity is passed as a String, as are count in changeItemCount and quantity in addItem
     * and addProductToCart.
     */
    Observable<ShoppingCart> updateItemQuantity(String itemId, String quantity);

    Observable<ShoppingCart> cart();

    /**
     * Overloaded by applyStoreCredits(float). This form takes the amount as a String, and both
     * forms emit a ShoppingCart.
     */
    Observable<ShoppingCart> applyStoreCredits(String storeCredits);

    Observable<ShoppingCart> applyTaxRelief(boolean applyTaxRelief);

    Observable<ShoppingCart> applyCouponCode(String code);

    Observable<ShoppingCart> removeCoupon();

    Observable<CheckoutObject> order();

    Observable<ItemCount> orderSize();

    /**
     * Takes a CheckoutObject and emits a CheckoutObject, so it can sit between order() and
     * submitOrder in a chain that passes the same model along.
     */
    Observable<CheckoutObject> applyPreferredData(CheckoutObject orderData);

    /**
     * termsAndConditionsChecked is passed as a flag here and in placeCustomerOrder.
     * placePayPalOrder and placeGuestOrder take no such flag.
     */
    Observable<CheckoutSubmitObject> submitOrder(CheckoutObject orderData, boolean termsAndConditionsChecked);

    /**
     * Carries the whole order in one call: a payment with its cvvCode, an address, a shipping
     * method, custom text, three boolean flags and a payment nonce.
     */
    Observable<CheckoutSubmitObject> placeCustomerOrder(Payment payment, String cvvCode, Address address,
                                                        ShippingMethod shippingMethod, String customText,
                                                        boolean cancellationRightsChecked, boolean giftWrapOptionInEmail, boolean termsAndConditionsChecked,
                                                        String paymentNonce);

    Observable<CheckoutSubmitObject> placePayPalOrder(ShippingMethod shippingMethod, String customText,
                                                      boolean giftWrapOptionInEmail, String paymentNonce);

    Observable<PayPalUrl> payPalUrl();

    Observable<CheckoutObject> setShippingAddress(Address address);

    Observable<ShoppingCart> setBillingAddress(Address address);

    Observable<ShoppingCart> getShippingMethods(Country country, String postalCode);

    /**
     * This overload emits a ShoppingCart, but setShippingMethod(String) further down emits a
     * CheckoutObject. The overload chosen decides which model the caller gets.
     */
    Observable<ShoppingCart> setShippingMethod(ShippingMethod method);

    Observable<ShoppingCart> replaceCart();

    Observable<ShoppingCart> mergeCart();

    Observable<ShoppingCart> setShipping(Address address);

    Observable<CheckoutObject> sendCartToEmail(String emailAddress);

    Observable<String> getCartCode();

    Observable<CheckoutObject> addItem(String catalogId, String productId, String quantity);

    Observable<CheckoutObject> removeItem(String itemId);

    Observable<CheckoutObject> changeItemCount(String itemId, String count);

    Observable<CheckoutObject> reserveAgain(String reservationId);

    Observable<CheckoutObject> restoreItem(String itemId);

    /**
     * Emits a raw Gson JsonElement rather than a typed model.
     */
    Observable<JsonElement> deleteItemsChangesMessage();

    Observable<CheckoutObject> setPaymentMethod(Payment payment);

    Observable<CheckoutObject> setPaymentMethodPayPal(String paymentNonce);

    /**
     * Has three overloads: no argument, an Address or a Payment. All three emit a CheckoutObject,
     * unlike updatePaymentMethodCreditCard, which emits a ShoppingCart.
     */
    Observable<CheckoutObject> setPaymentMethodCreditCard();

    Observable<CheckoutObject> setPaymentMethodCreditCard(Address savedShippingAddressId);

    Observable<CheckoutObject> setPaymentMethodCreditCard(Payment securePayment);

    Observable<CheckoutObject> shippingMethod(String address1, Integer state);

    Observable<CheckoutObject> applyCoupon(String coupon);

    Observable<CheckoutObject> deleteCoupon();

    /**
     * Amounts are Strings here and come with an isStoreCredit flag. applyPromoCredits and
     * applyStoreCredits(float) take floats instead.
     */
    Observable<CheckoutObject> removeCredits(String amount, boolean isStoreCredit);

    Observable<CheckoutObject> applyCredits(String amount, boolean isStoreCredit);

    /**
     * Takes the certificate as a String. The overloads taking a GiftCertificate emit a
     * ShoppingCart instead of a CheckoutObject.
     */
    Observable<CheckoutObject> applyGiftCertificate(String giftCertificate);

    Observable<CheckoutObject> removeGiftCertificate(String giftCertificate);

    Observable<CheckoutObject> setShippingMethod(String methodId);

    /**
     * Takes separate billing and shipping Address values, plus the contact fields, shipping
     * method, cvvCode, payment nonce id, two gift flags and custom text.
     */
    Observable<CheckoutSubmitObject> placeGuestOrder(String fistName,
                                                     String lastName,
                                                     String email,
                                                     String phone,
                                                     Address billingAddress,
                                                     Address shippingAddress,
                                                     ShippingMethod shippingMethod,
                                                     String cvvCode,
                                                     String paymentNonceId,
                                                     boolean giftOption,
                                                     boolean giftWrapOptionInEmail,
                                                     String customText);

    Observable<ShoppingCart> updatePaymentMethodGooglePay();

    Observable<ShoppingCart> updatePaymentMethodPayPal(String nonce);

    /**
     * Takes Braintree's PayPalAccountNonce object together with an email, whereas
     * updatePaymentMethodPayPal takes the nonce as a String.
     */
    Observable<ShoppingCart> updatePaymentMethodBraintreePayPal(PayPalAccountNonce payPalAccountNonce,
                                                                String email);

    Observable<ShoppingCart> updatePaymentMethodCreditCard();

    Observable<ShoppingCart> addProductToCart(String catalogId,
                                              String itemId,
                                              String quantity,
                                              String params);

    Observable<ShoppingCart> addGiftCertificateToCart(String amount,
                                                      String recipient,
                                                      String email,
                                                      Map<String, String> params);

    Observable<ShoppingCart> removeRestrictedItems();

    Observable<ShoppingCart> restoreProduct(String productId);

    /**
     * The boolean needToRemoveFromCart travels with the product id. restoreProductFromSaveForLater
     * and removeProductFromSavedForLater are the matching calls for items already saved.
     */
    Observable<ShoppingCart> saveProductForLater(String productId, boolean needToRemoveFromCart);

    Observable<ShoppingCart> restoreProductFromSaveForLater(String productId);

    Observable<ShoppingCart> removeProduct(String productId);

    Observable<List<SavedForLaterItem>> getSavedForLaterList();

    Observable<ShoppingCart> removeProductFromSavedForLater(String productId);

    Observable<ShoppingCart> applyPreferred(Address address, Payment payment);

    Observable<ShoppingCart> setPayment(Payment payment);

    Observable<ShoppingCart> applyPromoCredits(float maxPromoCreditsCanBeApplied);

    Observable<ShoppingCart> applyStoreCredits(float maxAppLedCreditsCanBeApplied);

    Observable<ShoppingCart> applyGiftCertificate(GiftCertificate giftCertificate);

    Observable<ShoppingCart> removeGiftCertificate(GiftCertificate giftCertificate);

    Observable<Payment> getPaymentMethod(String paymentPreferredId);
}
