/*
 * Declares account operations, each returning an RxJava 1 Observable: payment methods, addresses,
 * credit and gift-certificate history, account deletion, order cancellation and Braintree token
 * retrieval. The payment and address mutators emit a Payment or a whole List rather than a success
 * flag.
 */
package com.telvovel.opcart.commons.domain.repository;

import android.util.Pair;

import com.mellanix.mobile.shared.core.model.order.OrderItem;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate;
import com.telvovel.opcart.commons.legacy.models.credithistory.CreditTransaction;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface OpAccountRepository {
    /**
     * overwriteProfile and storePaymentMethodFlag travel with the card data here and in
     * replacePaymentMethod. dvorReplacePaymentMethod takes a saveAsDefault flag instead, and a
     * region where replacePaymentMethod takes a full name.
     */
    Observable<Payment> addPaymentMethod(String cardType, String paymentNonce,
                                         String postalCode, String street1, String townCity, boolean overwriteProfile, boolean storePaymentMethodFlag);

    Observable<Payment> replacePaymentMethod(String paymentMethodNonce, String cardType, String transientCardData, String cardId, String postalCode,
                                             String fullName, boolean overwriteProfile, boolean storePaymentMethodFlag);

    Observable<Payment> updatePayment(String nonce, String postalCode, String fullName, boolean overwriteProfile);

    Observable<Payment> dvorReplacePaymentMethod(String paymentId, String paymentNonce, String cardType, String cardId, String postalCode,
                                                 String region, boolean overwriteProfile, boolean saveAsDefault);

    /**
     * Emits a List of Payment rather than the removed entry, the same shape that
     * makePaymentPreferred and paymentMethods use.
     */
    Observable<List<Payment>> deletePayment(String paymentId);

    Observable<List<Payment>> makePaymentPreferred(Payment payment);

    Observable<List<Address>> addresses();

    /**
     * Each address mutator, like this one, takes the whole Address and emits a List of Address.
     */
    Observable<List<Address>> addAddress(Address address);

    Observable<List<Address>> editAddress(Address address);

    Observable<List<Address>> deleteAddress(Address address);

    Observable<List<Payment>> paymentMethods();

    Observable<List<Address>> makeAddressPreferred(Address address);

    Observable<List<CreditTransaction>> transactionHistory();

    Observable<List<GiftCertificate>> giftCertificates();

    Observable<List<GiftCertificate>> putGiftCertificate(String paymentNonceId);

    Observable<List<GiftCertificate>> removeGiftCertificate(String paymentNonceId);

    Observable<Boolean> deleteAccount(String password);

    Observable<Boolean> isEmailRegistered(String value);

    Observable<String> braintreeClientToken();

    Observable<String> braintreeGuestToken();

    Observable<Map<String, String>> getOrderCancellationReasons();

    /**
     * Each selected item is an android.util.Pair joining an OrderItem with a String. The result,
     * like cancelOrder's, is an Integer.
     */
    Observable<Integer> cancelItems(String orderId, String comment, List<Pair<OrderItem, String>> selectedItems);

    Observable<Integer> cancelOrder(String orderId, String comment, String lastSelectedCancellationReason);

    /**
     * Takes an Observable of Address rather than a plain value, so it is applied to an existing
     * stream and emits an Address in turn.
     */
    Observable<Address> populateAddress(Observable<Address> addressObservable);
}
