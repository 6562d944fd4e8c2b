/*
 * Builds OrderDetailsViewModel instances for the lifecycle ViewModelProvider, taking its nine
 * dependencies through constructor injection and handing them on unchanged. The create method
 * checks the requested class and either returns a new view model or throws.
 */
package com.telvovel.mobileapp.account.order.history.details.viewmodel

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
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class OrderDetailsViewModelFactory @Inject constructor(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val sharedPrefsDataStore: SharedPrefsDataStore,
    private val configurationRepository: ConfigRepository,
    private val customerRepository: CustomerRepository,
    private val catalogRepository: CatalogRepository,
    private val orderRepairRepository: OrderRepairRepository,
    private val orderChangedEventStore: OrderChangedEventStore,
    private val orderReplacementHelper: OrderReplacementHelper,
    private val orderRepairHelper: OrderRepairHelper
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is OrderDetailsViewModel or a supertype of it,
        // such as ViewModel, so the unchecked cast to T below holds for those requests.
        return if (modelClass.isAssignableFrom(OrderDetailsViewModel::class.java)) {
            // Arguments go by position, and the configuration repository comes before the shared
            // prefs store here, unlike the factory's own parameter order, so this call must track
            // the view model constructor.
            OrderDetailsViewModel(
                coroutineDispatcher,
                configurationRepository,
                sharedPrefsDataStore,
                customerRepository,
                catalogRepository,
                orderRepairRepository,
                orderChangedEventStore,
                orderReplacementHelper,
                orderRepairHelper
            ) as T
        } else {
            // Any other class, including another ViewModel subclass, ends here.
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
