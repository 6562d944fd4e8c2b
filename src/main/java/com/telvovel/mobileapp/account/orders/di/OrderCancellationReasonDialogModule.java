/*
 * Dagger module for the order-cancellation reason dialog: it exposes
 * OrderCancellationReasonDialogFragment as an OpDialogFragment and builds the
 * OrderCancellationViewModelFactory the dialog needs, on top of the bindings DialogModule brings
 * in.
 */
package com.telvovel.mobileapp.account.orders.di;

import android.content.Context;

import com.telvovel.mobileapp.account.orders.dialog.OrderCancellationReasonDialogFragment;
import com.telvovel.mobileapp.account.orders.viewmodel.OrderCancellationViewModelFactory;
import com.telvovel.mobileapp.internal.di.modules.DialogModule;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.android.base.di.qualifier.ApplicationContext;
import com.telvovel.opcart.commons.data.eventstore.OrderChangedEventStore;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(includes = DialogModule.class)
public abstract class OrderCancellationReasonDialogModule {

    @Binds
    abstract OpDialogFragment provideDialogFragment(OrderCancellationReasonDialogFragment dialogFragment);

    @Provides
    static OrderCancellationViewModelFactory providesOrderCancellationViewModelFactory(@ApplicationContext Context context,
                                                                                       OpAccountRepository opAccountRepository,
                                                                                       OrderChangedEventStore orderChangedEventStore) {
        return new OrderCancellationViewModelFactory(context, opAccountRepository, orderChangedEventStore);
    }

}
