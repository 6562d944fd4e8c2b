/*
 * Serves store credit data to observers through Rx subjects that are fed from a customer
 * repository. On construction it requests the customer and page 0 of the credit history, and emits
 * one CreditHistory built from both on a replaying stream. Later history pages and single orders
 * are fetched only on request, and each goes to its own stream. The two BehaviorSubjects replay
 * their latest value to new subscribers. The order PublishSubject delivers only to subscribers
 * already present.
 */
package com.telvovel.mobileapp.account.storecredit.viewmodel;

import com.telvovel.mobileapp.account.storecredit.model.CreditHistory;
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.commons.domain.model.customer.CreditHistoryItem;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.legacy.models.checkout.Order;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class StoreCreditViewModel extends BaseViewModel {

    private BehaviorSubject<CreditHistory> mStoreCreditHistoryStream = BehaviorSubject.create();

    /**
     * A PublishSubject keeps nothing, so an order emitted before anyone subscribes to order() is
     * lost to later subscribers.
     */
    private PublishSubject<Order> mOrderStream = PublishSubject.create();
    private OpCustomerRepository mCustomerRepository;

    public StoreCreditViewModel(OpCustomerRepository repository, OpConfigurationRepository configurationRepository) {

        mCustomerRepository = repository;

        // Page 0 is fetched here, and the callback builds the CreditHistory from the customer's
        // store credits and those items; the configuration repository parameter is not kept.
        loading(mCustomerRepository.customer(), mCustomerRepository.getStoreCreditsHistory(0), (customer, creditHistoryItems) -> mStoreCreditHistoryStream
                .onNext(new CreditHistory(customer.getStoreCredits(), creditHistoryItems)));
    }

    public Observable<CreditHistory> storeCreditHistory() {
        return mStoreCreditHistoryStream.asObservable();
    }

    private final BehaviorSubject<List<CreditHistoryItem>> mStoreCreditHistoryPageStream =
            BehaviorSubject.create();

    public Observable<List<CreditHistoryItem>> storeCreditHistoryPage() {
        return mStoreCreditHistoryPageStream.asObservable();
    }

    public Observable<Order> order() {
        return mOrderStream.asObservable();
    }

    public void loadOrder(String orderId) {
        // Each call pushes the fetched order onto the same stream, so subscribers see orders in
        // the order the calls deliver them.
        loading(mCustomerRepository.getOrderById(orderId), mOrderStream::onNext);
    }

    /**
     * Pages go to a stream separate from the initial history, and the caller chooses the page
     * number; unlike the constructor and loadOrder, this goes through subscribe rather than
     * loading.
     */
    public void loadNextPage(int page) {
        subscribe(mCustomerRepository.getStoreCreditsHistory(page), mStoreCreditHistoryPageStream::onNext);
    }
}
