/*
 * Test helpers that hand a link to the app the way Android would, then wait for where the app goes
 * next. openLink starts the deep-link entry with an ACTION_VIEW intent and returns the next Intent
 * the app starts, without launching that screen. tapLink first resolves the link through the
 * manifest's browsable link filters, starts whichever activity takes it, and returns the activity
 * that ends up shown.
 */
package com.telvovel.mobileapp.url

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.splash.activity.DeepLinkSplashScreenActivity
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens [link] as Android hands a tapped link to the app (ACTION_VIEW on the deep-link entry); returns the screen it starts. */
fun StoreApp.openLink(link: String?): Intent {
    open(DeepLinkSplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW, link?.let(Uri::parse)))
    var next: Intent? = null
    // Robolectric's nextStartedActivity removes the start it returns from its queue, so the block
    // keeps it as soon as it is non-null; a second read would give the following start or null.
    until("the screen for $link") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/**
 * A link tapped outside the app: Android finds the app's activity whose link filter (manifest) takes it, opens
 * it, and the app goes on to the screen it routes the link to, which is returned shown.
 */
fun StoreApp.tapLink(link: String): Activity {
    val app = RuntimeEnvironment.getApplication()
    // CATEGORY_BROWSABLE limits resolution to filters that accept links from a browser, as a
    // tapped link does; a filter without that category no longer matches.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
    // JUnit's fail is void, so the cast only types the elvis as ActivityInfo; fail throws before
    // the cast runs.
    val entry = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: fail("no activity takes $link") as Nothing
    // entry.name is the activity's full class name; setting it on the same intent makes that
    // intent explicit for the resolved activity.
    open(Class.forName(entry.name).asSubclass(Activity::class.java), intent.setClassName(entry.packageName, entry.name))
    var screen: Activity? = null
    until("the screen for $link") { follow()?.also { screen = it } != null }
    return screen!!
}
