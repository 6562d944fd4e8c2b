/*
 * Declares the URL operations the app relies on: expanding shortened links for a store, building
 * referral, path and full URLs against an endpoint, detecting external URLs and reaching a URL for
 * an integer result.
 */
package com.telvovel.opcart.android.base.util

import android.net.Uri

/**
 * Contains different utilities for working with URLs
 */
interface UrlUtils {

    companion object {
        const val OP = "telvovel"
        const val DVOR = "dvor"
    }

    fun expandUrl(shortenedUrl: String, store: String, firstRedirectOnly: Boolean): String

    fun getProductListReferralUrl(endpoint: String, url: String, query: Map<String, String?>, search: Boolean): String

    fun isExternalUrl(url: String): Boolean

    fun path(endpoint: String, url: String): String

    fun pathNoHtml(endpoint: String, url: String): String

    fun fullUrl(endpoint: String, url: String): String

    fun pathNoHtml(url: Uri): String

    fun reachUrl(urlToReach: String): Int
}
