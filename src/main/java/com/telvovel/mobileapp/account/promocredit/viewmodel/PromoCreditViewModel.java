/*
 * Holds the screen state for promo credit history. On construction it requests the customer and
 * the history from offset 0, and pushes the two combined as one CreditHistory into a stream that
 * replays its latest value. Later calls to loadOrder and loadNextPage push single orders and
 * further history pages into their own streams, which the UI reads through the read-only
 * accessors.
 */
package com.telvovel.mobileapp.account.promocredit.viewmodel;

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

public class PromoCreditViewModel extends BaseViewModel {
    /**
     * BehaviorSubject replays its latest value, so an observer that subscribes after the
     * constructor's load finishes still receives the CreditHistory.
     */
    private final BehaviorSubject<CreditHistory> mPromoCreditHistoryStream = BehaviorSubject.create();
    /**
     * PublishSubject does not replay: an order emitted before anyone subscribes to order() is
     * lost.
     */
    private final PublishSubject<Order> mOrderStream = PublishSubject.create();
    private final OpCustomerRepository mCustomerRepository;
    private final BehaviorSubject<List<CreditHistoryItem>> mPromoCreditHistoryPageStream = BehaviorSubject.create();

    public PromoCreditViewModel(OpCustomerRepository customerRepository,
                                OpConfigurationRepository configurationRepository) {
        mCustomerRepository = customerRepository;

        // The lambda pairs the customer's promotion credits with the fetched history to build one
        // CreditHistory.
        loading(customerRepository.customer(), customerRepository.getPromoCreditsHistory(0),
                (customer, creditHistory) ->
                        mPromoCreditHistoryStream.onNext(
                                new CreditHistory(customer.getPromotionCredits(), creditHistory)));
    }

    public Observable<CreditHistory> promoCreditHistory() {
        return mPromoCreditHistoryStream.asObservable();
    }

    public Observable<List<CreditHistoryItem>> promoCreditHistoryPage() {
        return mPromoCreditHistoryPageStream.asObservable();
    }

    public Observable<Order> order() {
        return mOrderStream.asObservable();
    }

    public void loadOrder(String orderId) {
        loading(
                mCustomerRepository.getOrderById(orderId),
                mOrderStream::onNext);
    }

    /**
     * Pages go to a stream separate from the initial CreditHistory, so the caller has to join
     * them. The offset is passed to the repository as given.
     */
    public void loadNextPage(int offset) {
        subscribe(
                mCustomerRepository.getPromoCreditsHistory(offset),
                mPromoCreditHistoryPageStream::onNext);
    }
}
