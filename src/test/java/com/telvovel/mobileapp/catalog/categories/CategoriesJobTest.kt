/*
 * Walks from the home screen to the categories page and checks the headings and category names at
 * three scroll positions. It then opens one category's product list and follows that list's
 * breadcrumb up to the parent category. Every tap that starts an activity is followed by
 * app.follow, which returns the new activity so later checks read its views. The scroll steps are
 * needed because texts only returns rows that are laid out.
 */
package com.telvovel.mobileapp.catalog.categories

import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.scrollTo
import com.app.telvovel.tapLink
import com.app.telvovel.texts
import com.app.telvovel.waitFor
import com.app.telvovel.word
import com.telvovel.mobileapp.catalog.categories.activity.CategoriesActivity
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** From home, the categories page lists all categories and the featured ones; choosing one opens its products. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CategoriesJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    private val featured = word(R.string.featured_somethings, word(R.string.categories))
    private val all = word(R.string.all_somethings, "6", word(R.string.categories))

    @Test
    fun categoriesAreListedAndOneOpensItsProducts() {
        app.launch()
        // the last rows of the home's departments list
        app.scrollTo(word(R.string.view_all_categories_ellipsis))
        app.settle()
        Screen.tap(word(R.string.view_all_categories_ellipsis))
        val categories = app.follow()!!
        assertEquals(CategoriesActivity::class.java, categories.javaClass)

        // Waits on a featured name, a listed name and the count heading together, so both sections
        // are known to have loaded.
        app.until("the categories") { texts(categories).containsAll(listOf(featured, "Binoculars", "Tents", all)) }
        app.scrollTo(all)
        app.settle()
        assertTrue(texts(categories).toString(), texts(categories).containsAll(listOf("Binoculars", "Spotting Scopes", "Tents", "Backpacking Tents")))
        // Scrolling further lays out the lower rows, such as Sleeping Bags and Jackets, so they
        // can be read.
        app.scrollTo("Backpacking Tents")
        app.settle()
        assertTrue(texts(categories).toString(), texts(categories).containsAll(listOf("Backpacking Tents", "Sleeping Bags", "Jackets")))

        Screen.tap("Backpacking Tents")
        app.settle()
        val list = app.follow() as ProductsListActivity
        // The chosen category's slug travels to the list as the identifier extra.
        assertEquals("backpacking-tents", list.intent.getStringExtra("identifier"))

        // its breadcrumbs: the parent category's link opens that category's list in the app
        app.scrollTo("Home  >>  Tents  >>  Backpacking Tents", partial = true)
        // Tapping the "Tents" crumb opens a new product list inside the app, which follow then
        // returns.
        tapLink("Tents")
        app.settle()
        val parent = app.follow() as ProductsListActivity
        // Tents holds three products, so its list reads "Showing 1-3 of 3 products".
        app.waitFor("Showing 1-3 of 3 products")
        assertTrue(texts(parent).toString(), texts(parent).contains("Tents"))
    }
}
