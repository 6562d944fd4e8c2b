/*
 * Shows an info page's title and HTML body full screen, and routes every link tap out of the
 * WebView. On first creation the body comes from infoPage, cleaned by prepareHtml. After
 * recreation, the already-cleaned title and HTML come back from the saved Bundle instead. With
 * neither saved state nor infoPage set, the screen stays blank. Each tapped link goes to
 * navigation, either as an external browser launch or as an in-app URI.
 */
package com.telvovel.mobileapp.infopage.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.op.OpInfoPage
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt

import java.util.regex.Matcher
import java.util.regex.Pattern

class InfoPageFragment: OpBaseFragmentKt(R.layout.dialog_info_page_fullscreen) {

    companion object {

        val TAG: String = "InfoPageFragment"

        // Hosts that are opened in an external browser instead of in-app navigation
        private val UNIQUE_URLS: Array<String>

        private const val ENCODING = "UTF-8"
        private const val MIME_TYPE = "text/html"
        private const val HTML = "html"
        private const val TITLE = "title"

        init {
            UNIQUE_URLS = arrayOf("careers.telvovel.com", "gearexpert.com")
        }
    }


    /**
     * Both views are looked up on every access, so they work only while the fragment has a view;
     * requireView throws otherwise.
     */
    private val titleTv: TextView get() = requireView().findViewById<TextView>(R.id.info_page_title)
    private val webView: WebView get() = requireView().findViewById<WebView>(R.id.dialog_text)

    lateinit var infoPage: OpInfoPage
    private var title: String? = null
    private var html: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saved state takes priority because it already holds HTML that went through prepareHtml,
        // so the cleanup is not repeated.
        if (savedInstanceState != null) {
            html = savedInstanceState.getString(HTML)
            title = savedInstanceState.getString(TITLE)
        } else if (::infoPage.isInitialized) {
            html = infoPage.description?.let { prepareHtml(it) }
            title = infoPage.name
        }

        titleTv.text = title

        webView.apply {
            webViewClient = getWebViewClient()
            settings.apply {
                defaultFontSize = if (isPhone()) 12 else 14
                javaScriptEnabled = true
            }
            // A missing body loads as an empty page, and the base URL gives relative links in the
            // markup an https origin.
            loadDataWithBaseURL("https://telvovel.com", html ?: "", MIME_TYPE, ENCODING, "")
        }
    }

    override fun onResume() {
        super.onResume()
        this.webView.onResume()
    }

    /**
     * The WebView pauses before the fragment does, mirroring onResume, where it resumes after.
     */
    override fun onPause() {
        this.webView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(TITLE, title)
        outState.putString(HTML, html)
    }

    private fun isUniqueUrl(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        } else {
            for (uniqueUrl in UNIQUE_URLS) {
                if (url.contains(uniqueUrl)) {
                    return true
                }
            }
        }
        return false
    }

    private fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * Returning true for every URL keeps the WebView from ever loading a link itself.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (isUniqueUrl(url)) {
                    navigation.launchBrowser(url)
                } else {
                    val uri = Uri.parse(url)
                    navigation.navigate(uri)
                }
                return true
            }
        }
    }

    // Strips title attributes from the markup
    private fun prepareHtml(html: String): String {
        var result = html
        // Only quoted values made of word characters and whitespace match. For example,
        // title="Size guide" is removed, but title="Size-guide" stays because of the hyphen.
        val pattern: Pattern = Pattern.compile("title=[\"']([\\w\\s]+)[\"']")
        val matcher: Matcher = pattern.matcher(html)
        while (matcher.find()) {
            val match = matcher.group()
            // Each found text is removed everywhere in result at once, so repeated identical
            // attributes vanish on the first pass.
            result = result.replace(match, "", ignoreCase = false)
        }
        // Turns literal backslash-n pairs into real line breaks.
        result = result.replace("\\n", "\n")
        return result
    }
}
