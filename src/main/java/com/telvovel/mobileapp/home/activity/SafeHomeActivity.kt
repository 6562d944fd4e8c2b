/*
 * Shows the home fragment with none of HomeActivityKt's view model, redirects or extra handling.
 * It logs a home_screen analytics event directly through FirebaseAnalytics with an empty bundle,
 * then adds HomeFragmentKt.
 */
package com.telvovel.mobileapp.home.activity

import android.os.Bundle
import com.app.telvovel.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvovel.mobileapp.home.fragment.HomeFragmentKt
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt

class SafeHomeActivity : OpBaseActivityKt() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(this)
            .logEvent("home_screen", Bundle())
        setupFragment(savedInstanceState)
    }

    private fun setupFragment(savedInstanceState: Bundle?) {
        // The fragment is added only on a fresh start with no tagged instance, so recreation keeps
        // the restored fragment instead of adding another.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.findFragmentByTag(HomeFragmentKt::class.java.simpleName)
            if (fragment == null) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.activityContent, HomeFragmentKt(), HomeFragmentKt::class.java.simpleName)
                    .commit()
            }
        }
    }
}
