/*
 * Drives the guest order-status lookup screen. On creation it loads site-wide banners into
 * siteWideBanner. A check-status tap asks the customer repository for the order and posts either a
 * details navigation or an error action to navigationActions. Screen arguments are kept once
 * through setArgs.
 */
package com.telvovel.mobileapp.orderstatus.check.guest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.mobileapp.orderstatus.check.guest.fragment.GuestCheckOrderStatusFragmentArgs
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository
import com.telvovel.opcart.commons.legacy.models.banners.Banner

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class GuestCheckOrderStatusVM(
    coroutineDispatcher: CoroutineDispatcher,
    configRepository: ConfigRepository,
    private val customerRepository: CustomerRepository,
    private val catalogRepository: CatalogRepository,
) : BaseViewModelKt(coroutineDispatcher, configRepository) {

    private val _siteWideBanner = MutableLiveData<List<Banner>>()
    val siteWideBanner: LiveData<List<Banner>> = _siteWideBanner

    private val _order = MutableLiveData<Resource<Order>>()
    val order: LiveData<Resource<Order>> = _order

    private var args: GuestCheckOrderStatusFragmentArgs? = null

    private val _navigationActions = MutableLiveData<Event<NavigationAction>>()
    val navigationActions: LiveData<Event<NavigationAction>> = _navigationActions

    init {
        viewModelScope.launch(coroutineContext) {
            // Failure and a null success value both become an empty list, so observers get a list
            // rather than nothing. Loading posts nothing.
            when (val resource = catalogRepository.siteWide("order-status.html")) {
                is Resource.Failure -> _siteWideBanner.postValue(emptyList())
                is Resource.Success -> _siteWideBanner.postValue(resource.value ?: emptyList())
                is Resource.Loading -> Unit
            }
        }
    }

    fun onCheckStatusClick(
        orderNumber: String,
        zipCode: String,
    ) {
        // If the lookup succeeds with a null order, no action is posted at all. A failure posts
        // ShowCheckStatusError carrying the exception.
        resource(
            block = {
                customerRepository.orderStatus(
                    orderNumber = orderNumber,
                    zipCode = zipCode,
                )
            },
            onSuccess = { order ->
                order ?: return@resource
                _navigationActions.postValue(Event(NavigationAction.NavigateToOrderDetails(order)))
            },
            onFailure = {
                _navigationActions.postValue(Event(NavigationAction.ShowCheckStatusError(it)))
            }
        )
    }

    fun setArgs(args: GuestCheckOrderStatusFragmentArgs) {
        // Only the first call stores its arguments. Later calls, for example after the fragment is
        // recreated, leave the stored value unchanged.
        if (this.args == null) {
            this.args = args
        }
    }
}
