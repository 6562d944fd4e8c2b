/*
 * Shows a non-cancelable, transparent and undimmed loading dialog that starts one navigation as
 * soon as its view is created and closes itself when that navigation ends. Callers set uri or
 * browser before showing it. A set uri wins and goes to HydraNavigationController, which dismisses
 * the dialog in its completion callback. Otherwise the browser target is launched and the dialog
 * is dismissed 400 ms later.
 */
package com.telvovel.mobileapp.splash.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.ext.toDp
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.mobileapp.internal.navigation.HydraNavigationController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InternalDeeplinkLoadingDialog : OpBaseDialogKt(R.layout.internal_deeplink_loading_dialog) {

    /**
     * Read only once, in startNavigation, and takes precedence over browser.
     */
    var uri: Uri? = null

    var browser: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.let { window ->
            window.attributes = dialog?.window?.attributes?.apply {
                gravity = Gravity.CENTER
                // The negative offset, converted by toDp, places the dialog above the exact
                // center.
                y = (-62).toDp()
            }
        }
        // The back key and outside touches cannot close the dialog, so it closes only through the
        // dismiss calls in startNavigation.
        dialog?.setCancelable(false)
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the base dialog setup is finished before navigation begins.
        startNavigation()
    }

    private fun startNavigation() {
        if (uri != null) {
            val nav = (navigation as? HydraNavigationController)
            nav?.navigate(urlHandlingDelegate, uri!!, null) {
                dismiss()
            }
        } else if (browser != null) {
            // The coroutine is tied to the view lifecycle, so destroying the view cancels the
            // pending delay and dismiss.
            viewLifecycleOwner.lifecycleScope.launch {
                navigation.launchBrowser(browser!!)
                delay(400L)
                // The state-loss variant avoids an exception if the browser has already moved this
                // screen past its saved state.
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val TAG = "InternalDeeplinkLoadingDialog"
    }
}
