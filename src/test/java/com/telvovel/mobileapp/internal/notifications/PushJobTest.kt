/*
 * Drives the app's Firebase messaging service directly and checks its effects through the shadow
 * NotificationManager and the server's data. The service is built with Robolectric for each test.
 * A message's data map carries a channel, title, body and link, and the notification it posts
 * opens that link through the deep-link splash. Channels come from remote config at app start, so
 * tests launch the app before looking them up. A new token is checked on the server's push_devices
 * list.
 */
package com.telvovel.mobileapp.internal.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.google.firebase.messaging.RemoteMessage
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.splash.activity.DeepLinkSplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.store.J

/** A pushed message becomes a notification in its channel that opens its screen; a new device token reaches the store. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushJobTest {
    private val app = StoreApp()
    /**
     * Built when the test class is created, so the service exists before any test launches the
     * app.
     */
    private val service = Robolectric.buildService(TelvoVelFirebaseMessagingService::class.java).create().get()

    @After
    fun stop() = app.stop()

    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aMessageShowsANotificationThatOpensItsScreen() {
        // Launched first so the channels exist before the message names orders.
        app.launch()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("channel_id", "orders")
            .addData("title", "Your order has shipped")
            .addData("body", "Order 2003 is on its way")
            .addData("url", "https://www.shop.example/order-status.html?orderNumber=2003&zipCode=77001")
            .build())
        app.settle()

        // single() fails if the message posted no notification or more than one.
        val shown = notifications().single()
        // remote_config.json: the store's notification channels, set up at start
        assertEquals("orders", shown.channelId)
        assertEquals("Your order has shipped", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Order 2003 is on its way", shown.extras.getString(Notification.EXTRA_TEXT))

        // Sending the content intent starts what the notification opens, which follow then picks
        // up.
        shown.contentIntent.send()
        assertEquals(DeepLinkSplashScreenActivity::class.java, app.follow()!!.javaClass)
        // A second follow moves on from the splash to the screen it hands the link to.
        app.follow()
        // Standard Ground appears once the order's details have loaded.
        app.until("the order's details") { Screen.texts().contains("Standard Ground") }
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Shipping method", "Payment method")))
    }

    @Test
    fun theDefaultChannelIsStillThereAfterASecondStart() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The default channel's id comes from the app's resources, not from remote config.
        val default = RuntimeEnvironment.getApplication().getString(R.string.optics_planet_notifications_channel_id)
        app.launch()
        app.until("the channels set up") { manager.getNotificationChannel("orders") != null && manager.getNotificationChannel(default) != null }

        // the user starts the app again from the launcher, the channels already there
        app.launch()
        app.settle()
        // remote_config.json: the store's channels, set up again, and the app's own default channel
        val channels = manager.notificationChannels.map { it.id }
        assertTrue(channels.toString(), channels.containsAll(listOf("orders", default)))
    }

    @Test
    fun aNewTokenIsSentToTheStore() {
        app.launch()
        service.onNewToken("device-token-1")

        app.until("the store to know the device") {
            // The store object is locked while it is read, since the server can write to it while
            // the test polls.
            synchronized(app.server.store()) {
                J.list(app.server.store().data, "push_devices").any { J.str(it, "token") == "device-token-1" }
            }
        }
    }
}
