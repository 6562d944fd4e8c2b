/*
 * Keeps the address book's current list for the screen. Reload, delete and mark-as-preferred each
 * send a repository call through BaseViewModel's loading helper, sort the returned list so the
 * primary address comes first, and push it into a BehaviorSubject. Subscribers get the latest list
 * as soon as they subscribe and then every later update.
 */
package com.telvovel.mobileapp.account.addressbook.viewmodel;

import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;
import com.telvovel.opcart.commons.legacy.models.account.Address;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class AddressBookViewModel extends BaseViewModel {
    /**
     * Replays the last list to each new subscriber, so a fragment that subscribes again on onStart
     * gets the current list at once.
     */
    private final BehaviorSubject<List<Address>> addressStream = BehaviorSubject.create();

    private final OpAccountRepository mAccountRepository;

    AddressBookViewModel(OpAccountRepository repository) {
        mAccountRepository = repository;
    }

    public Observable<List<Address>> addressBook() {
        return addressStream.asObservable();
    }

    public void deleteAddress(Address address) {
        deleteAddress(address, null);
    }
    /**
     * The optional callback runs after the stream has been updated, and a null callback is
     * skipped.
     */
    public void deleteAddress(Address addressToDelete, Action1<List<Address>> onSuccess) {
        loading(mAccountRepository.deleteAddress(addressToDelete),
                addresses -> {
                    sortAddresses(addresses);
                    addressStream.onNext(addresses);
                    if (onSuccess != null) {
                        onSuccess.call(addresses);
                    }
                });
    }

    public void markAsPreferred(Address address) {
        loading(mAccountRepository.makeAddressPreferred(address),
                addreses -> {
                    sortAddresses(addreses);
                    addressStream.onNext(addreses);
                });

    }

    public void reload() {
        loading(mAccountRepository.addresses(), list -> {
            sortAddresses(list);
            addressStream.onNext(list);
        });
    }

    /**
     * Sorts in place, moving a primary address to the front. Non-primary pairs compare equal, and
     * because Collections.sort is stable they keep the repository's order, so [A, P, B] with P
     * primary becomes [P, A, B].
     */
    private void sortAddresses (List<Address> list) {
        Collections.sort(list, (lhs, rhs) -> {
            if (lhs.isPrimary()) {
                return -1;
            }
            if (rhs.isPrimary()) {
                return 1;
            }
            return 0;
        });
    }
}
