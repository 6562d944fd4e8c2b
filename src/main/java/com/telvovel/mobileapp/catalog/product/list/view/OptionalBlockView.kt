/*
 * Shows a title parsed from HTML above a WebView that renders an HTML fragment. setOptionalInfo
 * fills both and installs a client that takes over the links the page tries to open.
 */
package com.telvovel.mobileapp.catalog.product.list.view

import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView

import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.navigation.NavigationController

class OptionalBlockView : FrameLayout {

    /**
     * The only constructor takes attributes; the layout is inflated without attaching and then
     * added as a child.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_optional_block, this, false))
    }

    private val tvOptionalTitle by lazy { findViewById<TextView>(R.id.tvOptionalTitle) }
    private val wvOptionalText by lazy { findViewById<WebView>(R.id.wvOptionalText) }

    fun setOptionalInfo(title: String, text: String, navigationController: NavigationController) {
        tvOptionalTitle.text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)

        setupWebView()

        // The base URL lets relative links and resources in the fragment resolve against that
        // host.
        wvOptionalText.loadDataWithBaseURL(
            "https://www.shop.example/",
            text,
            "text/html",
            "UTF-8",
            ""
        )
        wvOptionalText.webViewClient = object : WebViewClient() {

            // Any request with a url is consumed: a url with a host goes to navigationController,
            // a tel: url opens the dialer, and the WebView loads nothing itself; only a request
            // without a url falls through to the default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.let { url ->
                    val urlString = url.toString()
                    val host = url.host

                    host?.let {
                        navigationController.navigateAddingBaseUrl(urlString)
                    }
                    if (urlString.startsWith("tel:")) {
                        val intent = Intent(Intent.ACTION_DIAL, url)
                        context.startActivity(intent)
                    }
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    private fun setupWebView() {
        val backgroundResId = R.drawable.border_gray_solid_white
        wvOptionalText.setBackgroundResource(backgroundResId)
    }
}
