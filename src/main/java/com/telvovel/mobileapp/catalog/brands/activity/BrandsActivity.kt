/*
 * Opens the brand list by placing a single BrandsFragment, tagged "BrandsFragment", into the
 * activityContent container.
 */
package com.telvovel.mobileapp.catalog.brands.activity

import android.os.Bundle
import com.app.telvovel.R
import com.telvovel.mobileapp.catalog.brands.fragment.BrandsFragment
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt

class BrandsActivity: OpBaseActivityKt() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, the fragment manager restores the earlier fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState != null)
            return
        setupFragments()
    }

    private fun setupFragments() {
        if (supportFragmentManager.findFragmentByTag("BrandsFragment") != null)
            return
        supportFragmentManager.beginTransaction()
            .replace(R.id.activityContent, BrandsFragment(), "BrandsFragment")
            .commit()
    }
}
