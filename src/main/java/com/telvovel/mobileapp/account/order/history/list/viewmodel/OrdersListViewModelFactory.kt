/*
 * Builds OrdersListViewModel instances for a ViewModelProvider from dependencies that injection
 * sets on lateinit fields. Field injection must run before create() is called, because reading an
 * unset lateinit property throws UninitializedPropertyAccessException. create() passes the fields
 * in the order the view model's constructor takes them. In the fourth slot it passes
 * Dispatchers.Main instead of the injected mainDispatcher field. Any other requested class is
 * rejected with an exception.
 */
package com.telvovel.mobileapp.account.order.history.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.account.order.history.OrderRepairHelper
import com.telvovel.mobileapp.account.order.history.OrderReplacementHelper
import com.telvovel.opcart.commons.data.eventstore.OrderChangedEventStore
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository
import com.telvovel.opcart.commons.domain.repository.orderrepair.OrderRepairRepository
import com.telvovel.opcart.commons.session.ApplicationSession
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class OrdersListViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    @Inject
    lateinit var configurationRepository: ConfigRepository

    @Inject
    lateinit var sharedPrefsDataStore: SharedPrefsDataStore

    /**
     * Same type as coroutineDispatcher with no qualifier, so it receives the graph's background
     * binding; create() hands the view model Dispatchers.Main for UI-state work instead.
     */
    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher

    @Inject
    lateinit var applicationSession: ApplicationSession

    @Inject
    lateinit var customerRepository: CustomerRepository

    @Inject
    lateinit var catalogRepository: CatalogRepository

    @Inject
    lateinit var orderRepairRepository: OrderRepairRepository

    @Inject
    lateinit var orderChangedEventStore: OrderChangedEventStore

    @Inject
    lateinit var orderReplacementHelper: OrderReplacementHelper

    @Inject
    lateinit var orderRepairHelper: OrderRepairHelper

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for OrdersListViewModel or any supertype of it, such as
        // ViewModel itself. A request for a subclass falls through to the exception.
        if (modelClass.isAssignableFrom(OrdersListViewModel::class.java)) {
            // The cast to T is unchecked. It holds because the check above makes T a supertype of
            // the instance built here.
            return OrdersListViewModel(
                coroutineDispatcher,
                configurationRepository,
                sharedPrefsDataStore,
                Dispatchers.Main,
                applicationSession,
                customerRepository,
                catalogRepository,
                orderRepairRepository,
                orderChangedEventStore,
                orderReplacementHelper,
                orderRepairHelper
            ) as T
        }

        throw IllegalArgumentException("Unknown class name")
    }
}
