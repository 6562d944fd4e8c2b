/*
 * Joins and splits store addresses, and follows or probes them over HTTP. fullUrl puts a path
 * after an endpoint, path and pathNoHtml take it off again, and getProductListReferralUrl builds
 * on fullUrl. expandUrl and reachUrl block on network requests made on the calling thread, so they
 * must not run on the main thread.
 */
package com.telvovel.opcart.android.base.util

import android.net.Uri
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject

/**
 * [UrlUtils] implementation. Paths are the part of an address after the site's base URL, without
 * a leading slash, e.g. "red-dot-sights.html".
 */
class UrlUtilsImpl @Inject constructor() : UrlUtils {

    /**
     * Follows the redirects of a short link, without letting the connection follow them itself,
     * until the address reaches the store's site, no redirect is left, or after the first one when
     * firstRedirectOnly is set. A failed request leaves the address reached so far.
     */
    override fun expandUrl(shortenedUrl: String, store: String, firstRedirectOnly: Boolean): String {
        var url = shortenedUrl
        repeat(MAX_REDIRECTS) {
            val location = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                // Otherwise the connection would follow same-protocol redirects itself, and the
                // Location header would be gone from the reply read here.
                connection.instanceFollowRedirects = false
                try {
                    connection.responseCode
                    connection.getHeaderField("Location")
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                null
            } ?: return url

            // Location may be relative: "/item.html" is resolved to the current address's scheme
            // and host plus that path.
            url = URL(URL(url), location).toString()
            // The host check is a substring match, and a null host never matches.
            if (firstRedirectOnly || Uri.parse(url).host.orEmpty().contains(store)) {
                return url
            }
        }
        return url
    }

    /**
     * The list's address with its filters as query parameters; a search list is the search page
     * with the query in "q".
     */
    override fun getProductListReferralUrl(
        endpoint: String,
        url: String,
        query: Map<String, String?>,
        search: Boolean
    ): String {
        // For a search, url holds the query text rather than a path: url "red dot" with query
        // {sort: "price"} gives the search page with q=red dot and then sort=price, both encoded.
        val builder = Uri.parse(fullUrl(endpoint, if (search) SEARCH_PATH else url)).buildUpon()
        if (search) {
            builder.appendQueryParameter(SEARCH_QUERY, url)
        }
        // Null filter values are left out, not sent empty.
        query.forEach { (key, value) -> if (value != null) builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }

    /**
     * An address with a host of its own is external; paths and tel/mailto links are not.
     */
    override fun isExternalUrl(url: String): Boolean = !Uri.parse(url).host.isNullOrEmpty()

    /**
     * Example: endpoint "shop/" and url "shop/rifles.html" give "rifles.html"; a url that does not
     * start with the endpoint only loses a leading slash.
     */
    override fun path(endpoint: String, url: String): String =
        url.removePrefix(endpoint.removeSuffix("/")).removePrefix("/")

    override fun pathNoHtml(endpoint: String, url: String): String =
        path(endpoint, url).removeSuffix(HTML)

    /**
     * An address that already has a scheme is returned as it is; a path is put after the endpoint.
     */
    override fun fullUrl(endpoint: String, url: String): String =
        if (Uri.parse(url).scheme != null) url else "${endpoint.removeSuffix("/")}/${url.removePrefix("/")}"

    override fun pathNoHtml(url: Uri): String = url.path.orEmpty().removePrefix("/").removeSuffix(HTML)

    /**
     * The HTTP status of the address; -1 when it cannot be requested.
     */
    override fun reachUrl(urlToReach: String): Int = try {
        val connection = URL(urlToReach).openConnection() as HttpURLConnection
        try {
            connection.responseCode
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        -1
    }

    private companion object {
        const val HTML = ".html"
        const val SEARCH_PATH = "search"
        const val SEARCH_QUERY = "q"
        const val MAX_REDIRECTS = 10
    }
}
