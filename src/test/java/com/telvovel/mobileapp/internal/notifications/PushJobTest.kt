package com.telvovel.mobileapp.internal.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.app.telvovel.AppTestRunner
import com.google.firebase.messaging.RemoteMessage
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.splash.activity.DeepLinkSplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.store.J

/** Job 37: a pushed message becomes a notification that opens its link; a new device token reaches the store. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushJobTest {
    private val app = StoreApp()
    private val service = Robolectric.buildService(TelvoVelFirebaseMessagingService::class.java).create().get()

    @After
    fun stop() = app.stop()

    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aMessageShowsANotificationThatOpensItsLink() {
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("title", "Spring Camping Sale")
            .addData("body", "Tents and sleeping bags on sale")
            .addData("url", "https://www.shop.example/tents.html")
            .build())
        app.settle()

        val shown = notifications().single()
        assertEquals("Spring Camping Sale", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Tents and sleeping bags on sale", shown.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeepLinkSplashScreenActivity::class.java.name, tap.component!!.className)
        assertEquals("https://www.shop.example/tents.html", tap.dataString)
    }

    @Test
    fun aNewTokenIsSentToTheStore() {
        service.onNewToken("device-token-1")

        app.until("the store to know the device") {
            synchronized(app.server.store()) {
                J.list(app.server.store().data, "push_devices").any { J.str(it, "token") == "device-token-1" }
            }
        }
    }
}
