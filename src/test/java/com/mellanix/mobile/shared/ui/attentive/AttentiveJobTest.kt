package com.mellanix.mobile.shared.ui.attentive

import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.mellanix.mobile.shared.StoreRule
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.repository.session.SessionRepository
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 42 (Attentive creative) through the handler the navigation screens get from the app's Koin graph: a
 * guest with a cart session sees the creative after the remote-configured delay, when the feature is on.
 */
@RunWith(RobolectricTestRunner::class)
class AttentiveJobTest {

    @get:Rule
    val store = StoreRule()

    private val screen = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    /** The creative the handler keeps for the screen (the SDK stand-in shows nothing). */
    private val AttentiveHandler.creative: Any?
        get() = AttentiveHandler::class.java.getDeclaredField("creative").apply { isAccessible = true }.get(this)

    private fun openScreen(featureOn: Boolean): AttentiveHandler {
        store.koin<PrefsDataStore>().apply {
            setBoolean("feature_attentive", featureOn)
            setString("feature_attentive_delay", "2000")
        }
        store.io { store.koin<SessionRepository>().cartSession() }
        screen.registry.currentState = Lifecycle.State.RESUMED
        return store.koin<AttentiveHandler>().apply {
            init(screen.lifecycle, View(ApplicationProvider.getApplicationContext()))
        }
    }

    private fun passTime(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theCreativeIsShownAfterTheConfiguredDelay() {
        val handler = openScreen(featureOn = true)

        passTime(1_500)
        assertNull(handler.creative)
        passTime(1_000)
        assertNotNull(handler.creative)
    }

    @Test
    fun leavingTheScreenBeforeTheDelayCancelsIt() {
        val handler = openScreen(featureOn = true)

        passTime(1_500)
        screen.registry.currentState = Lifecycle.State.CREATED
        passTime(1_000)

        assertNull(handler.creative)
    }

    @Test
    fun withTheFeatureOffNoCreativeIsShown() {
        val handler = openScreen(featureOn = false)

        passTime(3_000)

        assertNull(handler.creative)
    }
}
