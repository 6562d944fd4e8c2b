package com.mellanix.mobile.shared.ui.catalog.deals

import android.app.Activity
import android.view.View
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.openFromMenu
import com.app.telvovel.read
import com.app.telvovel.scrollTo
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/**
 * From home, the deals page lists the store's deals by section; its filter keeps the chosen sections.
 * The side menu's Blazin' Deals list the products the store flags so.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DealsJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /** Home's deals row, "View all". */
    private fun openDeals(): Activity {
        app.launch()
        val viewAll = Screen.roots().last().findViewById<View>(R.id.dealTypesViewAll)
        app.scrollTo(viewAll)
        app.settle()
        Screen.tap(viewAll)
        return app.follow()!!
    }

    private fun readDeals(deals: Activity) = app.read(deals.findViewById(R.id.rvDealsItems))

    @Test
    fun allDealsAreListedBySection() {
        val deals = openDeals()
        assertEquals(DealsActivity::class.java, deals.javaClass)

        // store-data.json: a seasonal promotion and a coupon
        assertTrue(readDeals(deals).containsAll(listOf("Seasonal Promotions", "Spring Camping Sale", "Coupons", "10% Off Optics")))
    }

    @Test
    fun theFilterKeepsTheChosenSection() {
        val deals = openDeals()
        Screen.tap(Screen.view<View>(R.id.tvDealFilterButtonLabel))
        app.settle()
        Screen.tap("Coupons")
        Screen.tap(Screen.view<View>(R.id.tvDealsFilterBackButtonText))
        app.settle()

        val shown = readDeals(deals)
        assertTrue(shown.contains("10% Off Optics"))
        assertFalse(shown.contains("Spring Camping Sale"))
    }

    @Test
    fun theListComesBackWhenItsPageIsReturnedToFromTheBackStack() {
        val deals = openDeals() as DealsActivity
        // another page over the deals list, then back: the list's page makes its view anew
        deals.navController.navigate(R.id.all_deals_fragment)
        app.settle()
        deals.navController.popBackStack()
        app.settle()

        assertTrue(Screen.isOnScreen(Screen.view<View>(R.id.tvDealFilterButtonLabel)))
        assertTrue(readDeals(deals).containsAll(listOf("Seasonal Promotions", "Spring Camping Sale")))
    }

    @Test
    fun theSideMenusBlazinDealsListTheFlaggedProducts() {
        app.launch()
        val list = app.openFromMenu("Blazin' Deals") as ProductsListActivity
        // store-data.json: 1003 and 1005 are flagged as Blazin' Deals
        app.until("the list") { Screen.texts().contains("Blazin' Deals — 2 products") }
        app.scrollTo(list.findViewById<View>(R.id.rv_products_list))
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Clearview Horizon 20-60x80 Spotting Scope", "Northpeak Basecamp 6 Tent")))
        // the breadcrumbs under the list, each after the first behind its separator
        app.scrollTo("Home  >>  Blazin' Deals", partial = true)
    }
}
