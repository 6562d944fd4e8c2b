/*
 * Builds OrderCancellationViewModel instances for a ViewModelProvider. It holds the injected
 * repository and event store, and a FirebaseAnalytics instance obtained once from the activity
 * context.
 */
package com.telvovel.mobileapp.account.orders.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.commons.data.eventstore.OrderChangedEventStore;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;

import javax.inject.Inject;

public class OrderCancellationViewModelFactory implements ViewModelProvider.Factory {

    private final OpAccountRepository accountRepository;
    private final OrderChangedEventStore orderChangedEventStore;
    private final FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The context is used only to get FirebaseAnalytics and is not stored.
     */
    @Inject
    public OrderCancellationViewModelFactory(@ActivityContext Context context,
                                             OpAccountRepository accountRepository,
                                             OrderChangedEventStore orderChangedEventStore) {
        this.accountRepository = accountRepository;
        this.orderChangedEventStore = orderChangedEventStore;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is also true when modelClass is a supertype of
        // OrderCancellationViewModel, such as ViewModel; any unrelated class falls through to the
        // exception.
        if (modelClass.isAssignableFrom(OrderCancellationViewModel.class)) {
            // Each call creates a new view model, and all of them share the same three
            // dependencies.
            return (T) new OrderCancellationViewModel(accountRepository, orderChangedEventStore, mFirebaseAnalytics);
        }

        throw new IllegalArgumentException("Unknown class name");
    }
}
