/*
 * Adds two addresses through the address form and deletes one, checking both the rows on screen
 * and the order of titles kept in app.server's store for customer c-jane. addAddress and
 * deleteAddress each wait on the window or the store before they return, so the next step starts
 * from a settled screen.
 */
package com.telvovel.mobileapp.account.addressbook

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.openAccount
import com.app.telvovel.openSection
import com.app.telvovel.scrollTo
import com.app.telvovel.type
import com.app.telvovel.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The address book of the account screen: addresses added through the address form and one deleted. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddressBookJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /**
     * Gives the address titles in the order of the store's addresses array, read afresh on each
     * access.
     */
    private val stored get() = app.server.store().customer("c-jane").getAsJsonArray("addresses").map { it.asJsonObject["title"].asString }

    private fun addAddress(title: String, street: String) {
        app.scrollTo("Add new address")
        Screen.tap("Add new address")
        app.settle()
        app.type(R.id.etAddressNickname, title)
        app.type(R.id.etAddressFirstName, "Jane")
        app.type(R.id.etAddressLastName, "Doe")
        app.type(R.id.dropAddressStreet, street)
        app.type(R.id.etAddressCity, "Denver")
        app.type(R.id.dropAddressState, "Colorado")
        app.type(R.id.etAddressZIP, "80202")
        app.type(R.id.etAddressPhone, "3035550100")
        Screen.tap("Save")
        // The disappearance of the form's "Street address" label is taken as the form having
        // closed after the save.
        app.until("the form closed") { Screen.texts().none { it == "Street address" } }
        app.scrollTo(title)
    }

    /** Taps the "Delete" of the address row titled [title], then confirms. */
    private fun deleteAddress(title: String) {
        app.scrollTo(title)
        // The last TextView showing exactly this title is taken, and its ancestors are climbed up
        // to the one whose parent is the RecyclerView, which is the whole row holding its own
        // delete button. A text outside any RecyclerView would reach a parent that is not a View
        // and fail the cast.
        var row: View = Screen.views().filterIsInstance<android.widget.TextView>().last { it.text.toString() == title }
        while (row.parent !is RecyclerView) row = row.parent as View
        Screen.tap(row.findViewById<View>(R.id.delete))
        app.settle()
        // The second "Delete" is the confirmation; the wait then lasts until the store no longer
        // lists the title.
        Screen.tap("Delete")
        app.until("$title deleted") { title !in stored }
        app.settle()
    }

    @Test
    fun twoAddressesAreAddedAndOneDeleted() {
        app.openAccount()
        app.openSection("Address book")
        // store-data.json: Jane's Home (primary) and Work addresses
        app.waitFor("Home")
        app.scrollTo("Work")

        addAddress("Cabin", "12 Lake Rd")
        addAddress("Studio", "40 Main St")
        // The new addresses follow the two from store-data.json, in the order they were added.
        assertEquals(listOf("Home", "Work", "Cabin", "Studio"), stored)

        deleteAddress("Cabin")
        app.scrollTo("Studio")
        assertFalse(Screen.texts().contains("Cabin"))
        assertEquals(listOf("Home", "Work", "Studio"), stored)
    }
}
