/*
 * Builds OrderStatusVM for a ViewModelProvider, passing on the dependencies it receives through
 * injection unchanged. Requests for any other class fail.
 */
package com.telvovel.mobileapp.orderstatus.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository
import com.telvovel.opcart.commons.session.ApplicationSession
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class OrderStatusVMFactory @Inject constructor(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigRepository,
    private val applicationSession: ApplicationSession,
    private val customerRepository: CustomerRepository,
    private val customerOrderStatusHelper: CustomerOrderStatusHelper,
    private val guestOrderStatusHelper: GuestOrderStatusHelper
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked by the compiler, but the isAssignableFrom check guarantees that an
     * OrderStatusVM fits T, e.g. when T is OrderStatusVM or ViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OrderStatusVM::class.java)) {
            return OrderStatusVM(
                coroutineDispatcher,
                configurationRepository,
                applicationSession,
                customerRepository,
                customerOrderStatusHelper,
                guestOrderStatusHelper
            ) as T
        }
        // Reached for any class that OrderStatusVM cannot be assigned to, such as an unrelated
        // view model.
        throw IllegalArgumentException("Unknown class name")
    }
}
