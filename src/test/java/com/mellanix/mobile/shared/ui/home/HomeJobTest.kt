/*
 * Checks the home screen and the recently viewed products shown on it and on product pages. The
 * tests launch the app, tap what a customer would tap and read the texts back through Screen.
 * follow() gives the activity a tap started. texts(activity) limits reading to one activity's
 * window, where screens stacked behind would also match. One test edits the legacy_Product table
 * directly through ActiveAndroid's TableInfo to age a viewed product.
 */
package com.mellanix.mobile.shared.ui.home

import android.app.Activity
import android.view.View
import com.activeandroid.TableInfo
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.scrollTo
import com.app.telvovel.texts
import com.app.telvovel.type
import com.app.telvovel.waitFor
import com.app.telvovel.word
import com.mellanix.mobile.shared.internal.view.image.LoadingResizableImageView
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import com.telvovel.mobileapp.catalog.product.detail.activity.ProductDetailsActivity
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import com.telvovel.mobileapp.infopage.activity.InfoPageActivity
import com.telvovel.opcart.commons.legacy.models.product.Product
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Home and its recently viewed products, read from the window. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun homeShowsTheStoresDepartmentsAndProductBlocks() {
        // launch returns the first activity, which must be HomeActivity; if any text is missing,
        // the assertion message prints all the texts.
        assertEquals(HomeActivity::class.java, app.launch().javaClass)
        // store-data.json: the site-wide banner and the departments with their product counts
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Free ground shipping over $49", word(R.string.departments), "Optics (3)", "Camping (4)")))

        // Best Sellers is not in the first view, so it is scrolled to and the app settled before
        // its product names and price are read.
        app.scrollTo("Best Sellers")
        app.settle()
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Best Sellers", "Clearview Ranger 8x42 Binoculars", "$199.99", "Northpeak Summit 2 Tent")))

        // the footer's newsletter: the store's answer, as a person reads it, new and then already subscribed
        for (answer in listOf("Thank you for subscribing! Please check your inbox to confirm your subscription.",
                "This email address is already subscribed to our emails.")) {
            app.type(R.id.inputEmail, "hiker@example.com")
            app.scrollTo("Subscribe")
            Screen.tap("Subscribe")
            app.waitFor(answer)
            Screen.tap(Screen.view(R.id.btnOk))
            app.settle()
        }
    }

    @Test
    fun aProductTheUserOpenedShowsOnHomeAsRecentlyViewed() {
        app.launch()
        // Before any product is opened, the recently viewed heading is absent.
        assertFalse(Screen.texts().contains(word(R.string.products_viewed)))
        app.scrollTo("Best Sellers")
        app.settle()
        Screen.tap("Clearview Ranger 8x42 Binoculars")
        assertEquals(ProductDetailsActivity::class.java, app.follow()!!.javaClass)

        // the header's logo leads home
        Screen.tap(Screen.view<View>(R.id.logo))
        val home = app.follow()!!
        assertEquals(HomeActivity::class.java, home.javaClass)
        app.scrollTo(word(R.string.products_viewed))
        app.settle()
        // the home's own window (the product page behind it still holds the product's name)
        val shown = texts(home)
        assertTrue(shown.containsAll(listOf(word(R.string.products_viewed), "Clearview Ranger 8x42 Binoculars")))
        // Only the binoculars were opened, so the tent, also a best seller, must not appear in
        // home's recently viewed block.
        assertFalse(shown.contains("Northpeak Summit 2 Tent"))
    }

    @Test
    fun aProductViewedTodayStaysRecentlyViewedThoughAnEarlierOneIsTwoDaysOld() {
        app.launch()
        // Each product is opened from home and the logo leads back home, so both are saved as
        // viewed, in this order.
        for (product in listOf("Clearview Ranger 8x42 Binoculars", "Northpeak Summit 2 Tent")) {
            app.scrollTo(product)
            Screen.tap(product)
            assertEquals(ProductDetailsActivity::class.java, app.follow()!!.javaClass)
            Screen.tap(Screen.view<View>(R.id.logo))
            app.follow()
        }
        // the binoculars were viewed two days ago (the stored row's save time, in milliseconds)
        TableInfo.of(Product::class.java).database.execSQL("UPDATE legacy_Product SET saveDate = saveDate - 172800000 WHERE fullName = ?",
            arrayOf("Clearview Ranger 8x42 Binoculars"))

        // a third product's page lists the products viewed within the day
        app.scrollTo("New Arrivals")
        // The new arrival opened here is a third product, so the list on its page can only hold
        // the two earlier views, filtered by their saved time.
        Screen.tap("Clearview Compact 10x25 Binoculars")
        val page = app.follow()!!
        app.scrollTo(word(R.string.products_viewed))
        val shown = texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf(word(R.string.products_viewed), "Northpeak Summit 2 Tent")))
        // The aged binoculars drop out, while the tent saved with the current time stays.
        assertFalse(shown.toString(), shown.contains("Clearview Ranger 8x42 Binoculars"))
    }

    @Test
    fun aTappedBannerOpensItsPageInTheApp() {
        app.launch()
        // store-data.json: the site-wide banner links to the free-shipping page, which the store routes as an info page
        Screen.tap("Free ground shipping over $49")
        var page: Activity? = null
        // follow() is polled until the tap has started an activity, which is kept for the checks
        // below.
        app.until("the free-shipping page") { app.follow()?.also { page = it } != null }
        assertEquals(InfoPageActivity::class.java, page!!.javaClass)
        app.waitFor("Free Shipping")

        // back home, the home banner shown first, the spring camping sale, links to the Tents list
        page!!.onBackPressed()
        app.back()
        // The first LoadingResizableImageView among the window's views is taken as the first home
        // banner.
        Screen.tap(Screen.views().filterIsInstance<LoadingResizableImageView>().first())
        app.settle()
        val list = app.follow() as ProductsListActivity
        // The category reaches the list screen as the identifier extra; tents holds three
        // products, hence "Showing 1-3 of 3 products".
        assertEquals("tents", list.intent.getStringExtra("identifier"))
        app.waitFor("Showing 1-3 of 3 products")
    }
}
