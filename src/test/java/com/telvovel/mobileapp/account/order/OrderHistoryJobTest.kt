package com.telvovel.mobileapp.account.order

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.mellanix.mobile.shared.core.model.order.Order
import com.telvovel.mobileapp.account.main.activity.AccountActivity
import com.telvovel.mobileapp.account.order.history.list.adapter.OrdersListAdapter.AdapterItem
import com.telvovel.mobileapp.account.order.history.list.fragment.OrdersListFragment
import com.telvovel.mobileapp.account.order.history.list.dialog.OrderReplacementResultDialog
import com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModel
import com.telvovel.mobileapp.account.orders.dialog.OrderCancellationReasonDialogFragment
import com.telvovel.mobileapp.account.orders.dialog.OrderCancellationReasonDialogFragmentBuilder
import com.telvovel.mobileapp.account.orders.viewmodel.OrderCancellationViewModel
import com.telvovel.mobileapp.account.orders.viewmodel.OrderCancellationViewModel.CancellationResponseType
import com.app.telvovel.StoreApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** Job 25: the customer's order history in the Account screen, and cancelling an order from it. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderHistoryJobTest {
    private lateinit var app: StoreApp
    private lateinit var account: AccountActivity
    private lateinit var orders: OrdersListViewModel

    @Before
    fun openOrderHistory() {
        app = StoreApp()
        app.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), AccountActivity::class.java)
            .putExtra(AccountActivity.EXTRA_SECTION, "order-history")
        account = app.open(AccountActivity::class.java, intent)
        val list = account.supportFragmentManager.fragments.filterIsInstance<OrdersListFragment>().single()
        orders = ViewModelProvider(list, list.vmFactory)[OrdersListViewModel::class.java]
        // the repair section comes once the customer is loaded
        app.until("the order history") { orders.orders.value.orEmpty().any { it is AdapterItem.OrderRepairAdapterItem } }
    }

    @After
    fun stop() = app.stop()

    private fun listedOrders() = orders.orders.value!!.filterIsInstance<AdapterItem.OrderAdapterItem>().map { it.order }

    /** Cancels the whole order on the cancellation-reason dialog, for the reason "Ordered by mistake". */
    private fun cancel(order: Order): List<CancellationResponseType> {
        val dialog = OrderCancellationReasonDialogFragmentBuilder(order, order.cancellationItems().toMutableList())
            .fullOrderCancellation(true).build()
        dialog.show(account.supportFragmentManager, OrderCancellationReasonDialogFragment.TAG)
        app.settle()
        // the dialog's own view model, made in its onViewCreated
        val cancellation = ViewModelProvider(dialog)[OrderCancellationViewModel::class.java]
        app.until("the cancel reasons") { cancellation.cancellationReasons().value != null }
        val responses = cancellation.cancellationResponse().values()
        cancellation.cancelOrder(order.parentOrder.orderUuid, null, order.parentOrder.orderNumberFormatted,
            cancellation.cancellationReasons().value!!.entries.first { it.value == "Ordered by mistake" }.key)
        app.until("the cancellation") { responses.isNotEmpty() }
        return responses
    }

    @Test
    fun theCustomersOrdersAreListedNewestFirstAndOneIsCancelled() {
        // store-data.json: Jane's seed orders 2002 (processing, 1 day ago) and 2001 (delivered), one replacement offer, one repair
        assertEquals(listOf("2002", "2001"), listedOrders().map { it.parentOrder.seOrderNumber })
        assertEquals(1, orders.orders.value!!.filterIsInstance<AdapterItem.OrderReplacementAdapterItem>().size)
        assertEquals(1, orders.orders.value!!.filterIsInstance<AdapterItem.OrderRepairAdapterItem>().size)
        val processing = listedOrders().first()
        assertEquals(true, processing.isCancelable)

        val responses = cancel(processing)

        assertEquals(CancellationResponseType.CONFIRMED_IMMEDIATE, responses[0])
        app.until("the reloaded history") { listedOrders().first().isCancelable.not() }
        assertEquals("cancelled", app.server.store().orders.first { it["se_order_number"].asString == "2002" }["order_status"].asString)
    }

    @Test
    fun aDeliveredOrderCannotBeCancelled() {
        val delivered = listedOrders().single { it.parentOrder.seOrderNumber == "2001" }
        val responses = cancel(delivered)

        assertEquals(CancellationResponseType.CANNOT_BE_CANCELLABLE, responses[0])
        assertEquals("delivered", app.server.store().orders.first { it["se_order_number"].asString == "2001" }["order_status"].asString)
    }

    @Test
    fun anAcceptedReplacementOfferLeavesTheList() {
        val offer = orders.orders.value!!.filterIsInstance<AdapterItem.OrderReplacementAdapterItem>().single().orderReplacementViewState
        orders.onOrderReplacementReplaceClick(offer.replacement.single().offerUuid!!)
        app.until("the reloaded history") { orders.orders.value!!.none { it is AdapterItem.OrderReplacementAdapterItem } }
        app.until("the result dialog") { account.supportFragmentManager.fragments.any { it is OrderReplacementResultDialog } }

        val result = account.supportFragmentManager.fragments.filterIsInstance<OrderReplacementResultDialog>().single()
        assertEquals(OrderReplacementResultDialog.DialogType.SUCCESS, result._dialogType)
        assertEquals("approved", app.server.store().data["replacement_offers"].asJsonArray[0].asJsonObject["status"].asString)
    }
}
