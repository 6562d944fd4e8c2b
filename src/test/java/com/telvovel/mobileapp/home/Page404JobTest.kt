package com.telvovel.mobileapp.home

import android.view.View
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.home.activity.Page404Activity
import com.telvovel.mobileapp.url.openLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Job 40: a link to a page the store does not have shows the 404 page, which leads back to shopping. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class Page404JobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun anUnknownPageShowsThe404PageAndStartShoppingGoesHome() {
        val next = app.openLink("https://www.shop.example/no-such-page.html")
        assertEquals(Page404Activity::class.java.name, next.component!!.className)

        val page = app.open(Page404Activity::class.java, next)
        page.findViewById<View>(R.id.pb_start_shopping).performClick()

        assertEquals(HomeActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
