/*
 * Holds the user's payment methods in a BehaviorSubject that is filled from OpAccountRepository on
 * construction and replaced by the list that each reload, delete or mark-preferred call returns.
 * Every repository call goes through the inherited loading method together with a callback for its
 * result. Saving chooses between adding and replacing a method by whether the payment already has
 * an id, and hands the saved Payment to the caller's callback rather than to the list stream.
 */
package com.telvovel.mobileapp.account.payment.viewmodel;

import com.mellanix.mobile.shared.core.model.account.payment.PaymentNonce;
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;
import com.telvovel.opcart.commons.legacy.models.account.Payment;

import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class PaymentMethodViewModel extends BaseViewModel {

    /**
     * A BehaviorSubject, so a subscriber that arrives late still gets the most recent list at
     * once.
     */
    private final BehaviorSubject<List<Payment>> paymentMethodsStream = BehaviorSubject.create();
    /**
     * getToken returns null while this subject holds no value; nothing in this class emits to it.
     */
    private final BehaviorSubject<String> braintreeTokenStream = BehaviorSubject.create();

    private final OpAccountRepository mAccountRepository;

    PaymentMethodViewModel(OpAccountRepository accountRepository) {
        this.mAccountRepository = accountRepository;

        // Starting the fetch in the constructor means the list is already loading when the first
        // screen subscribes.
        reload();
    }

    /**
     * This only exposes the list stream.
     */
    public Observable<List<Payment>> paymentMethods() {
        return paymentMethodsStream.asObservable();
    }

    public String getToken() {
        return braintreeTokenStream.getValue();
    }

    public void reload() {
        loading(mAccountRepository.paymentMethods(), paymentMethodsStream::onNext);
    }

    public void deletePayment(Payment payment) {
        deletePayment(payment, null);
    }

    public void deletePayment(Payment payment, Action0 complete) {
        loading(mAccountRepository.deletePayment(payment.getId()),
                list -> {
                    paymentMethodsStream.onNext(list);
                    // The callback runs only after the new list is pushed to the stream, and a
                    // null callback is skipped.
                    if (complete != null) complete.call();
                });
    }

    public void markAsPreferred(Payment payment) {
        loading(mAccountRepository.makePaymentPreferred(payment), paymentMethodsStream::onNext);
    }

    public void savePayment(Payment paymentToSave, PaymentNonce nonce, Action1<Payment> success) {
        // A payment with no id is added as new using the nonce's card data; one with id 42 calls
        // replacePaymentMethod(42, ...) with the new nonce.
        loading(paymentToSave.getId() == null ?
                createPayment(paymentToSave, nonce) :
                updatePayment(paymentToSave, nonce), success);
    }

    public void updatePayment(Payment payment, Action1<Payment> success) {
        // Changes only title, address and primary flag, with no new card data; the payment must
        // have an address, since its id is read directly.
        loading(mAccountRepository.updatePayment(payment.getId(), payment.getTitle(), payment.getAddress().getId(), payment.isPrimary()), success);
    }

    private Observable<Payment> createPayment(Payment payment, PaymentNonce nonce) {
        // The nonce supplies the card data (nonce, type, last two digits, debit flag) and the
        // payment supplies title, address and primary flag.
        return mAccountRepository.addPaymentMethod(
                nonce.getPaymentNonce(),
                nonce.getCardType(),
                nonce.getCardLastTwoDigits(),
                payment.getTitle(),

                payment.getAddress().getId(),
                payment.isPrimary(),
                nonce.isDebitCard()
        );
    }

    private Observable<Payment> updatePayment(Payment payment, PaymentNonce nonce) {
        return mAccountRepository.replacePaymentMethod(payment.getId(),
                nonce.getPaymentNonce(),
                nonce.getCardType(),
                nonce.getCardLastTwoDigits(),
                payment.getTitle(),
                payment.getAddress().getId(),
                payment.isPrimary(),
                nonce.isDebitCard());
    }


}
