/*
 * Runs the return (RMA) flow for one order and publishes each result as LiveData for the screens
 * to observe. validateOrder or loadOrder fetch the RMA view of an order into _rmaOrder, and
 * loadOrder also works out which order-history actions to show. getReturnReasons then stores
 * returnItems and fetches return methods. The caller sets selectedReturnMethod before requestRma
 * submits the return and posts rmaStatus, which resendEmail and getDetailedInstructions both need.
 * Remote calls go through the inherited resource helper, and results are posted with postValue, so
 * a later call that reads a .value only sees it once the main thread has applied the post.
 */
package com.telvovel.mobileapp.rma.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.model.order.OrderItem
import com.mellanix.mobile.shared.core.model.order.ReturnItem
import com.mellanix.mobile.shared.core.model.order.ReturnMethod
import com.mellanix.mobile.shared.core.model.order.RmaStatus
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvovel.mobileapp.account.orders.adapter.OrderHistoryAction
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.domain.repository.order.RmaRepository
import com.telvovel.opcart.commons.session.ApplicationSession

import kotlinx.coroutines.CoroutineDispatcher

class RmaViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    config: ConfigRepository,
    private val rmaRepository: RmaRepository,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val session: ApplicationSession
) : BaseViewModelKt(coroutineDispatcher, config) {

    val historyActions: LiveData<List<OrderHistoryAction>>
        get() = _historyActions

    val rmaOrder: LiveData<Order>
        get() = _rmaOrder

    val orderHistory: LiveData<List<Order>>
        get() = _orderHistory

    val rmaStatus: LiveData<RmaStatus>
        get() = _rmaStatus

    val rmaDetailedInstructions: LiveData<String>
        get() = _rmaDetailedInstructions

    val rmaEmailResend: LiveData<Boolean>
        get() = _rmaEmailResend

    val rmaReturnMethods: LiveData<List<ReturnMethod>>
        get() = _rmaReturnMethods

    /**
     * loadOrder sets order and variant. Later calls use order first for the original order number
     * and for the delivered items in getRmaItems.
     */
    var order: Order? = null
    var variant: OrderItem? = null
    /**
     * requestRma does nothing until this is set.
     */
    var selectedReturnMethod: ReturnMethod? = null
    /**
     * Only reported in the analytics event sent after a successful requestRma.
     */
    var partialRma = false
    var returnItems: List<ReturnItem> = emptyList()
    private val _rmaOrder = MutableLiveData<Order>()
    private val _orderHistory = MutableLiveData<List<Order>>()
    private val _rmaReturnMethods = MutableLiveData<List<ReturnMethod>>()
    private val _rmaStatus = MutableLiveData<RmaStatus>()
    private val _rmaEmailResend = MutableLiveData<Boolean>()
    private val _rmaDetailedInstructions = MutableLiveData<String>()
    /**
     * Zero means no id, and getRmaStatus returns early; the caller must set it first.
     */
    var rmaId: Int = 0
    internal val _historyActions = MutableLiveData<List<OrderHistoryAction>>()

    /**
     * If itemUuid matches no item in the order, no history actions are posted and only the loading
     * flag is cleared.
     */
    fun loadOrder(order: Order, itemUuid: String) {
        this.order = order
        this.variant = order.findOrderItem(itemUuid)
        this.variant?.let { variant ->
            loadRmaOrder(order, variant)
        } ?: run {
            loading.postValue(false)
        }
    }

    private fun loadRmaOrder(order: Order, variant: OrderItem) {
        // Starts from every OrderHistoryAction except TRACK_PACKAGE, and each branch below removes
        // more.
        val actions = prepareList()
        if (remoteConfig.isRmaEnabled) {
            resource({
                rmaRepository.rmaOrder(
                    order.parentOrder.seOrderNumber,
                    order.parentOrder.email
                )
            }, { status ->
                _rmaOrder.postValue(status)
                // Return actions stay only while no RMA exists and the item can still be returned
                val shouldRemoveAll = if (variant.rmaRequestId == 0) {
                    // Only the first delivered package is checked. For example, if rmaRequestId is
                    // 0 and that package holds this uuid with returnableQuantity 2, the result is
                    // false, so RETURN and REPORT_DAMAGE stay and VIEW_RETURN_STATUS goes. If
                    // rmaRequestId is 5, VIEW_RETURN_STATUS stays and the return actions are
                    // removed.
                    actions.remove(OrderHistoryAction.VIEW_RETURN_STATUS)
                    status?.parentOrder?.deliveredPackages?.getOrNull(0)?.items
                        ?.firstOrNull { it.uuid == variant.uuid && it.returnableQuantity > 0 } == null
                } else {
                    true
                }

                // Comparing with false means a null status or a null flag keeps CANCEL_ORDER.
                if (status?.parentOrder?.hasCancelableItems == false) {
                    actions.remove(OrderHistoryAction.CANCEL_ORDER)
                }

                _historyActions.postValue(if (shouldRemoveAll) removeRma(actions) else actions)
            }, {
                // When the lookup fails, the screen is treated as having no RMA: the status view
                // and the return actions are both removed.
                actions.remove(OrderHistoryAction.VIEW_RETURN_STATUS)
                _historyActions.postValue(removeRma(actions))
            })
        } else {
            // With RMA turned off in remote config, no request is made and every return-related
            // action is dropped.
            actions.remove(OrderHistoryAction.VIEW_RETURN_STATUS)
            _historyActions.postValue(removeRma(actions))
        }
    }

    /**
     * The second lookup key is the shipping zip when an address exists, otherwise the email. No
     * failure callback is passed, so onSuccess runs only after a successful fetch.
     */
    fun getRmaOrderAdditionalInformation(order: Order, onSuccess: () -> Unit) {
        resource({
            rmaRepository.rmaOrder(
                order.parentOrder.seOrderNumber,
                order.parentOrder.shippingAddress?.zip ?: order.parentOrder.email
            )
        }, onSuccess = {
            setRmaOrder(it)
            onSuccess()
        })
    }

    fun setRmaOrder(order: Order?) {
        order?.let {
            _rmaOrder.postValue(it)
        }
    }

    /**
     * The fetched order is published even when nothing is returnable. In that case an error is
     * posted instead of calling onSuccess. Only the first delivered package is checked.
     */
    fun validateOrder(orderNumber: String, zip: String, onSuccess: () -> Unit) {
        resource({ rmaRepository.rmaOrder(orderNumber, zip) }, onSuccess = {
            setRmaOrder(it)
            val hasItemsToReturn = it
                ?.parentOrder
                ?.deliveredPackages?.getOrNull(0)
                ?.items
                ?.firstOrNull { it.returnableQuantity > 0 } != null
            if (!hasItemsToReturn) {
                error.postValue(Exception("Returns are not possible for this order"))
            } else {
                onSuccess()
            }
        })
    }

    fun loadOrderHistory() {
        // Guests have no order history, so no request is made.
        if (!session.isCustomer()) return

        resource({
            rmaRepository.orders()
        }, { orders ->
            _orderHistory.postValue(orders)
        })
    }

    fun getReturnReasons(returnItems: List<ReturnItem>) {
        this.returnItems = returnItems
        // Needs _rmaOrder to already hold an order with an original number. Without it,
        // returnItems is still saved but no methods are fetched.
        _rmaOrder.value?.parentOrder?.seOriginalOrderNumber?.let { originalNumber ->
            resource({ rmaRepository.returnMethods(originalNumber, returnItems) }, { methods ->
                _rmaReturnMethods.postValue(methods)
            })
        }
    }

    fun requestRma() {
        // Silently does nothing unless both an RMA order and a return method are present.
        if (_rmaOrder.value != null && selectedReturnMethod != null) {
            val order = _rmaOrder.value!!
            resource({
                rmaRepository.completeRma(
                    order.parentOrder.seOrderNumber,
                    order.parentOrder.shippingAddress?.zip ?: order.parentOrder.email,
                    selectedReturnMethod!!.id,
                    returnItems.toMutableList()
                )
            }, onSuccess = {
                firebaseAnalytics.logEvent("rma", Bundle().apply {
                    putBoolean("partial", partialRma)
                    putString("order", order.parentOrder.seOrderNumber)
                    // Reasons are joined with the default comma separator, and an item without a
                    // reason is logged as "Unknown".
                    putString("reasons", returnItems.joinToString { it.reason?.internalName ?: "Unknown" })
                    putString("method",
                        selectedReturnMethod?.title?.joinToString(" ") { it.text })
                })
                _rmaStatus.postValue(it)
            })
        }
    }

    /**
     * Needs an order number and an RMA id from a status posted by requestRma or getRmaStatus. If
     * either is missing, it returns without a request.
     */
    fun resendEmail(email: String) {
        val orderNumber = order?.parentOrder?.seOriginalOrderNumber
            ?: _rmaOrder.value?.parentOrder?.seOriginalOrderNumber
            ?: return
        val rmaId = _rmaStatus.value?.rmaId ?: return
        resource({
            rmaRepository.resendRmaEmail(orderNumber, rmaId, email)
        }, onSuccess = {
            _rmaEmailResend.postValue(it)
        })
    }

    /**
     * Uses the same order-number fallback and status guard as resendEmail.
     */
    fun getDetailedInstructions() {
        val orderNumber = order?.parentOrder?.seOriginalOrderNumber
            ?: _rmaOrder.value?.parentOrder?.seOriginalOrderNumber
            ?: return

        val rmaId = _rmaStatus.value?.rmaId ?: return

        resource({ rmaRepository.detailedInstructions(orderNumber, rmaId) }, onSuccess = {
            _rmaDetailedInstructions.postValue(it)
        })
    }

    fun getRmaStatus() {
        if (rmaId == 0) return
        // Only the order from loadOrder is consulted here, not _rmaOrder.
        val orderNumber = order?.parentOrder?.seOriginalOrderNumber ?: return
        resource({ rmaRepository.rmaStatus(orderNumber, rmaId) }, onSuccess = {
            _rmaStatus.postValue(it)
        })
    }

    /**
     * Matches delivered items to RMA items by sku and overwrites their quantity in place. For
     * example, a status listing sku A with quantity 1 against a delivered A with quantity 3
     * returns A with quantity 1, and the item held in order now reads 1 as well. Returns an empty
     * list if there is no status or no delivered items.
     */
    fun getRmaItems(): List<OrderItem> = kotlin.run {
        val status = _rmaStatus.value
        val orderItems = order?.parentOrder?.deliveredPackages?.getOrNull(0)?.items

        if (status == null || orderItems.isNullOrEmpty()) listOf()
        else {
            val rmaItemsNumbers = status.rmaItems.map { it.sku }
            val rmaItems = orderItems.filter { it.sku in rmaItemsNumbers }

            rmaItems.forEach { item ->
                val rmaQuantity = status.rmaItems.firstOrNull { it.sku == item.sku }
                if (rmaQuantity != null) item.quantity = rmaQuantity.quantity
            }

            rmaItems
        }
    }

    /**
     * Changes the given list and returns the same instance; remove drops only the first match of
     * each action.
     */
    internal fun removeRma(list: MutableList<OrderHistoryAction>): List<OrderHistoryAction> {
        list.remove(OrderHistoryAction.RETURN)
        list.remove(OrderHistoryAction.REPORT_DAMAGE)
        return list
    }

    /**
     * Built fresh on each call, so removals never leak between loads.
     */
    private fun prepareList(): MutableList<OrderHistoryAction> {
        return OrderHistoryAction.values().toMutableList()
            .apply { remove(OrderHistoryAction.TRACK_PACKAGE) }
    }

}
