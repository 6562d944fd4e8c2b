package com.telvovel.opcart.commons.utility

import android.annotation.SuppressLint
import android.webkit.WebView

/**
 * This constant is the standard URI for a blank page.
 */
const val BLANK_PAGE = "about:blank"

/**
 * Sets up the plain in-app web views and tears them down again.
 */
class SimpleWebViewHelper {

    @SuppressLint("SetJavaScriptEnabled")
    fun init(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
    }

    /**
     * Blanks the page before destroying, so scripts and media of the last page stop at once.
     */
    fun destroy(webView: WebView) {
        webView.stopLoading()
        webView.loadUrl(BLANK_PAGE)
        webView.clearHistory()
        webView.removeAllViews()
        webView.destroy()
    }
}
