/*
 * Signs a customer in, opens the wishlist through the account screen and checks the item it shows.
 * The test then removes the item and undoes the removal. After each step it reads the item's
 * status from the server's stored customer record, so the test checks what the server holds and
 * not only what the screen shows.
 */
package com.mellanix.mobile.shared.ui.account.wishlist

import android.view.View
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.home
import com.app.telvovel.scrollTo
import com.app.telvovel.signIn
import com.app.telvovel.waitFor
import com.mellanix.mobile.shared.ui.account.main.AccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The signed-in customer's wishlist, opened from the side menu; an item is removed and brought back. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WishlistJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /**
     * single() fails unless the wishlist holds exactly one item, so any change in the item count
     * breaks this helper.
     */
    private fun storedStatus() = app.server.store().customer("c-jane").getAsJsonObject("wishlist")
        .getAsJsonArray("items").single().asJsonObject["status"].asString

    @Test
    fun theWishlistShowsItsItemWhichIsRemovedAndRestored() {
        app.home()
        app.signIn()
        app.scrollTo("Wishlist")
        Screen.tap("Wishlist")
        // the account screen hands the wishlist section to the wishlist screen
        var reached: android.app.Activity? = null
        // Every activity the app follows to is kept in reached, and the loop stops once it is an
        // AccountActivity. Its resources then give the localized undo label.
        app.until("the wishlist screen") { app.follow()?.also { reached = it } is AccountActivity }

        // store-data.json: Jane's wishlist holds the Clearview spotting scope
        app.waitFor("Clearview Horizon 20-60x80 Spotting Scope")
        assertTrue(Screen.texts().containsAll(listOf("My Wishlist  - 1 Product", "Item #CV-H2060", "$549.00", "In Stock")))

        Screen.tap(Screen.view<View>(R.id.buttonRemove))
        app.waitFor(reached!!.getString(R.string.undo))
        // The removal has already reached the server by the time the undo offer shows.
        assertEquals("deleted", storedStatus())

        Screen.tap(reached!!.getString(R.string.undo))
        // Restoring completes asynchronously, so the status is polled until the server has it as
        // active again.
        app.until("the restored item") { storedStatus() == "active" }
        app.waitFor("Clearview Horizon 20-60x80 Spotting Scope")
    }
}
