/*
 * The tests open store links through StoreApp.tapLink or openLink and check where they lead. They
 * cover the app's own WebViewActivity and an outside Custom Tabs browser. The class-level
 * Robolectric shadow is in place for every test. The web view's own state is read through
 * shadowOf.
 */
package com.telvovel.mobileapp.url

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.url.handling.activity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A store page the app does not route opens in the app's own web view (this host has no Custom Tabs browser). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowSizedWebView::class])
class WebPageJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aStoreLinkOpensInTheWebView() {
        val link = "https://www.store.example/about-us.html"
        // tapLink returns the activity the link opened.
        val page = app.tapLink(link)
        assertEquals(WebViewActivity::class.java, page.javaClass)

        // The link itself is among the texts on screen.
        assertTrue(Screen.texts().contains(link))
        val web = Screen.view<WebView>(R.id.wv_content)
        // The web view must take more than half the window's height, not just be present.
        assertTrue(web.width > 0 && web.height > page.window.decorView.height / 2)
        assertEquals(link, shadowOf(web).lastLoadedUrl)
        // the close button leaves the page
        Screen.tap(Screen.view<View>(R.id.iv_close))
        app.settle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun thePageTheUserWentOnToStaysAfterLeavingTheAppAndReturning() {
        app.tapLink("https://www.store.example/about-us.html")
        val web = Screen.view<WebView>(R.id.wv_content)
        // a link tapped on the page: the web view goes on to it
        shadowOf(web).pushEntryToHistory("https://www.store.example/contact-us.html")

        app.leaveAndReturn()

        // After the return the web view still reports the page it went on to, not the link it was
        // opened with.
        assertEquals("https://www.store.example/contact-us.html", web.url)
    }

    @Test
    fun withACustomTabsBrowserAPartnerLinkOpensInIt() {
        val link = "https://www.partner-b.example/terms.html"
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Registers a browser activity for the link and a Custom Tabs service in the same package,
        // so the package manager reports a Custom Tabs browser on this host.
        packages.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.chrome"; name = "Main" } })
        packages.addResolveInfoForIntent(Intent("android.support.customtabs.action.CustomTabsService").setPackage("com.android.chrome"),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.android.chrome"; name = "Tabs" } })

        // openLink returns the intent the link led to.
        val next = app.openLink(link)

        // The intent names the browser's package, so the link goes to it rather than to the app's
        // web view.
        assertEquals("com.android.chrome", next.`package`)
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(link, next.dataString)
    }
}
