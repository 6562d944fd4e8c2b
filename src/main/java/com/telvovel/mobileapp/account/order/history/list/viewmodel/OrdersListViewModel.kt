/*
 * Drives the order history list screen. Each full load fetches orders, replacement offers and,
 * when a customer is signed in, repair requests in parallel, and merges them into one list posted
 * to orders. Later pages of plain orders arrive separately through ordersPage. The paging state
 * (offset, sort, canLoadMore) is shared by load and loadNextPage. changeSort and reload reset that
 * state before loading again. Button handlers either call the repository and reload, or post
 * one-shot navigation events.
 */
package com.telvovel.mobileapp.account.order.history.list.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.account.order.history.OrderRepairHelper
import com.telvovel.mobileapp.account.order.history.OrderReplacementHelper
import com.telvovel.mobileapp.account.order.history.list.adapter.OrdersListAdapter
import com.telvovel.mobileapp.account.order.history.list.fragment.SortBy
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.data.eventstore.OrderChangedEventStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository
import com.telvovel.opcart.commons.domain.repository.orderrepair.OrderRepairRepository
import com.telvovel.opcart.commons.legacy.models.banners.Banner
import com.telvovel.opcart.commons.session.ApplicationSession

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uses coroutineDispatcher for the parallel fetches in load and mainDispatcher only to run the
 * order-loaded callback in retrieveOrderByUuid.
 */
class OrdersListViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    configurationRepository: ConfigRepository,
    sharedPrefsDataStore: SharedPrefsDataStore,
    private val mainDispatcher: CoroutineDispatcher,
    private val applicationSession: ApplicationSession,
    private val customerRepository: CustomerRepository,
    private val catalogRepository: CatalogRepository,
    private val orderRepairRepository: OrderRepairRepository,
    orderChangedEventStore: OrderChangedEventStore,
    private val orderReplacementHelper: OrderReplacementHelper,
    private val orderRepairHelper: OrderRepairHelper
) : BaseViewModelKt(coroutineDispatcher, configurationRepository, sharedPrefsDataStore) {
    /**
     * Offset passed to ordersList. changeSort and reload set it back to 0, and loadNextPage
     * replaces it with the caller's value.
     */
    private var offset = 0
    private var sort = SortBy.ORDER_DATE.option

    /**
     * Cleared when a page comes back empty. While false, loadNextPage does nothing until
     * changeSort or reload sets it again.
     */
    private var canLoadMore = true

    /**
     * Complete first-page list: replacement items first, then repair items, then orders.
     */
    private val _orders = MutableLiveData<List<OrdersListAdapter.AdapterItem>>()
    val orders: LiveData<List<OrdersListAdapter.AdapterItem>> get() = _orders

    /**
     * Holds only the orders of the page just fetched by loadNextPage, never the replacement or
     * repair items.
     */
    private val _ordersPage = MutableLiveData<List<OrdersListAdapter.AdapterItem>>()
    val ordersPage: LiveData<List<OrdersListAdapter.AdapterItem>> get() = _ordersPage

    private val _banners = MutableLiveData<List<Banner>>()
    val banners: LiveData<List<Banner>> get() = _banners

    private val _hasOrderRepair = MutableLiveData<Boolean>()
    val hasOrderRepair: LiveData<Boolean> get() = _hasOrderRepair

    /**
     * Each navigation request is wrapped in Event so an observer can consume it once.
     */
    private val _navigationActions = MutableLiveData<Event<NavigationAction>>()
    val navigationActions: LiveData<Event<NavigationAction>> get() = _navigationActions

    /**
     * The first load starts before order-change events are observed. Every change emitted
     * afterwards triggers reload for as long as viewModelScope lives.
     */
    init {
        load()
        orderChangedEventStore.observe()
            .onEach { reload() }
            .launchIn(viewModelScope)

        viewModelScope.launch(coroutineContext) {
            // Banners are fetched once per ViewModel. A failure or a null success value both post
            // an empty list, so observers always receive a list.
            when (val bannersResource = catalogRepository.banners("/my-account/order-history")) {
                is Resource.Failure -> _banners.postValue(emptyList())
                is Resource.Success -> _banners.postValue(bannersResource.value ?: emptyList())
                Resource.Loading -> Unit
            }
        }
    }

    /**
     * A new sort restarts paging from offset 0 and re-enables loading more, then replaces the
     * whole list.
     */
    fun changeSort(sort: String) {
        offset = 0
        this.sort = sort
        canLoadMore = true

        load()
    }

    /**
     * The offset comes from the caller rather than being computed here. The result goes to
     * ordersPage, not orders.
     */
    fun loadNextPage(offset: Int) {
        if (canLoadMore) {
            this.offset = offset

            viewModelScope.launch(coroutineContext) {
                when (val ordersResource = customerRepository.ordersList(sort, offset)) {
                    is Resource.Failure -> error.postValue(ordersResource.exception)
                    is Resource.Success -> {
                        val orders = ordersResource.value
                        // Example: if the page at offset 40 returns no orders, canLoadMore becomes
                        // false and further calls are ignored until changeSort or reload.
                        canLoadMore = orders.isNotEmpty()

                        _ordersPage.postValue(orders.map { OrdersListAdapter.AdapterItem.OrderAdapterItem(it) })
                    }
                    Resource.Loading -> Unit
                }
            }
        }
    }

    /**
     * Like changeSort, canLoadMore is reset here, so paging is re-enabled following a reload.
     */
    fun reload() {
        offset = 0
        canLoadMore = true

        load()
    }

    /**
     * Wraps the lookup in the loading flag. On failure only the error is posted and the callback
     * is not called. Results other than Success and Failure are ignored.
     */
    fun retrieveOrderByUuid(orderUuid: String, onOrderLoaded: ((Order) -> Unit)? = null) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)

            when (val orderResource = customerRepository.orderById(orderUuid)) {
                is Resource.Failure -> {
                    error.postValue(orderResource.exception)
                }
                is Resource.Success -> withContext(mainDispatcher) {
                    onOrderLoaded?.invoke(orderResource.value)
                }

                else -> {
                }
            }

            loading.postValue(false)
        }
    }

    /**
     * Converts the url string to a Uri for the product details navigation event.
     */
    fun onOrderReplacementItemClick(url: String) = _navigationActions.postValue(Event(NavigationAction.NavigateToProductDetails(Uri.parse(url))))

    /**
     * On success the list is reloaded before the success dialog event is posted. On failure no
     * reload happens.
     */
    fun onOrderReplacementReplaceClick(offerUuid: String) {
        resource(
            block = { customerRepository.approveReplacementOffer(offerUuid) },
            onSuccess = {
                reload()
                _navigationActions.postValue(Event(NavigationAction.ShowReplaceSuccessDialog))
            },
            onFailure = {
                _navigationActions.postValue(Event(NavigationAction.ShowReplaceFailureDialog))
            }
        )
    }

    /**
     * Refuses one offer. Success reloads the list, and failure shows the same dismiss failure
     * dialog used by dismiss-all.
     */
    fun onOrderReplacementDismissClick(offerUuid: String) {
        resource(
            block = { customerRepository.refuseReplacementOffer(offerUuid) },
            onSuccess = { reload() },
            onFailure = { _navigationActions.postValue(Event(NavigationAction.ShowDismissFailureDialog)) }
        )
    }

    /**
     * Calls the plural refuse endpoint with the same single offerUuid.
     */
    fun onOrderReplacementDismissAllClick(offerUuid: String) {
        resource(
            block = { customerRepository.refuseReplacementOffers(offerUuid) },
            onSuccess = { reload() },
            onFailure = { _navigationActions.postValue(Event(NavigationAction.ShowDismissFailureDialog)) }
        )
    }

    fun onOrderRepairHelpCenterClick() {
        _navigationActions.postValue(Event(NavigationAction.NavigateToHelpCenter))
    }

    fun onOrderRepairTakeActionClick(seOriginalOrderNumber: Long) {
        // Without a signed-in customer uuid the click is silently ignored.
        val customerUuid = applicationSession.customer.value?.uuid ?: return

        // The number is sent to the repository as a string. Navigation happens only when an order
        // with a non-null id comes back. No failure handler is given here.
        resource(
            block = { customerRepository.orderBySeOriginalOrderNumber(customerUuid, seOriginalOrderNumber.toString()) },
            onSuccess = { order ->
                order?.id?.let { _navigationActions.postValue(Event(NavigationAction.NavigateToOrderDetails(it))) }
            }
        )
    }

    /**
     * Repair requests are fetched only when a customer uuid exists, otherwise their deferred is
     * null. The list is posted only when the orders call succeeds. Failed offers or repairs just
     * contribute no items.
     */
    private fun load() {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            try {
                // coroutineScope waits for every async child. If one throws, the others are
                // cancelled and the exception propagates, while the finally block still clears
                // loading.
                coroutineScope {
                    val ordersReplacementOffersDeferred = async(coroutineDispatcher) { customerRepository.ordersReplacementOffers() }
                    val orderRepairsDeferred = applicationSession.customer
                        .value
                        ?.uuid
                        ?.let { customerUuid ->
                            async(coroutineDispatcher) { orderRepairRepository.orderRepairRequests(customerUuid) }
                        }

                    val ordersDeferred = async(coroutineDispatcher) { customerRepository.ordersList(sort, offset) }

                    val ordersReplacementOffersResource = ordersReplacementOffersDeferred.await()
                    val orderRepairsResource = orderRepairsDeferred?.await()

                    val ordersResource = ordersDeferred.await()

                    // Order repair failures are not reported as errors.
                    val loadError = when {
                        // Only one error is posted. If both orders and offers fail, the orders
                        // exception wins.
                        ordersResource is Resource.Failure -> ordersResource.exception
                        ordersReplacementOffersResource is Resource.Failure -> ordersReplacementOffersResource.exception
                        orderRepairsResource is Resource.Failure -> null
                        else -> null
                    }

                    if (loadError != null) error.postValue(loadError)

                    if (ordersResource is Resource.Success) {
                        val orders = ordersResource.value.map { OrdersListAdapter.AdapterItem.OrderAdapterItem(it) }
                        val ordersReplacementOffersItems = if (ordersReplacementOffersResource is Resource.Success) {
                            // A null offers value is treated as an empty list.
                            orderReplacementHelper
                                .toOrderReplacementViewStates(ordersReplacementOffersResource.value.orEmpty())
                                .map { OrdersListAdapter.AdapterItem.OrderReplacementAdapterItem(it) }
                        } else {
                            emptyList()
                        }

                        val ordersRepairItems = if (orderRepairsResource is Resource.Success) {
                            orderRepairHelper
                                .toOrderRepairViewStates(orderRepairsResource.value)
                                .map { OrdersListAdapter.AdapterItem.OrderRepairAdapterItem(it) }
                        } else {
                            emptyList()
                        }

                        // Example: 1 offer, 2 repairs and 10 orders give 13 items, with the offer
                        // first and the orders last.
                        val result = ordersReplacementOffersItems + ordersRepairItems + orders
                        _orders.postValue(result)
                    }
                }
            } finally {
                // Runs on success, failure, exception or cancellation, so the loading indicator is
                // never left on.
                loading.postValue(false)
            }
        }
    }
}
