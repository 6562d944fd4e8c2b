package com.telvovel.mobileapp.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.home.activity.HomeActivityKt
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Job 2: the legacy home (HomeFragmentKt and its view model) shows the store's home page. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyHomeJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theHomeShowsTheStoresHomePage() {
        val home = app.open(HomeActivityKt::class.java)

        // store-data.json: the home page's "Best Sellers" carousel and the site-wide banner
        app.until("the home page") {
            shownTexts(home.window.decorView).containsAll(listOf("Best Sellers", "Clearview Ranger 8x42 Binoculars", "Free ground shipping over $49"))
        }
    }
}
