/*
 * Refreshes a RemoteConfig in place, taking each field from PrefsDataStore first, then from
 * Firebase Remote Config, then from the value the field held before the call. Flags and texts go
 * through fromBoolean and fromString. Delays and footer links are read as strings and converted,
 * keeping the old value when the conversion gives nothing usable. The in-app message is
 * round-tripped through its JSON form.
 */
package com.mellanix.mobile.shared.core.model.config

import android.util.Pair

import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.toJsonArray
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * apply changes the receiver itself and returns it; passing each current value as the fallback is
 * what leaves a field untouched when neither source has its key.
 */
fun RemoteConfig.from(remoteConfig: FirebaseRemoteConfig?, prefs: PrefsDataStore?): RemoteConfig = apply {
    opHeaderLogoUrl = fromString(remoteConfig, prefs, "logo_url", opHeaderLogoUrl)
    isWishlistEnabled = fromBoolean(remoteConfig, prefs, "feature_wishlist", isWishlistEnabled)
    isCancelOrderEnabled = fromBoolean(remoteConfig, prefs, "feature_order_cancellation", isCancelOrderEnabled)
    isRmaEnabled = fromBoolean(remoteConfig, prefs, "feature_rma", isRmaEnabled)
    isGooglePayEnabled = fromBoolean(remoteConfig, prefs, "feature_google_pay", isGooglePayEnabled)
    isGA4Enabled = fromBoolean(remoteConfig, prefs, "feature_modern_ga4_enabled", isGA4Enabled)
    featureLoginNudgeBanner = fromBoolean(
        remoteConfig, prefs,
        "feature_login_nudge_banner",
        featureLoginNudgeBanner
    )
    // No fallback is given here, so a missing value arrives as an empty string and configToLong
    // keeps the current delay.
    featureLoginNudgeBannerDelay = fromString(remoteConfig, prefs, "feature_login_nudge_banner_delay")
        .configToLong(featureLoginNudgeBannerDelay)
    featureAttentive = fromBoolean(remoteConfig, prefs, "feature_attentive", featureAttentive)
    featureAttentiveDelay = fromString(remoteConfig, prefs, "feature_attentive_delay")
        .configToLong(featureAttentiveDelay)
    featureWebpImage = fromBoolean(remoteConfig, prefs, "feature_webp_image", featureWebpImage)
    requestQuoteEnabled = fromBoolean(remoteConfig, prefs, "feature_request_quote", requestQuoteEnabled)
    isTaxReliefEnabled = fromBoolean(remoteConfig, prefs, "feature_tax_relief", isTaxReliefEnabled)
    isProductPagePayPalEnabled = fromBoolean(remoteConfig, prefs, "feature_product_page_paypal", isProductPagePayPalEnabled)
    isPopularItemsEnabled = fromBoolean(remoteConfig, prefs, "feature_popular_items", isPopularItemsEnabled)
    instantRebateText = fromString(remoteConfig, prefs, "instant_rebate_text", instantRebateText)
    killerDealsText = fromString(remoteConfig, prefs, "killer_deal_text", killerDealsText)
    shouldShowExtraBucks = fromBoolean(remoteConfig, prefs, "feature_show_extra_bucks_deals", shouldShowExtraBucks)
    subscribersBonus = fromString(remoteConfig, prefs, "subscribers_bonus_text", subscribersBonus)

    // A stored or remote list that yields no links keeps the current ones, so an empty result
    // cannot clear them.
    footerAdditionalLinks = fromString(remoteConfig, prefs, "footer_additional_links")
        .toFooterAdditionalLinks()
        .ifEmpty { footerAdditionalLinks }

    showYoutubeInFooter = fromBoolean(remoteConfig, prefs, "feature_show_youtube_in_footer", showYoutubeInFooter)
    showTikTokInFooter = fromBoolean(remoteConfig, prefs, "feature_show_tiktok_in_footer", showTikTokInFooter)
    showFreeShippingInFooter = fromBoolean(remoteConfig, prefs, "feature_show_free_shipping_in_footer", showFreeShippingInFooter)
    showOPBucksInMenu = fromBoolean(remoteConfig, prefs, "feature_show_op_bucks_in_menu", showOPBucksInMenu)
    showOutletInMenu = fromBoolean(remoteConfig, prefs, "feature_show_outlet_in_menu", showOutletInMenu)
    showShedInMenu = fromBoolean(remoteConfig, prefs, "feature_show_shed_in_menu", showShedInMenu)
    hideCartItemsChangesMessage = fromBoolean(remoteConfig, prefs, "feature_hide_cart_items_changes_message", hideCartItemsChangesMessage)
    isFeatureUserAccountDeletion = fromBoolean(remoteConfig, prefs, "feature_user_account_deletion", isFeatureUserAccountDeletion)
    isFeatureInAppUpdate = fromBoolean(remoteConfig, prefs, "feature_android_in_app_update", isFeatureInAppUpdate)
    isFeatureForceUpdate = fromBoolean(remoteConfig, prefs, "feature_android_force_update", isFeatureForceUpdate)
    seasonalPromotionTitle = fromString(remoteConfig, prefs, "seasonal_promotions_title", seasonalPromotionTitle)
    freeShippingBannerIcon = fromString(remoteConfig, prefs, "free_shipping_banner_icon", freeShippingBannerIcon)
    freeShippingBannerShippingTooltip = fromString(remoteConfig, prefs, "free_shipping_banner_shipping_tooltip", freeShippingBannerShippingTooltip)
    freeShippingBannerReturnsTooltip = fromString(remoteConfig, prefs, "free_shipping_banner_returns_tooltip", freeShippingBannerReturnsTooltip)
    dealsLabelText = fromString(remoteConfig, prefs, "deals_label_text", dealsLabelText)
    // The current message is serialized as the fallback so that, with no stored or remote value,
    // it is parsed back from its own JSON. A null message becomes an empty string, which
    // JSONObject rejects, so the result stays null. A remote value without image_url clears the
    // message.
    inAppMessage = fromString(
        remoteConfig, prefs,
        "in_app_message",
        inAppMessage?.toJson() ?: ""
    ).toInAppMessage()
}

