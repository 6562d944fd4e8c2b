package com.telvovel.mobileapp.url

import android.content.Intent
import android.net.Uri
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.splash.activity.DeepLinkSplashScreenActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens [link] as Android hands a tapped link to the app (ACTION_VIEW on the deep-link entry); returns the screen it starts. */
fun StoreApp.openLink(link: String?): Intent {
    open(DeepLinkSplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW, link?.let(Uri::parse)))
    var next: Intent? = null
    until("the screen for $link") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
    return next!!
}
