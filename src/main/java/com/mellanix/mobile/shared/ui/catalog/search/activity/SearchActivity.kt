/*
 * Hosts the search navigation graph through NavigationActivity, offers a factory intent for
 * launching it, and hides the shared activity header after the base setup runs.
 */
package com.mellanix.mobile.shared.ui.catalog.search.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.activity.NavigationActivity

class SearchActivity : NavigationActivity(R.navigation.navigation_search) {
    companion object {
        @JvmStatic
        fun newIntent(context: Context) = Intent(context, SearchActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // GONE rather than INVISIBLE also frees the header's space in the layout.
        findViewById<View>(R.id.activityHeader).visibility = View.GONE
    }
}
