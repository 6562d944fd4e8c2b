package com.telvovel.mobileapp.rma

import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.mellanix.mobile.shared.core.model.order.ReturnItem
import com.telvovel.mobileapp.account.order.values
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.rma.activity.RmaActivity
import com.telvovel.mobileapp.rma.activity.RmaSearchOrderRmaActivityArgs
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** Job 27: a return (RMA) requested on the returns screen: find the order, pick items, reason, method. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RmaJobTest {
    private lateinit var app: StoreApp
    private lateinit var rma: RmaViewModel

    @Before
    fun openReturns() {
        app = StoreApp()
        val screen = app.open(RmaActivity::class.java, RmaActivity.newIntent(RuntimeEnvironment.getApplication(), RmaSearchOrderRmaActivityArgs))
        rma = ViewModelProvider(screen, screen.viewModelFactory)[RmaViewModel::class.java]
    }

    @After
    fun stop() = app.stop()

    @Test
    fun aDeliveredItemIsReturnedWithAReasonAndAMethod() {
        // store-data.json: order 2001 delivered 10 days ago to ZIP 60601 (30-day window), CV-C1025 among its items
        var found = false
        rma.validateOrder("2001", "60601") { found = true }
        app.until("the order") { found && rma.rmaOrder.value != null }
        val order = rma.rmaOrder.value!!
        val item = order.parentOrder.deliveredPackages[0].items.first { it.sku == "CV-C1025" }
        val reason = order.returnReasons.first { it.internalName == "not_needed" }

        rma.getReturnReasons(listOf(ReturnItem(item.sku, 1, reason)))
        app.until("the return methods") { rma.rmaReturnMethods.value != null }
        rma.selectedReturnMethod = rma.rmaReturnMethods.value!!.first()
        rma.requestRma()
        app.until("the return authorization") { rma.rmaStatus.value != null }

        val status = rma.rmaStatus.value!!
        assertEquals("Approved", status.status)
        assertEquals(listOf("CV-C1025"), status.rmaItems.map { it.sku })
        assertEquals(status.rmaId, app.server.store().lastMail("jane.doe@example.com", "Return authorization")!!["rma_id"].asInt)
    }

    @Test
    fun anOrderNotYetDeliveredHasNothingToReturn() {
        // store-data.json: order 2002 is still processing
        val errors = rma.error.values()
        var found = false
        rma.validateOrder("2002", "60601") { found = true }
        app.until("the error") { errors.isNotEmpty() }

        assertEquals("Returns are not possible for this order", errors[0].message)
        assertEquals(false, found)
    }
}
