/*
 * Drives the app from its home screen to the brands page through the view-all link and waits until
 * both section headings show. It checks the three brand names, then taps one brand and inspects
 * the intent that was started. The headings are built from the same string resources the screen
 * uses, so the expected text follows the app's own wording.
 */
package com.telvovel.mobileapp.catalog.brands

import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.scrollTo
import com.app.telvovel.texts
import com.app.telvovel.word
import com.telvovel.mobileapp.catalog.brands.activity.BrandsActivity
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** From home, the brands page lists the brands; opening one goes to that brand's product list. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BrandsJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    private val featured = word(R.string.featured_somethings, word(R.string.brands))
    /**
     * The all-brands heading takes "3" as a format argument, which matches the three brands in the
     * list.
     */
    private val all = word(R.string.all_somethings, "3", word(R.string.brands))

    @Test
    fun brandsAreListedAndOneOpensItsProducts() {
        app.launch()
        app.scrollTo(word(R.string.view_all_brands_ellipsis))
        app.settle()
        Screen.tap(word(R.string.view_all_brands_ellipsis))
        // follow returns the activity the tap started, and the !! fails the test if none was
        // started.
        val brands = app.follow()!!
        assertEquals(BrandsActivity::class.java, brands.javaClass)
        app.until("the brands") { texts(brands).containsAll(listOf(featured, all)) }

        app.scrollTo(all)
        app.settle()
        assertTrue(texts(brands).toString(), texts(brands).containsAll(listOf(all, "Clearview", "Northpeak", "Trailcraft")))

        Screen.tap("Northpeak")
        app.settle()
        // The product list's launch is checked through the application's recorded next started
        // intent, without running that activity.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductsListActivity::class.java.name, next.component?.className)
        // The identifier extra carries the brand's lowercase url value ("northpeak"), not its
        // display name.
        assertEquals("northpeak", next.getStringExtra("identifier"))
    }
}
