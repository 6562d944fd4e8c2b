package com.telvovel.mobileapp.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.scrollTo
import com.app.telvovel.word
import com.telvovel.mobileapp.home.activity.SafeHomeActivity
import com.telvovel.mobileapp.url.tapLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A safe-feed link opens the safe-feed home (HomeFragmentKt) with its catalog from the fixed safe-feed host
 * (SafeHomeModule): the test JVM's hosts file (pom.xml) puts that host on the loopback, where the stand-in also
 * answers with TLS on 443.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyHomeJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aSafeFeedLinkOpensTheSafeFeedHomeWithTheStoresData() {
        app.server.https("shop.example", 443)
        assertEquals(SafeHomeActivity::class.java, app.tapLink("https://shop.storefront.example/").javaClass)

        // store-data.json: the site-wide banner and the home page banners, then the departments' categories,
        // the brands' logos and the featured deals; no error dialog over the page
        app.until("the safe-feed home's data") { Screen.texts().contains("Free ground shipping over $49") }
        assertTrue(Screen.view<ViewPager>(R.id.banners).childCount > 0)
        app.scrollTo(word(R.string.categories))
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Binoculars", "Tents", "Sleeping Bags", word(R.string.brands))))
        val brands = Screen.view<RecyclerView>(R.id.brands)
        assertEquals(2, Screen.views().count { it.parent === brands })
        app.scrollTo(word(R.string.all_deals_active_right_now))
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Spring Camping Sale", "10% Off Optics")))
        assertEquals(Screen.texts().toString(), 1, Screen.roots().size)
    }

    @Test
    fun aDealEndingInTheNoonHourCountsDownToItsEnd() {
        // two featured deals (store-data.json) that end an hour apart on one day, the later one in the noon hour
        val promotions = app.server.store().data.getAsJsonArray("promotions").map { it.asJsonObject }
        promotions.first { it["url"].asString == "spring-camping-sale" }.addProperty("formatted_expiration", "2030-06-15T12:30:00+00:00")
        promotions.first { it["url"].asString == "optics-coupon" }.addProperty("formatted_expiration", "2030-06-15T11:30:00+00:00")
        app.server.https("shop.example", 443)
        assertEquals(SafeHomeActivity::class.java, app.tapLink("https://shop.storefront.example/").javaClass)
        app.until("the safe-feed home's data") { Screen.texts().contains("Free ground shipping over $49") }
        // the page's blocks above the deals may still arrive and push them down, so the page is scrolled to them again
        app.until("the featured deals") {
            app.scrollTo(word(R.string.all_deals_active_right_now))
            Screen.texts().containsAll(listOf("Spring Camping Sale", "10% Off Optics"))
        }

        // each deal's countdown, read at one moment, in seconds
        val list = Screen.view<RecyclerView>(R.id.featuredDeals)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        fun left(deal: String): Long {
            val timer = rows.first { it.findViewById<TextView>(R.id.text).text.toString() == deal }.findViewById<TextView>(R.id.timer).text
            val (days, hours, minutes, seconds) = Regex("""(?:(\d+) days? )?(\d+):(\d+):(\d+)""").matchEntire(timer)?.destructured
                ?: throw AssertionError("$deal shows \"$timer\"")
            return (((days.toLongOrNull() ?: 0) * 24 + hours.toLong()) * 60 + minutes.toLong()) * 60 + seconds.toLong()
        }
        // the deal that ends at 12:30 has an hour more to go than the one that ends at 11:30
        assertEquals(3600.0, (left("Spring Camping Sale") - left("10% Off Optics")).toDouble(), 2.0)
    }
}
