/*
 * Hosts CategoriesFragment in the activity's content container, adding it only on a fresh start.
 */
package com.telvovel.mobileapp.catalog.categories.activity

import android.os.Bundle
import com.app.telvovel.R
import com.telvovel.mobileapp.catalog.categories.fragment.CategoriesFragment
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt

internal class CategoriesActivity : OpBaseActivityKt() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState != null) return

        setupFragments()
    }

    private fun setupFragments() {
        // Skips the transaction when a fragment with this tag is already attached.
        if (supportFragmentManager.findFragmentByTag("CategoriesFragment") != null) return
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.activityContent,
                CategoriesFragment(),
                "CategoriesFragment"
            )
            .commit()
    }
}
