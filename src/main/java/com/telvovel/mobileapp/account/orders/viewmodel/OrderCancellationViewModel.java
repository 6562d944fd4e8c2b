/*
 * Runs order cancellation requests and reports their results to observers through LiveData. Each
 * public request passes a repository call and a callback to the inherited loading method. For the
 * two cancel calls, the callback sends the returned status code into handleCancellationResponse.
 * That method maps the code to a CancellationResponseType, posts it on cancellationResponse, and
 * on the two success codes also logs an analytics event and publishes the shared
 * OrderChangedEvent. Cancellation reasons are posted unchanged on cancellationReasons as an
 * id-to-text map.
 */
package com.telvovel.mobileapp.account.orders.viewmodel;

import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mellanix.mobile.shared.core.model.order.OrderItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.commons.data.eventstore.OrderChangedEvent;
import com.telvovel.opcart.commons.data.eventstore.OrderChangedEventStore;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;

import java.util.List;
import java.util.Map;

public class OrderCancellationViewModel extends BaseViewModel {

    private final OpAccountRepository accountRepository;
    private final OrderChangedEventStore orderChangedEventStore;
    /**
     * Both LiveData fields are written with postValue, which accepts values from any thread; the
     * getters below expose them only as read-only LiveData.
     */
    private final MutableLiveData<Map<String, String>> mCancellationReasons = new MutableLiveData<>();
    private final MutableLiveData<CancellationResponseType> mCancellationResponse = new MutableLiveData<>();
    private final FirebaseAnalytics mFirebaseAnalytics;

    public OrderCancellationViewModel(OpAccountRepository accountRepository, OrderChangedEventStore orderChangedEventStore, FirebaseAnalytics firebaseAnalytics) {
        this.accountRepository = accountRepository;
        this.orderChangedEventStore = orderChangedEventStore;
        this.mFirebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Results arrive through cancellationReasons() rather than as a return value.
     */
    public void getCancellationReasons() {
        loading(accountRepository.getOrderCancellationReasons(), mCancellationReasons::postValue);
    }

    /**
     * orderSeNumber and reasonId are not passed to the repository; they only go into the analytics
     * bundle, which has partial set to false.
     */
    public void cancelOrder(String orderId, String zipCode, String orderSeNumber, String reasonId) {
        loading(accountRepository.cancelOrder(orderId, zipCode, reasonId),
                status -> handleCancellationResponse(status, false, orderSeNumber, reasonId));
    }

    /**
     * Only the reason strings of the pairs are used for analytics, while the full pairs go to the
     * repository.
     */
    public void cancelItems(String orderId, String zipCode, String orderSeNumber, List<Pair<OrderItem, String>> itemsWithReasons) {
        StringBuilder bundleBuilder = new StringBuilder();
        for (Pair<OrderItem, String> itemReasonPair : itemsWithReasons) {
            bundleBuilder.append(itemReasonPair.second);
            bundleBuilder.append(",");
        }
        // The trailing comma is cut off, so the reasons "3" and "7" give "3,7"; this is computed
        // when the callback runs, after the loop has finished.
        loading(accountRepository.cancelItems(orderId, zipCode, itemsWithReasons),
                status -> handleCancellationResponse(status, true, orderSeNumber, bundleBuilder.substring(0, bundleBuilder.length() - 1)));
    }

    /**
     * The bundle is built for every status but logged only for 200 and 201, which differ only in
     * the posted type. A status of 409 or 404 posts its own type without logging or publishing,
     * and any other status posts ERROR_OCCURRED.
     */
    private void handleCancellationResponse(Integer status, boolean partial, String orderNo, String reasons) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("partial", partial);
        bundle.putString("order", orderNo);
        bundle.putString("reasons", reasons);
        switch (status) {
            case 200: {
                mFirebaseAnalytics.logEvent("order_canceled", bundle);
                mCancellationResponse.postValue(CancellationResponseType.CONFIRMED_IMMEDIATE);
                // Only the success paths publish the change event to the event store.
                orderChangedEventStore.publish(OrderChangedEvent.INSTANCE);
                break;
            }
            case 201: {
                mFirebaseAnalytics.logEvent("order_canceled", bundle);
                mCancellationResponse.postValue(CancellationResponseType.SUBMITTED);
                orderChangedEventStore.publish(OrderChangedEvent.INSTANCE);
                break;
            }
            case 409: {
                mCancellationResponse.postValue(CancellationResponseType.CANNOT_BE_CANCELLABLE);
                break;
            }
            case 404: {
                mCancellationResponse.postValue(CancellationResponseType.SIGN_IN_NEEDED);
                break;
            }
            default: {
                mCancellationResponse.postValue(CancellationResponseType.ERROR_OCCURRED);
            }
        }
    }

    public LiveData<Map<String, String>> cancellationReasons() {
        return mCancellationReasons;
    }

    public LiveData<CancellationResponseType> cancellationResponse() {
        return mCancellationResponse;
    }

    public enum CancellationResponseType {
        SUBMITTED,
        CONFIRMED_IMMEDIATE,
        CANNOT_BE_CANCELLABLE,
        SIGN_IN_NEEDED,
        ERROR_OCCURRED
    }
}