// Stored prefs win; values that only come from the static source keep the fallback.
private fun fromBoolean(
    config: FirebaseRemoteConfig?,
    store: PrefsDataStore?,
    key: String,
    fallback: Boolean = false
): Boolean {
    return when {
        // A null store makes this comparison false, so the same check also covers a missing store.
        store?.hasKey(key) == true -> store.getBoolean(key, fallback)
        // A static source means the key has neither a fetched nor a default value, so the caller's
        // fallback is used instead of the library's static default.
        config?.getValue(key)?.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> fallback
        else -> config?.getBoolean(key) ?: fallback
    }
}

// Stored prefs win, then a non-empty remote value, then the fallback.
private fun fromString(
    config: FirebaseRemoteConfig?,
    store: PrefsDataStore?,
    key: String,
    fallback: String = ""
): String {
    // An empty remote string counts as absent; with a null store and a remote value of "", the
    // result is the fallback.
    return store?.getString(key)
        ?: config?.getString(key)?.takeIf { it.isNotEmpty() }
        ?: fallback
}

/**
 * Reads the text without surrounding whitespace; empty or non-numeric text keeps the fallback.
 */
private fun String.configToLong(fallback: Long): Long {
    // For example, " 3000 " gives 3000, while "3s" or "" gives the fallback.
    return this.trim().toLongOrNull() ?: fallback
}

private fun String.toFooterAdditionalLinks(): List<Pair<String, String>> {
    return toJsonArray().map {
        // An entry whose text or url is missing or not a string makes the lambda return null
        // instead of a pair.
        Pair.create(
            it.opt("text") as? String ?: return@map null,
            it.opt("url") as? String ?: return@map null
        )
    }
}
