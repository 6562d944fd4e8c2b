package com.telvovel.mobileapp.orderstatus

import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragment
import com.telvovel.mobileapp.account.order.history.details.viewmodel.OrderDetailsViewModel
import com.telvovel.mobileapp.account.order.signIn
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivity
import com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivityArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** Job 26: a guest looks an order up by its number and shipping ZIP on the order status screen. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderStatusJobTest {
    private lateinit var app: StoreApp

    @Before
    fun start() {
        app = StoreApp()
    }

    @After
    fun stop() = app.stop()

    private fun open(number: String, zip: String) = app.open(OrderStatusActivity::class.java,
        OrderStatusActivity.newIntent(RuntimeEnvironment.getApplication(), OrderStatusActivityArgs(number, zip)))

    @Test
    fun aGuestSeesTheOrderFoundByNumberAndZip() {
        // store-data.json: guest order 2003, shipped to ZIP 77001
        val screen = open("2003", "77001")
        app.until("the order details") { screen.supportFragmentManager.findFragmentByTag("OrderDetailsFragment") != null }
        val details = screen.supportFragmentManager.findFragmentByTag("OrderDetailsFragment") as OrderDetailsFragment
        val viewModel = ViewModelProvider(details, details.vmFactory)[OrderDetailsViewModel::class.java]
        app.until("the order") { viewModel.orderData.value?.order != null }

        val order = viewModel.orderData.value!!.order!!.parentOrder
        assertEquals("2003", order.seOrderNumber)
        assertEquals("77001", order.shippingAddress!!.zip)
    }

    @Test
    fun aWrongZipBringsTheGuestFormBack() {
        val screen = open("2003", "99999")
        app.until("the guest form") { screen.supportFragmentManager.findFragmentByTag("GuestCheckOrderStatusFragment") != null }

        assertNull(screen.supportFragmentManager.findFragmentByTag("OrderDetailsFragment"))
    }

    @Test
    fun aSignedInCustomerIsNotShownSomeoneElsesOrder() {
        app.signIn()
        val screen = open("2003", "77001")
        app.until("the not-found screen") { screen.supportFragmentManager.findFragmentByTag("OrderNotFoundFragment") != null }

        assertNull(screen.supportFragmentManager.findFragmentByTag("OrderDetailsFragment"))
    }
}
