package com.mellanix.mobile.shared.data.repository.analytics

import android.net.Uri
import com.mellanix.mobile.shared.internal.utility.UrlUtils
import java.util.Locale

/**
 * Used when no link is present, in the same "source / medium" form as every other source
 * dimension.
 */
const val DEFAULT_SOURCE_DIMENSION = "(direct) / (none)"

/**
 * Builds the "source / medium" string and the campaign. Precedence: gclid, then
 * utm_source/utm_medium, then referral host, then the link's own host.
 */
fun Uri?.toUtmParameters(referral: Uri?): UtmParameters {
    if (this == null) {
        return UtmParameters(sourceDimension = DEFAULT_SOURCE_DIMENSION)
    }
    // short links are expanded to the full link before reading the parameters
    val uri = if (host == "short-a.example" || host == "short-b.example") {
        // Links carrying "no-deeplink" are read as they are, without expansion.
        if (!queryParameterNames.contains("no-deeplink")) {
            Uri.parse(UrlUtils.expandUrl(toString(), "telvovel", true))
        } else {
            this
        }
    } else {
        this
    }
    val uriHost = uri.host

    val sourceDimension: String =
        if (uri.queryParameterNames.contains("gclid") || queryParameterNames.contains("gclid")) {
            "google / cpc"
        } else {
            if (uri.queryParameterNames.contains("utm_source") || uri.queryParameterNames.contains(
                    "utm_medium"
                )
            ) {
                val utmSource = uri.getQueryParameter("utm_source")
                val utmMedium = uri.getQueryParameter("utm_medium")
                "${utmSource ?: "none"} / ${utmMedium ?: "none"}"
            } else {
                if (referral?.host != null) {
                    //it's referral
                    val isOrganic = isOrganic(referral.host!!)
                    val referralType = if (isOrganic) { " / organic" } else " / referral"
                    "${referral.host}$referralType"
                } else {
                    "$uriHost / referral"
                }
            }
        }
    val campaign: String? =
        if (uri.queryParameterNames.contains("utm_campaign")) {
            uri.getQueryParameter("utm_campaign")
        } else {
            null
        }
    return UtmParameters(sourceDimension = sourceDimension, campaign = campaign)
}

/**
 * Only "google" is matched case-insensitively; "bing" and "duckduckgo" must already be lowercase.
 */
private fun isOrganic(host: String) =
    host.lowercase(Locale.ROOT).contains("google")
        .or(host.contains("bing"))
        .or(host.contains("duckduckgo"))
