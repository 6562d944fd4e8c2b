/*
 * Holds the user's gift certificates as a stream for the screen and changes them through the
 * account repository. The constructor starts loading the stored list. Adding or deleting a
 * certificate feeds the list returned by the repository into the same BehaviorSubject, so
 * subscribers get the newest list, including those who subscribe late.
 */
package com.telvovel.mobileapp.account.giftcertificate.viewmodel;

import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class GiftCertificateViewModel extends BaseViewModel {

    private final OpAccountRepository mAccountRepository;
    private final BehaviorSubject<List<GiftCertificate>> certificatesStream = BehaviorSubject.create();
    //emits the code of a gift certificate once it has been added
    private final PublishSubject<String> cleanAddedCert = PublishSubject.create();

    GiftCertificateViewModel(OpAccountRepository accountRepository) {
        this.mAccountRepository = accountRepository;
        //load the stored gift certificates
        loading(mAccountRepository.giftCertificates(), certificatesStream::onNext);
    }

    public Observable<List<GiftCertificate>> certificates() {
        return certificatesStream.asObservable();
    }

    public Observable<String> cleanAddedCert() {
        return cleanAddedCert.asObservable();
    }

    /**
     * Removes the certificate by its id, and the list the repository returns replaces the current
     * one.
     */
    public void deleteGiftCertificate(GiftCertificate giftCertificate) {
        Observable<List<GiftCertificate>> action = mAccountRepository.removeGiftCertificate(giftCertificate.getId());
        loading(action, certificatesStream::onNext);
    }

    public void addGiftCertificate(String code) {

        Observable<List<GiftCertificate>> action = mAccountRepository.putGiftCertificate(code);
        // The list is pushed before the code, so a listener reacting to cleanAddedCert finds the
        // certificates stream already updated.
        loading(action, value -> {
            certificatesStream.onNext(value);
            cleanAddedCert.onNext(code);
        });
    }
}
