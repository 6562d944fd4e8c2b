package com.telvovel.mobileapp.rma

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.test.platform.app.InstrumentationRegistry
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.check
import com.app.telvovel.choose
import com.app.telvovel.openFromMenu
import com.app.telvovel.scrollTo
import com.app.telvovel.topmost
import com.google.gson.JsonArray
import com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivity
import com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivityArgs
import com.telvovel.mobileapp.rma.activity.RmaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import stubs.store.J

/** A guest starts a return from the help center: finds the order, picks an item, a reason and a method. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RmaJobTest {
    private val app = StoreApp()

    @Before
    fun openReturns() {
        app.launch()
        app.openFromMenu("Help Center")
        Screen.tap("Return or exchange")
        app.settle()
        app.follow()
    }

    @After
    fun stop() = app.stop()

    private fun findOrder(number: String, zip: String) {
        Screen.view<EditText>(R.id.tfOrderNumber).setText(number)
        Screen.view<EditText>(R.id.tfZipCode).setText(zip)
        Screen.tap("Next")
        app.settle()
    }

    /** Finds order 2001 and picks its binoculars for the return: the reasons step opens. */
    private fun pickTheBinoculars() {
        // store-data.json: order 2001 delivered 10 days ago to ZIP 60601 (30-day window)
        findOrder("2001", "60601")
        app.until("the order's items") { Screen.texts().contains("Clearview Compact 10x25 Binoculars") }
        val row = Screen.views().last { it is android.widget.TextView && it.text.toString() == "Clearview Compact 10x25 Binoculars" }.parent.parent as View
        Screen.tap(row.findViewById<View>(R.id.v_checkbox_overlay))
        Screen.tap("Next")
        app.settle()
    }

    /** The binoculars returned as no longer needed, with a prepaid label, up to the confirmation. */
    private fun returnTheBinoculars() {
        pickTheBinoculars()

        topmost<Spinner>(R.id.spinner).choose("No longer needed")
        app.settle()
        Screen.tap("Next")
        app.until("the return methods") { Screen.texts().contains("Submit") }
        check("Prepaid return label — \$7.95 is deducted from your refund")
        Screen.tap("Submit")
        app.until("the confirmation") { Screen.texts().contains("Your return has been started") }
    }

    @Test
    fun aDeliveredItemIsReturnedWithAReasonAndAMethod() {
        returnTheBinoculars()

        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Print return label", "See detailed instructions")))
        val mail = app.server.store().lastMail("jane.doe@example.com", "Return authorization")!!
        assertTrue(mail.toString(), mail["rma_id"].asInt > 0)
    }

    @Test
    fun theReturnStatusStillShowsWhenItsScreenIsBroughtBackAfterTheAppWasEnded() {
        returnTheBinoculars()

        // the binoculars of order 2001 now have a return, whose status opens from the order's details
        app.open(OrderStatusActivity::class.java, OrderStatusActivity.newIntent(RuntimeEnvironment.getApplication(), OrderStatusActivityArgs("2001", "60601")))
        app.until("the order details") { Screen.texts().contains("Standard Ground") }
        app.scrollTo("Clearview Compact 10x25 Binoculars")
        Screen.tap("Clearview Compact 10x25 Binoculars")
        app.until("the item's actions") { Screen.texts().contains("View return status") }
        Screen.tap("View return status")
        val status = app.follow()!!
        app.until("the return status") { Screen.texts().contains("Return Status: Approved") }

        // Android ends the app while it is in the background and brings the screen back from its saved state
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(status, state)
        val restored = Robolectric.buildActivity(RmaActivity::class.java, status.intent).setup(state)
        app.until("the restored return status") { Screen.texts().contains("Return Status: Approved") }
        restored.pause().stop().destroy()
    }

    @Test
    fun anOrderNotYetDeliveredHasNothingToReturn() {
        // store-data.json: order 2002 is still processing
        findOrder("2002", "60601")
        app.until("the message") { Screen.texts().contains("Returns are not possible for this order") }

        assertFalse(Screen.texts().contains("Clearview Compact 10x25 Binoculars"))
        assertEquals(0, Screen.views().count { it.id == R.id.rv_items_to_return })
    }

    @Test
    fun theChosenReasonStaysChosenWhenTheStoreAlsoListsAHiddenReason() {
        // The store lists a reason it no longer offers (hide: true) before the others.
        val rma = app.server.store().data.getAsJsonObject("rma")
        val reasons = JsonArray()
        reasons.add(J.obj("id", 9, "internal_name", "restocked", "external_description", "Restocked by the store",
                "prompt_for_details", false, "forbidden", false, "hide", true))
        reasons.addAll(rma.getAsJsonArray("reasons"))
        rma.add("reasons", reasons)

        pickTheBinoculars()

        topmost<Spinner>(R.id.spinner).choose("Item is defective")
        app.settle()
        // This reason needs a comment, so Next refuses and the row is bound again.
        Screen.tap("Next")
        app.settle()

        assertEquals("Item is defective", topmost<Spinner>(R.id.spinner).selectedItem.toString())
    }
}
