/*
 * Taps a link to a page the server does not have and checks the 404 screen's texts against the
 * app's own strings. It then taps Start shopping and checks the activity that the tap starts.
 */
package com.telvovel.mobileapp.home

import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.word
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import com.telvovel.mobileapp.home.activity.Page404Activity
import com.telvovel.mobileapp.url.tapLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** A link to a page the store does not have shows the 404 page, which leads back to shopping. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class Page404JobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun anUnknownPageShowsThe404PageAndStartShoppingGoesHome() {
        // tapLink returns the activity that handled the link, which here must be the 404 page.
        assertEquals(Page404Activity::class.java, app.tapLink("https://www.shop.example/no-such-page.html").javaClass)
        val startShopping = word(R.string.start_shopping)
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf(word(R.string.shell_page_not_found), startShopping, word(R.string.contact_us))))

        Screen.tap(startShopping)
        // follow returns the activity the tap started, so its class shows where Start shopping
        // leads.
        assertEquals(HomeActivity::class.java, app.follow()!!.javaClass)
    }
}
