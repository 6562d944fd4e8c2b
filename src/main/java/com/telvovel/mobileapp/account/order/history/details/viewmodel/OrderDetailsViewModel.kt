/*
 * Shows one order's details: it fetches the order by uuid for a customer or by order number and
 * zip for a guest, or takes an order passed in directly. It then fetches replacement offers and
 * repair requests in parallel and posts a combined OrderData. Clicks run repository calls through
 * the inherited resource helper, and each successful change publishes OrderChangedEvent. The init
 * block listens for that event and reloads the order, so setArgs must run before any event
 * arrives. Banners are fetched once at construction, apart from the order.
 */
package com.telvovel.mobileapp.account.order.history.details.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.account.order.history.OrderRepairHelper
import com.telvovel.mobileapp.account.order.history.OrderReplacementHelper
import com.telvovel.mobileapp.account.order.history.details.fragment.CustomerOrderDetailsFragmentArgs
import com.telvovel.mobileapp.account.order.history.details.fragment.GuestOrderDetailsFragmentArgs
import com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragmentArgs
import com.telvovel.mobileapp.account.order.history.details.fragment.WithOrderCustomerOrderDetailsFragmentArgs
import com.telvovel.mobileapp.account.order.history.details.fragment.WithOrderGuestOrderDetailsFragmentArgs
import com.telvovel.mobileapp.account.order.history.details.fragment.WithoutOrderCustomerOrderDetailsFragmentArgs
import com.telvovel.mobileapp.account.order.history.details.fragment.WithoutOrderGuestOrderDetailsFragmentArgs
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.data.eventstore.OrderChangedEvent
import com.telvovel.opcart.commons.data.eventstore.OrderChangedEventStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.domain.model.orderrepair.OrderRepairStatus
import com.telvovel.opcart.commons.domain.model.orderrepair.OrderRepairType
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository
import com.telvovel.opcart.commons.domain.repository.orderrepair.OrderRepairRepository
import com.telvovel.opcart.commons.legacy.models.banners.Banner

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The first three constructor arguments only go to the base class; the rest are kept for order
 * loading and the click actions.
 */
class OrderDetailsViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    configurationRepository: ConfigRepository,
    sharedPrefsDataStore: SharedPrefsDataStore,
    private val customerRepository: CustomerRepository,
    private val catalogRepository: CatalogRepository,
    private val orderRepairRepository: OrderRepairRepository,
    private val orderChangedEventStore: OrderChangedEventStore,
    private val orderReplacementHelper: OrderReplacementHelper,
    private val orderRepairHelper: OrderRepairHelper,
) : BaseViewModelKt(coroutineDispatcher, configurationRepository, sharedPrefsDataStore) {

    /**
     * Set once by setArgs; it stays null until then.
     */
    private var _args: OrderDetailsFragmentArgs? = null
    /**
     * Throws a NullPointerException if read before setArgs. Only reloadOrderData reads it.
     */
    private val args: OrderDetailsFragmentArgs
        get() = _args!!

    private val _banners = MutableLiveData<List<Banner>>()
    val banners: LiveData<List<Banner>>
        get() = _banners

    /**
     * Carries true when the invoice email call succeeds and false when it fails; any other
     * resource state posts nothing.
     */
    private val _isEmailSentEvent = MutableLiveData<Event<Boolean>>()
    val isEmailSentEvent: LiveData<Event<Boolean>>
        get() = _isEmailSentEvent

    private val _orderData = MutableLiveData<OrderData>()
    val orderData: LiveData<OrderData>
        get() = _orderData

    private val _navigationActions = MutableLiveData<Event<NavigationAction>>()
    val navigationActions: LiveData<Event<NavigationAction>>
        get() = _navigationActions

    /**
     * Posted only for orders passed in through args, and only when the foid or id flag is set.
     */
    private val _documentsRequired = MutableLiveData<RequiredDocuments>()
    val documentsRequired: LiveData<RequiredDocuments>
        get() = _documentsRequired

    init {
        // Every published OrderChangedEvent triggers a reload, including the ones this view model
        // publishes after a successful action.
        orderChangedEventStore.observe().onEach {
            reloadOrderData()
        }.launchIn(viewModelScope)

        viewModelScope.launch(coroutineContext) {
            // A success with a null value and a failure both post an empty list, so the banner
            // observer still gets a list in those cases.
            when (val resource = catalogRepository.banners("/my-account/order-history")) {
                is Resource.Success -> _banners.postValue(resource.value ?: emptyList())
                is Resource.Failure -> _banners.postValue(emptyList())
                else -> Unit // Do nothing
            }
        }
    }

    /**
     * Only the first call has any effect, so the order is loaded from args at most once. Argument
     * subtypes not listed in the when do nothing.
     */
    fun setArgs(args: OrderDetailsFragmentArgs) {
        if (_args == null) {
            _args = args
            when (args) {
                is WithoutOrderCustomerOrderDetailsFragmentArgs -> loadCustomerOrderData(args.orderUuid)
                is WithoutOrderGuestOrderDetailsFragmentArgs -> loadGuestOrderData(args.orderNumber, args.zipCode)
                is WithOrderCustomerOrderDetailsFragmentArgs -> setupOrderArgs(args.order, args.foidRequired, args.idRequired)
                is WithOrderGuestOrderDetailsFragmentArgs -> setupOrderArgs(args.order, args.foidRequired, args.idRequired)
            }
        }
    }

    /**
     * Loads another guest order without changing args. Later reloads read the order number and zip
     * from the order on screen, so they refresh this new order.
     */
    fun onCheckDifferentOrderClick(orderNumber: String, zipCode: String) {
        loadGuestOrderData(orderNumber, zipCode)
    }

    fun onSendInvoiceToEmailClick() {
        // Does nothing until an order with a parent order is loaded.
        val orderUuid = orderData.value?.order?.parentOrder?.orderUuid ?: return
        viewModelScope.launch(coroutineContext) {
            when (customerRepository.sendInvoiceToEmail(orderUuid)) {
                is Resource.Success -> _isEmailSentEvent.postValue(Event(true))
                is Resource.Failure -> _isEmailSentEvent.postValue(Event(false))
                else -> Unit // Do nothing
            }
        }
    }

    fun onOrderReplacementItemClick(url: String) {
        _navigationActions.postValue(
            Event(NavigationAction.NavigateToProductDetails(Uri.parse(url)))
        )
    }

    /**
     * On success the published event reloads the order through the init subscription, and a
     * success dialog is requested.
     */
    fun onOrderReplacementReplaceClick(offerUuid: String) {
        resource(
            { customerRepository.approveReplacementOffer(offerUuid) },
            {
                orderChangedEventStore.publish(OrderChangedEvent)
                _navigationActions.postValue(Event(NavigationAction.ShowReplaceSuccessDialog))
            },
            {
                _navigationActions.postValue(Event(NavigationAction.ShowReplaceFailureDialog))
            }
        )
    }

    /**
     * A successful refusal shows no dialog; the reload triggered by the event updates the screen.
     */
    fun onOrderReplacementDismissClick(offerUuid: String) {
        resource(
            { customerRepository.refuseReplacementOffer(offerUuid) },
            {
                orderChangedEventStore.publish(OrderChangedEvent)
            },
            {
                _navigationActions.postValue(Event(NavigationAction.ShowDismissFailureDialog))
            }
        )
    }

    /**
     * Passes the single offer uuid to the plural refuse call. Success and failure are handled as
     * for a single dismiss.
     */
    fun onOrderReplacementDismissAllClick(offerUuid: String) {
        resource(
            { customerRepository.refuseReplacementOffers(offerUuid) },
            {
                orderChangedEventStore.publish(OrderChangedEvent)
            },
            {
                _navigationActions.postValue(Event(NavigationAction.ShowDismissFailureDialog))
            }
        )
    }

    /**
     * Needs both the repair request uuid and the shipping zip; if either is missing, the click is
     * ignored.
     */
    fun onOrderRepairCompleteClick() {
        val orderRepairRequestUuid =
            orderData.value?.orderRepair?.orderRepairRequestUuid ?: return
        val zip =
            orderData.value?.order?.parentOrder?.shippingAddress?.zip ?: return

        resource(
            { orderRepairRepository.completeOrderRepair(orderRepairRequestUuid, zip) },
            {
                orderChangedEventStore.publish(OrderChangedEvent)
                _navigationActions.postValue(Event(NavigationAction.ShowRepairCompletedDialog))
            },
            {
                // The failure value from resource is passed into the dialog action so the screen
                // can show it.
                _navigationActions.postValue(Event(NavigationAction.ShowRepairFailureDialog(it)))
            }
        )
    }

    fun onOrderRepairCancelClick() {
        val orderRepairRequestUuid =
            orderData.value?.orderRepair?.orderRepairRequestUuid ?: return
        val zip =
            orderData.value?.order?.parentOrder?.shippingAddress?.zip ?: return
        cancelOrderRepair(orderRepairRequestUuid, zip)
    }

    /**
     * Uses the same cancel path as a repair, but takes the request uuid from the update billing
     * state instead of orderRepair.
     */
    fun onUpdateBillingCancelClick() {
        val orderRepairRequestUuid =
            orderData.value?.updateBilling?.orderRepairRequestUuid ?: return
        val zip =
            orderData.value?.order?.parentOrder?.shippingAddress?.zip ?: return
        cancelOrderRepair(orderRepairRequestUuid, zip)
    }

    fun onHintClick() {
        _navigationActions.postValue(Event(NavigationAction.ShowUpdateBillingHintDialog))
    }

    /**
     * Shared by both cancel clicks. On success the order is reloaded through the event, and the
     * canceled dialog is shown.
     */
    private fun cancelOrderRepair(repairRequestUuid: String, zipCode: String) {
        resource(
            { orderRepairRepository.cancelOrderRepair(repairRequestUuid, zipCode) },
            {
                orderChangedEventStore.publish(OrderChangedEvent)
                _navigationActions.postValue(Event(NavigationAction.ShowRepairCanceledDialog))
            },
            {
                _navigationActions.postValue(Event(NavigationAction.ShowRepairFailureDialog(it)))
            }
        )
    }

    private fun reloadOrderData() {
        // The type of the args set at startup decides how to reload, but the identifiers come from
        // the order currently shown.
        val args = args
        when (args) {
            is CustomerOrderDetailsFragmentArgs -> {
                // A customer reload needs only the parent order uuid. If no order is loaded yet,
                // nothing happens.
                val orderUuid = _orderData.value?.order?.parentOrder?.orderUuid ?: return
                loadCustomerOrderData(orderUuid)
            }
            is GuestOrderDetailsFragmentArgs -> {
                val parentOrder = orderData.value?.order?.parentOrder ?: return
                // A guest reload looks up by the original order number, turned into a string, plus
                // the shipping zip. If either is missing, the reload is skipped.
                val orderNumber = parentOrder.seOriginalOrderNumber ?: return
                val zip = parentOrder.shippingAddress?.zip ?: return
                loadGuestOrderData(orderNumber.toString(), zip)
            }
        }
    }

    private fun loadCustomerOrderData(orderUuid: String) =
        loadOrderData { customerRepository.orderById(orderUuid) }

    private fun loadGuestOrderData(orderNumber: String, zipCode: String) =
        loadOrderData { customerRepository.orderStatus(orderNumber, zipCode) }

    /**
     * Wraps every fetch with the shared loading flag. The flag is cleared in finally, so it also
     * resets on an exception or cancellation.
     */
    private fun loadOrderData(orderGetter: suspend () -> Resource<Order>) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)

            try {
                when (val resource = orderGetter()) {
                    is Resource.Success -> {
                        val order = resource.value
                        if (order != null) {
                            loadOrderReplacementsRepairsAndPostOrderData(order)
                        } else {
                            // A success with no order posts an OrderData with no replacements and
                            // a null order rather than posting nothing.
                            _orderData.postValue(OrderData(emptyList(), null, order))
                        }
                    }
                    is Resource.Failure -> _navigationActions.postValue(
                        Event(NavigationAction.ShowCheckStatusError(resource.exception))
                    )
                    else -> Unit // Do nothing
                }
            } finally {
                loading.postValue(false)
            }
        }
    }

    private fun setupOrderArgs(order: Order, foidRequired: Boolean, idRequired: Boolean) {
        // Posts the order at once with no replacements or repairs, so the screen can render before
        // the network calls. The later post from loadOrderReplacementsAndRepairs replaces it.
        _orderData.postValue(OrderData(emptyList(), null, order))
        if (foidRequired || idRequired) {
            // The document notice uses seOrderNumber, not the original order number used for
            // repair lookups.
            val seOrderNumber = order.parentOrder.seOrderNumber
            _documentsRequired.postValue(RequiredDocuments(seOrderNumber, foidRequired, idRequired))
        }
        loadOrderReplacementsAndRepairs(order)
    }

    private fun loadOrderReplacementsAndRepairs(order: Order) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            try {
                loadOrderReplacementsRepairsAndPostOrderData(order)
            } finally {
                loading.postValue(false)
            }
        }
    }

    /**
     * coroutineScope returns only after both async calls finish, and then posts a single
     * OrderData. Repair requests are fetched only when seOriginalOrderNumber is non-null;
     * otherwise both repair states are null.
     */
    private suspend fun loadOrderReplacementsRepairsAndPostOrderData(order: Order) {
        coroutineScope {
            val replacementsResourceDeferred = async(coroutineDispatcher) {
                customerRepository.orderReplacementOffers(order.parentOrder.orderUuid)
            }
            val orderRepairsResourceDeferred =
                order.parentOrder.seOriginalOrderNumber?.let {
                    async(coroutineDispatcher) {
                        orderRepairRepository.orderRepairRequests(it)
                    }
                }
            val replacementsResource = replacementsResourceDeferred.await()
            val orderRepairsResource = orderRepairsResourceDeferred?.await()

            // Any result other than success, including a failure, turns into an empty replacement
            // list, so the order still shows.
            val replacements = if (replacementsResource is Resource.Success) {
                orderReplacementHelper.toOrderReplacementViewStates(replacementsResource.value.orEmpty())
            } else {
                emptyList()
            }
            // The same repair list is split by type, and only PENDING requests count in each part.
            // For example, [PENDING BACK_IN_STOCK, PENDING PAYMENT_CC_DECLINED] gives the
            // back-in-stock helper the first request and the update billing helper the second.
            val backInStockOrderRepair =
                if (orderRepairsResource is Resource.Success) {
                    orderRepairHelper.toOrderRepairActionViewState(
                        orderRepairsResource.value.filter {
                            it.repairStatus == OrderRepairStatus.PENDING &&
                                it.repairType == OrderRepairType.BACK_IN_STOCK
                        }
                    )
                } else {
                    null
                }
            val updateBillingOrderRepair =
                if (orderRepairsResource is Resource.Success) {
                    orderRepairHelper.toOrderRepairActionViewState(
                        orderRepairsResource.value.filter {
                            it.repairStatus == OrderRepairStatus.PENDING &&
                                (it.repairType == OrderRepairType.PAYMENT_CC_NOT_IMPORTED
                                    || it.repairType == OrderRepairType.PAYMENT_CC_DECLINED)
                        }
                    )
                } else {
                    null
                }
            // Posts the fourth OrderData argument, which the update billing cancel click reads
            // back as updateBilling.
            _orderData.postValue(
                OrderData(replacements, backInStockOrderRepair, order, updateBillingOrderRepair)
            )
        }
    }
}
