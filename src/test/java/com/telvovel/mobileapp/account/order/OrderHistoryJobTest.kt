/*
 * Signs in, opens the order history from the side menu and walks its list through two helpers.
 * orderRow scrolls the RecyclerView row by row until an order number is on screen, and openDetails
 * reveals and taps that row's details button. Outcomes are checked on screen and in the fake
 * server's store. The second test edits that store before the history opens, so the list loads the
 * edited order.
 */
package com.telvovel.mobileapp.account.order

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.all
import com.app.telvovel.home
import com.app.telvovel.choose
import com.app.telvovel.openFromMenu
import com.app.telvovel.reveal
import com.app.telvovel.scrollTo
import com.app.telvovel.showRow
import com.app.telvovel.signIn
import com.app.telvovel.tapLink
import com.telvovel.mobileapp.account.main.activity.AccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The signed-in customer opens the order history from the side menu, reads the orders, opens
 * one and cancels another for a reason picked in the spinner.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderHistoryJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /**
     * Returns the first adapter position whose showing puts the number anywhere on screen. Since
     * Screen.texts spans the whole screen, a number already visible in another row can match an
     * earlier position. If no position matches, first throws NoSuchElementException.
     */
    private fun orderRow(list: RecyclerView, number: String): Int =
        (0 until list.adapter!!.itemCount).first { position ->
            list.showRow(position)
            app.settle()
            Screen.texts().contains(number)
        }

    private fun openDetails(list: RecyclerView, number: String) {
        val position = orderRow(list, number)
        // findViewByPosition is non-null only for a laid-out row, which showRow in orderRow has
        // just brought in.
        app.reveal(list.layoutManager!!.findViewByPosition(position)!!.findViewById<android.view.View>(R.id.btn_view_details))
        app.settle()
        Screen.tap("View details")
        app.settle()
    }

    @Test
    fun theCustomerOpensAnOrderAndCancelsAnother() {
        app.home()
        app.signIn()
        val history = app.openFromMenu("Order history") as AccountActivity
        val list = Screen.view<RecyclerView>(R.id.rv_order_list)
        // store-data.json: Jane's orders 2002 (processing, with a replacement offer and a repair) and 2001 (delivered)
        app.until("the orders") { list.adapter!!.itemCount >= 4 }
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Order #2002", "Sort by")))
        // the offer's and the repair's ends (store-data.json: Dec 31, 2030)
        app.scrollTo("Choose a replacement by Dec 31, 2030.", partial = true)
        app.scrollTo("Please take action by 12/31/2030, or the order will be canceled.", partial = true)
        // The result is dropped: the call scrolls to 2001 and throws if it is not listed.
        orderRow(list, "2001")

        openDetails(list, "2001")
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Shipping method", "Standard Ground")))
        app.reveal("DELIVERED - Delivered")
        app.settle()
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("2001", "DELIVERED - Delivered")))
        // Back to the same history list, so list still points at the live RecyclerView.
        history.onBackPressed()
        app.settle()

        openDetails(list, "2002")
        app.reveal("Cancel order")
        app.settle()
        tapLink("Cancel order")
        app.settle()
        Screen.view<Spinner>(R.id.spinner).choose("Ordered by mistake")
        app.settle()
        // This second "Cancel order" is the dialog's button, tapped only after a reason is chosen
        // in the spinner.
        Screen.tap("Cancel order")
        app.until("the confirmation") { Screen.texts().contains("View order status") }

        // The server record is matched by se_order_number; first throws if 2002 is gone.
        assertEquals("cancelled", app.server.store().orders.first { it["se_order_number"].asString == "2002" }["order_status"].asString)
        app.until("the order shown cancelled") { Screen.texts().contains("CANCELLED - Cancelled") }
    }

    /** The row of [items] whose item name holds [name]. */
    private fun row(items: RecyclerView, name: String): View =
        (0 until items.childCount).map(items::getChildAt).first { row ->
            all(row).any { it is TextView && it.id == R.id.tv_item_name && it.text.contains(name) }
        }

    @Test
    fun anItemPartlyPickedToCancelKeepsItsQuantityWhenTheCustomerTurnsBack() {
        app.home()
        app.signIn()
        // order 2002 gets a second line (2001's first), so its items are cancelled one by one
        val orders = app.server.store().orders
        // deepCopy keeps the two orders from sharing one JsonElement, so later edits to one item
        // do not show in the other.
        orders.first { it["se_order_number"].asString == "2002" }.getAsJsonArray("items")
            .add(orders.first { it["se_order_number"].asString == "2001" }.getAsJsonArray("items")[0].deepCopy())
        val history = app.openFromMenu("Order history") as AccountActivity
        val list = Screen.view<RecyclerView>(R.id.rv_order_list)
        app.until("the orders") { list.adapter!!.itemCount >= 4 }
        openDetails(list, "2002")
        app.reveal("Cancel items")
        tapLink("Cancel items")
        app.settle()

        // one of the two sleeping bags picked, then the reason dialog closed without a reason
        val items = Screen.view<RecyclerView>(R.id.rv_items_to_cancel)
        // The tap goes to the overlay over the checkbox, as a user's would.
        Screen.tap(row(items, "Sleeping Bag").findViewById<View>(R.id.v_checkbox_overlay))
        app.settle()
        // Picks 1 of the line's quantity of 2.
        row(items, "Sleeping Bag").findViewById<Spinner>(R.id.spinner).choose("1")
        app.settle()
        Screen.tap("Next")
        app.settle()
        // Closes the reason dialog with no reason chosen, so nothing is sent.
        Screen.tap(Screen.view<View>(R.id.button_close))
        app.settle()
        history.onBackPressed()
        app.settle()

        // the order still holds both bags
        tapLink("Cancel items")
        app.settle()
        // The list is rebuilt on reopening, so the row is found again from a fresh lookup.
        val bag = row(Screen.view(R.id.rv_items_to_cancel), "Sleeping Bag")
        // A "2" among the row's texts shows the earlier pick of 1 was not kept.
        assertTrue(Screen.texts(bag).toString(), Screen.texts(bag).contains("2"))
    }
}
