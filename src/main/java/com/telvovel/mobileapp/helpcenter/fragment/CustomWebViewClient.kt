/*
 * Sends each link navigation the WebView would load to the app's NavigationController instead, and
 * hides the loading indicator once a page finishes; if either collaborator has been collected, its
 * callback silently does nothing.
 */
package com.telvovel.mobileapp.helpcenter.fragment

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.opcart.android.base.delegate.LoadingDelegate
import java.lang.ref.WeakReference

/**
 * CustomWebViewClient
 * Handle [WebViewClient] 'on page finished' and 'should override url loading' events
 */
internal class CustomWebViewClient(
    navigationController: NavigationController,
    loadingDelegate: LoadingDelegate,
) : WebViewClient() {
    /**
     * Weak references keep this client, which the WebView retains, from holding the navigation
     * controller or loading delegate alive.
     */
    private val weakNavigationController = WeakReference(navigationController)
    private val weakLoadingDelegate = WeakReference(loadingDelegate)

    override fun onPageFinished(view: WebView, url: String) {
        weakLoadingDelegate.get()?.showLoading(false)
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        navigate(request.url)
        return true
    }

    private fun navigate(url: Uri?) {
        url ?: return
        val navigationController = weakNavigationController.get() ?: return
        navigationController.navigate(url)
    }
}
