/*
 * Shows the not-found page by placing Page404Fragment into the content container, but only on a
 * first creation.
 */
package com.telvovel.mobileapp.home.activity

import android.os.Bundle
import com.app.telvovel.R
import com.telvovel.mobileapp.home.fragment.Page404Fragment
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt

class Page404Activity : OpBaseActivityKt() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment, so nothing new is added.
        if (savedInstanceState != null) return

        setupFragments()
    }

    private fun setupFragments() {
        // The tag lookup prevents stacking a second Page404Fragment when one is already attached.
        val fragment = supportFragmentManager.findFragmentByTag(Page404Fragment::class.java.simpleName)
        if (fragment != null) return

        supportFragmentManager.beginTransaction()
            .replace(R.id.activityContent, Page404Fragment(), Page404Fragment::class.java.simpleName)
            .commit()
    }
}
