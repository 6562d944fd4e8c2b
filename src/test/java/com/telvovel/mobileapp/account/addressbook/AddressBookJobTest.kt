package com.telvovel.mobileapp.account.addressbook

import com.app.telvovel.AppTestRunner
import androidx.lifecycle.ViewModelProvider
import com.mellanix.mobile.shared.core.model.account.address.Address
import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.model.account.address.State
import com.mellanix.mobile.shared.internal.view.address.AddressViewModel
import com.telvovel.mobileapp.account.addressbook.fragment.AddressBookFragment
import com.telvovel.mobileapp.account.addressbook.viewmodel.AddressBookViewModel
import com.telvovel.mobileapp.account.main.activity.AccountActivity
import com.telvovel.mobileapp.account.openAccount
import com.telvovel.mobileapp.account.section
import com.telvovel.mobileapp.account.values
import com.app.telvovel.StoreApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.experimental.LazyApplication

/** Job 23: the address book in the Account screen (AddressBookFragment, its view model, the address form's view model). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddressBookJobTest {
    private lateinit var app: StoreApp
    private lateinit var account: AccountActivity
    private lateinit var book: AddressBookViewModel
    private lateinit var lists: List<List<com.telvovel.opcart.commons.legacy.models.account.Address>>

    @Before
    fun openAddressBook() {
        app = StoreApp()
        account = app.openAccount("address-book")
        val fragment = account.section<AddressBookFragment>()
        book = ViewModelProvider(fragment)[AddressBookViewModel::class.java]
        lists = book.addressBook().values()
        app.until("the address book") { lists.isNotEmpty() }
    }

    @After
    fun stop() = app.stop()

    private fun titles() = lists.last().map { it.title }

    private val stored get() = app.server.store().customer("c-jane").getAsJsonArray("addresses").map { it.asJsonObject }

    @Test
    fun addressesAreListedAddedMadePreferredAndDeleted() {
        // store-data.json: Jane's Home (primary) and Work addresses
        assertEquals(listOf("Home", "Work"), titles())

        // the address form (AddressAddEditDialog's AddressView) saves through its own view model; the book reloads on its result
        var saved: Address? = null
        val form = ViewModelProvider(account, GlobalContext.get().get<ViewModelProvider.Factory>())["form", AddressViewModel::class.java]
        form.saveAddress(Address(title = "Cabin", firstName = "Jane", lastName = "Doe",
            phone = "3035550100", addressOne = "12 Lake Rd", city = "Denver", zip = "80202", state = State("CO", "Colorado"),
            country = Country.USA)) { saved = it }
        app.until("the saved address") { saved != null || form.errorChannel.tryReceive().getOrNull()?.let { throw it } != null }
        book.reload()
        app.until("three addresses") { lists.last().size == 3 }

        val work = lists.last().first { it.title == "Work" }
        book.markAsPreferred(work)
        app.until("Work first") { titles().first() == "Work" }
        assertEquals(true, stored.first { it["title"].asString == "Work" }["primary"].asBoolean)

        book.deleteAddress(lists.last().first { it.title == "Cabin" })
        app.until("Cabin deleted") { "Cabin" !in titles() }
        assertEquals(setOf("Home", "Work"), stored.map { it["title"].asString }.toSet())
    }

    @Test
    fun theAddressOfASavedCardIsKept() {
        val errors = book.error().values()
        // store-data.json: Jane's Visa bills to her Home address
        book.deleteAddress(lists.last().first { it.title == "Home" })
        app.until("the error") { errors.isNotEmpty() }

        assertEquals("This address is used by a saved card.", errors[0].message)
        assertEquals(listOf("Home", "Work"), stored.map { it["title"].asString })
    }
}
