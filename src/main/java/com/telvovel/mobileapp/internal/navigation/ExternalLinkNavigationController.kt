/*
 * navigate first offers the link to navigateInternal with its flag set to true. It falls back to
 * the base controller's navigate only when that call returns null. feedback opens the home screen
 * with the feedback extra set. The constructor passes its arguments to the base class in a
 * different order, with the prefs store before the custom tabs manager.
 */
package com.telvovel.mobileapp.internal.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import com.telvovel.mobileapp.internal.web.CustomTabsManager

/**
 * Navigation controller for links that enter the app from outside (deep links). The link is
 * handled by the URL handling delegate as an external link, so its campaign parameters are logged.
 */
class ExternalLinkNavigationController(
    context: Context,
    configRepository: ConfigRepository,
    customTabsManager: CustomTabsManager,
    sharedPrefsDataStore: PrefsDataStore
) : HydraNavigationController(context, configRepository, sharedPrefsDataStore, customTabsManager) {

    /**
     * Without a delegate or session navigation the link goes through the loading dialog, as in
     * the base controller.
     */
    override fun navigate(uri: Uri, started: (() -> Unit)?, finished: ((Throwable?) -> Unit)?) {
        // The fallback runs only on a null result. The started and finished callbacks go to
        // whichever path takes the link.
        navigateInternal(uri, true, started, finished) ?: super.navigate(uri, started, finished)
    }

    /** The splash closes once the link is handled, so the form opens over the home screen. */
    override fun feedback() {
        // Starts the activity from the context held by the base controller.
        context.startActivity(Intent(context, HomeActivity::class.java).putExtra(HomeActivity.EXTRA_FEEDBACK, true))
    }
}
