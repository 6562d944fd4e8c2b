package com.telvovel.mobileapp.home

import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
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
 * Job 2: a safe-feed link opens the safe-feed home (HomeFragmentKt). Its catalog comes from the fixed safe-feed
 * host (SafeHomeModule), which is not reached here, so the page shows its own sections: the deals row and the
 * contact links.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyHomeJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aSafeFeedLinkOpensTheSafeFeedHome() {
        assertEquals(SafeHomeActivity::class.java, app.tapLink("https://shop.storefront.example/").javaClass)

        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf(word(R.string.departments), word(R.string.deals), "Seasonal Promotions", "Coupons")))
    }
}
