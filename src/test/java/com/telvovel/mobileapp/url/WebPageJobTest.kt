package com.telvovel.mobileapp.url

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.url.handling.activity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Job 36: a page outside the store opens in the app's own web view (this host has no Custom Tabs browser). */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebPageJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aPartnerLinkOpensInTheWebView() {
        val link = "https://www.partner-a.example/about.html"
        val next = app.openLink(link)
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)

        val page = app.open(WebViewActivity::class.java, next)

        assertEquals(link, page.findViewById<TextView>(R.id.tv_link).text.toString())
        assertEquals(link, shadowOf(page.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl)
    }

    @Test
    fun withACustomTabsBrowserThePartnerLinkOpensInIt() {
        val link = "https://www.partner-b.example/terms.html"
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.chrome"; name = "Main" } })
        packages.addResolveInfoForIntent(Intent("android.support.customtabs.action.CustomTabsService").setPackage("com.android.chrome"),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.android.chrome"; name = "Tabs" } })

        val next = app.openLink(link)

        assertEquals("com.android.chrome", next.`package`)
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(link, next.dataString)
    }
}
