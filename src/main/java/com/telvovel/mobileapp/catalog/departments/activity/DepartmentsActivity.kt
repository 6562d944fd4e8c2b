/*
 * Screen that places a DepartmentsFragment in the activityContent container.
 */
package com.telvovel.mobileapp.catalog.departments.activity

import android.os.Bundle
import com.app.telvovel.R
import com.telvovel.mobileapp.catalog.departments.fragment.DepartmentsFragment
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt

class DepartmentsActivity : OpBaseActivityKt() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the earlier fragment, so adding one here
        // would create a duplicate.
        if (savedInstanceState != null) return
        setupFragments()
    }

    private fun setupFragments() {
        // Also skips the transaction when a fragment with this tag is already present.
        if (supportFragmentManager.findFragmentByTag(TAG_DEPARTMENTS_FRAGMENT) != null) return

        supportFragmentManager.beginTransaction()
                .replace(R.id.activityContent, DepartmentsFragment(), TAG_DEPARTMENTS_FRAGMENT)
                .commit()
    }

    companion object {
        /**
         * The same tag is used to look the fragment up and to register it.
         */
        private const val TAG_DEPARTMENTS_FRAGMENT = "DepartmentsFragment"
    }

}
