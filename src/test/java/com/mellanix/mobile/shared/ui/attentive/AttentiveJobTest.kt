package com.mellanix.mobile.shared.ui.attentive

import android.os.Looper
import android.webkit.WebView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.repository.session.SessionRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.telvovel.mobileapp.url.ShadowSizedWebView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/**
 * On the home screen a guest with a cart session gets the Attentive creative over the screen after the
 * remote-configured delay, when the feature is on.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowSizedWebView::class])
class AttentiveJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    private fun openHome(featureOn: Boolean, delay: String = "5000") {
        GlobalContext.get().get<PrefsDataStore>().apply {
            setBoolean("feature_attentive", featureOn)
            setString("feature_attentive_delay", delay)
        }
        runBlocking { GlobalContext.get().get<SessionRepository>().cartSession() }
        app.launch()
        // the handler is set up when the menu loads, for a guest whose session the app already knows: a first
        // start can load the menu before its session is read, so the guest comes back to the app once it is known
        app.until("the guest's session") { GlobalContext.get().get<ApplicationSession>().session() != null }
        app.launch()
    }

    private fun creatives() = Screen.views().filterIsInstance<WebView>()

    private fun passTime(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        app.settle()
    }

    @Test
    fun theCreativeIsShownOverHomeAfterTheConfiguredDelay() {
        openHome(featureOn = true)
        assertTrue(creatives().isEmpty())

        // the delay starts over whenever the menu reloads, as the screen sets its handler up again
        app.until("the creative") { passTime(500); creatives().isNotEmpty() }
        assertEquals(Screen.roots().last().width, creatives().single().width)
    }

    @Test
    fun withTheFeatureOffNoCreativeIsShown() {
        openHome(featureOn = false)

        passTime(6_000)
        assertTrue(creatives().isEmpty())
    }

    @Test
    fun aDelayWithSpacesAroundItIsReadAsItsNumber() {
        openHome(featureOn = true, delay = " 5000 ")

        app.until("the creative") { passTime(500); creatives().isNotEmpty() }
    }
}
