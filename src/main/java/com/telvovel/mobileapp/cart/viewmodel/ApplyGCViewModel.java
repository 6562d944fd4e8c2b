/*
 * Keeps the list of gift certificates shown for the cart and forwards apply, remove and save
 * actions to the cart manager and account repository. For each cart value it may fetch the
 * customer's saved certificates, merges them with the cart's applied ones in an insertion-ordered
 * set, and publishes a copy through a BehaviorSubject, so late subscribers still receive the
 * latest list.
 */
package com.telvovel.mobileapp.cart.viewmodel;

import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.subjects.BehaviorSubject;

public class ApplyGCViewModel extends BaseViewModel {
    private final BehaviorSubject<List<GiftCertificate>> mAvailableGC;
    private final AuthorizationManager mAuthorizationManager;
    private final ShoppingCartManager mShoppingCartManager;
    private final OpAccountRepository mAccountRepository;
    /**
     * A LinkedHashSet, so duplicates collapse by GiftCertificate equality and insertion order is
     * kept; entries are only ever added, never removed.
     */
    private HashSet<GiftCertificate> mGiftCertificates;

    public ApplyGCViewModel(AuthorizationManager authorizationManager, ShoppingCartManager shoppingCartManager, OpAccountRepository accountRepository) {
        mAvailableGC = BehaviorSubject.create();
        mAuthorizationManager = authorizationManager;
        mShoppingCartManager = shoppingCartManager;
        mAccountRepository = accountRepository;
        mGiftCertificates = new LinkedHashSet<>();

        // For each cart value, the account is queried only while the set is empty and the user is
        // a customer, otherwise an empty list is used; so if the first query and the cart both
        // yield nothing, the next cart value queries again.
        subscribe(
                shoppingCartManager.shoppingCart(),
                cart -> loading(
                        (mAuthorizationManager.isCustomer() && mGiftCertificates.size() == 0) ?
                                mAccountRepository.giftCertificates() :
                                Observable.just(Collections.<GiftCertificate>emptyList()),
                        list -> {
                            // Applied certificates are added before fetched ones, so they lead the
                            // emitted list.
                            mGiftCertificates.addAll(cart.getAppliedGiftCertificates());
                            mGiftCertificates.addAll(list);
                            // A new list is emitted so subscribers never hold the live set.
                            mAvailableGC.onNext(new ArrayList<>(mGiftCertificates));
                        }
                )
        );
    }

    public Observable<List<GiftCertificate>> availableGiftCertificates() {
        // Drops values a slow subscriber cannot take, and hides the subject so callers cannot push
        // values into it.
        return mAvailableGC.onBackpressureDrop().asObservable();
    }

    public void applyGiftCertificate(GiftCertificate giftCertificate, Action0 callback) {
        mShoppingCartManager.applyGiftCertificate(giftCertificate, callback);
    }

    public void removeGiftCertificate(GiftCertificate giftCertificate, Action0 callback) {
        mShoppingCartManager.removeGiftCertificate(giftCertificate, callback);
    }

    public void saveGiftCert(GiftCertificate giftCertificate) {
        // Both the result and any error are ignored; the published list is not refreshed here.
        subscribe(mAccountRepository.putGiftCertificate(giftCertificate.getCode()), list -> {}, e -> {});
    }
}
