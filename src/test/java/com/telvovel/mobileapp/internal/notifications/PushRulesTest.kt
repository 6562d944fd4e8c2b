/*
 * Checks the push messaging service through an instance built with Robolectric, calling its
 * callbacks directly as the messaging library would. A new token should end up as the only entry
 * in the stub store's push_devices list and in shared preferences. A data message with a body only
 * should become one system notification with defaults filled in. JUnit makes a new test instance
 * for each test, so each test gets a fresh StoreApp and service, and stop runs after every test.
 */
package com.telvovel.mobileapp.internal.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.google.firebase.messaging.RemoteMessage
import com.app.telvovel.StoreApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.store.J

/** TelvoVelFirebaseMessagingService's branches: token changes and notification-only messages. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushRulesTest {
    private val app = StoreApp()
    /**
     * create() runs the service's onCreate before any callback is called, and get() hands back the
     * service itself, so the tests call its callbacks as plain methods.
     */
    private val service = Robolectric.buildService(TelvoVelFirebaseMessagingService::class.java).create().get()

    @After
    fun stop() = app.stop()

    /**
     * Reads the device list while holding the store object's monitor, so the read cannot
     * interleave with any writer that locks the same object; each device entry is reduced to its
     * token string for comparison.
     */
    private fun deviceTokens() = synchronized(app.server.store()) {
        J.list(app.server.store().data, "push_devices").map { J.str(it, "token") }
    }

    @Test
    fun aChangedTokenReplacesTheOldOneAtTheStore() {
        app.launch()
        // The store must hold the first token before the second is sent; otherwise the final check
        // could pass without any replacement taking place.
        service.onNewToken("device-token-1")
        app.until("the first token") { deviceTokens() == listOf("device-token-1") }

        service.onNewToken("device-token-2")

        // An exact one-element list: if the second token were appended instead of replacing the
        // first, the list would be of size two and this wait would never succeed.
        app.until("the token replaced") { deviceTokens() == listOf("device-token-2") }
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("telvovel_shared_prefs", Context.MODE_PRIVATE)
        assertEquals("device-token-2", prefs.getString("PREF_TOKEN", null))
    }

    @Test
    fun aNotificationWithoutTitleOrLinkGetsTheAppTitleAndOpensTheApp() {
        // The data holds a body but no title and no link, so the title and the tap target must
        // come from the service's defaults.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("gcm.n.e", "1")
            .addData("gcm.n.body", "New arrivals are in")
            .build())
        app.settle()

        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() throws if there are zero notifications or more than one, so a duplicate post
        // fails here too.
        val shown = shadowOf(nm).allNotifications.single()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.optics_planet), shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("New arrivals are in", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.optics_planet_notifications_channel_id), shown.channelId)
        // A content intent without a data URI opens the app rather than a link.
        assertNull(shadowOf(shown.contentIntent).savedIntent.data)
    }
}
