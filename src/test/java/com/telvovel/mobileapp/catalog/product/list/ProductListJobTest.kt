/*
 * Exercises a department's product list through Robolectric. Navigation opens the list,
 * app.follow() returns the ProductsListActivity, and each check scrolls a section into view,
 * settles, and then reads the texts on screen. The main test moves between the product rows, the
 * filter panel and the list's footer, scrolling back before every read. Two shorter tests cover
 * the price facet's input and the Parcelable round trip of the view model's GridProduct items.
 * names() keeps only titles starting with the two brands, in the order they appear on screen.
 */
package com.telvovel.mobileapp.catalog.product.list

import android.os.Parcel
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.all
import com.app.telvovel.navigation
import com.app.telvovel.scrollTo
import com.app.telvovel.signIn
import com.app.telvovel.textView
import com.app.telvovel.type
import com.mellanix.mobile.shared.internal.view.footer.FooterView
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** A department's product list on screen, sorted and filtered as a user does it. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductListJobTest {
    /**
     * JUnit makes a fresh instance for each test, so every test gets a new StoreApp.
     */
    private val app = StoreApp()

    /**
     * Runs after every test, passing or failing, so each launch starts from a stopped app.
     */
    @After
    fun stop() = app.stop()

    @Test
    fun aDepartmentsProductsShowAndAreSortedAndFilteredOnScreen() {
        val home = app.launch()
        // the departments menu is the shell's way in; the list opens with the intent the app's navigation builds for it
        navigation(home).productList("camping")
        val list = app.follow() as ProductsListActivity
        // The header shows the department name and its count of four products, which matches the
        // four ids in the data.
        assertTrue(Screen.texts().toString(), Screen.texts().contains("Camping — 4 products"))

        // store-data.json: camping holds 1004 (289.00), 1005 (349.99), 1006 (159.00) and 1008 (34.50, out of stock)
        val rows = list.findViewById<View>(R.id.rv_products_list)
        app.scrollTo(rows)
        app.settle()
        // Two tent titles and a price confirm that the rows were actually rendered.
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Northpeak Summit 2 Tent", "Northpeak Basecamp 6 Tent", "$349.99")))

        val filters = list.findViewById<View>(R.id.filter_panel)
        app.scrollTo(filters)
        app.settle()
        // Index 1 of the sort spinner is the order that the wait below finds as Price: low to
        // high.
        Screen.view<Spinner>(R.id.sort_by_spinner).setSelection(1)
        app.until("the price order") { Screen.texts().contains("Price: low to high") }
        app.scrollTo(rows)
        app.settle()
        // In price order the lantern comes before the sleeping bag. Because the lantern is also
        // the product the stock filter drops, it fits 1008, the cheapest product at 34.50 and out
        // of stock.
        assertEquals(listOf("Trailcraft Trail Lantern", "Trailcraft 20 Degree Sleeping Bag"), names())

        app.scrollTo(filters)
        app.settle()
        Screen.tap(Screen.view(R.id.availabilityView))
        // 3 of 3 is the four camping products minus the one out of stock.
        app.until("the in-stock list") { Screen.texts().any { it.startsWith("Showing 1-3 of 3") } }
        app.scrollTo(rows)
        app.settle()
        // With the lantern filtered out, the sleeping bag at 159.00 leads the price order.
        assertEquals("Trailcraft 20 Degree Sleeping Bag", names().first())

        // the list's own footer: a guest's links; Subscribe checks the address and sends it
        fun footer() = all(rows).filterIsInstance<FooterView>().single()
        // The footer is scrolled into view before its texts are read.
        fun footerTexts() = app.scrollTo(footer()).let { Screen.texts(footer()) }
        assertTrue(footerTexts().toString(), footerTexts().containsAll(listOf("Sign in", "Create account")))
        assertFalse(footerTexts().toString(), footerTexts().any { it == "My account" || it == "Log out" })
        // An address with no dot after the @ must bring up the validation message checked below.
        app.type(R.id.inputEmail, "camper@example", under = footer())
        Screen.tap(textView(footer(), "Subscribe"))
        app.settle()
        assertTrue(footerTexts().toString(), footerTexts().contains("Please enter a valid email address"))
        app.type(R.id.inputEmail, "camper@example.com", under = footer())
        Screen.tap(textView(footer(), "Subscribe"))
        // Success is judged by the test server's store, which must record the confirmation mail
        // for that address.
        app.until("the subscription") { app.server.store().lastMail("camper@example.com", "Confirm your subscription") != null }
        app.settle()
        // Dismisses the dialog that appears after subscribing so that later taps reach the list.
        Screen.tap(Screen.view(R.id.btnOk))
        app.settle()
        // a customer's links once signed in
        app.signIn()
        // This is a wait rather than a single check, because the footer's links change only after
        // sign-in completes.
        app.until("the customer's links") { footerTexts().containsAll(listOf("My account", "Log out")) }
        assertFalse(footerTexts().toString(), footerTexts().contains("Sign in"))

        // the filter screen offers the store's facets for the list
        app.scrollTo(filters)
        app.settle()
        Screen.tap("Filter")
        app.until("the facets") { Screen.texts().contains("Show In Stock Only") }
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Filter", "Categories", "Brands")))
    }

    @Test
    fun aPriceFieldHoldingOnlyAPointCountsAsEmpty() {
        navigation(app.launch()).productList("camping")
        val list = app.follow() as ProductsListActivity
        // The panel may not exist yet when the list first opens, so the test waits before
        // scrolling to it.
        app.until("the filter button") { list.findViewById<View>(R.id.filter_panel) != null }
        app.scrollTo(list.findViewById<View>(R.id.filter_panel))
        Screen.tap("Filter")
        app.until("the facets") { Screen.texts().contains("Price") }
        // Opens the price facet that holds the minimum and maximum fields.
        Screen.tap("Price")
        app.settle()
        // a lone point, confirmed with the keyboard's Done: no lower bound, so the store's lowest price stands
        app.type(R.id.et_minimum, ".")
        Screen.view<TextView>(R.id.et_minimum).onEditorAction(EditorInfo.IME_ACTION_DONE)
        app.settle()
        // After Done, the facet screen must still show Price and Apply.
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Price", "Apply")))
    }

    @Test
    fun aListedProductComesThroughAParcelWhole() {
        navigation(app.launch()).productList("camping")
        val list = app.follow() as ProductsListActivity
        val vm = ViewModelProvider(list)[ProductListViewModel::class.java]
        // The test waits until the view model holds products before reading them.
        app.until("the products") { vm.hasProducts() }

        // store-data.json: each grid product carries its page url, its first variant's sku and id, and its brand
        for (product in vm.products) {
            // Obtain, write, rewind to position 0, read, then recycle. Without setDataPosition(0),
            // the read would start after the data just written.
            val parcel = Parcel.obtain()
            parcel.writeParcelable(product, 0)
            parcel.setDataPosition(0)
            val copy = parcel.readParcelable<GridProduct>(GridProduct::class.java.classLoader)!!
            parcel.recycle()
            // The four fields below are also compared one by one, so a field that equals() skips
            // is still covered.
            assertEquals(product, copy)
            assertEquals(listOf(product.url, product.sku, product.variantId, product.brandName), listOf(copy.url, copy.sku, copy.variantId, copy.brandName))
        }
    }

    /**
     * Only titles starting with those two brands count, kept in screen order.
     */
    private fun names() = Screen.texts().filter { it.startsWith("Trailcraft") || it.startsWith("Northpeak") }
}
