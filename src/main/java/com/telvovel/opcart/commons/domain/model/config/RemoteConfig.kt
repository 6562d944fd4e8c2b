/*
 * Builds a snapshot of feature flags and content settings from Firebase Remote Config, letting
 * values kept in SharedPrefsDataStore take the place of remote values. The from factory reads each
 * key through boolean or string, and both check prefs before Firebase. Boolean overrides are
 * resolved in two steps: overrideConfigNeeded decides whether prefs hold an override for the key,
 * then overrideConfig reads it. Delay strings are turned into Long values with a fallback, and two
 * string values are further converted by extension functions into a list of pairs and a list of
 * strings.
 */
package com.telvovel.opcart.commons.domain.model.config

import android.util.Pair
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore

/**
 * Defaults apply when an instance is built without from; productPagePaypal is the only flag that
 * defaults to true, and the two delays default to 10 * 1000 = 10000 and 15L * 1000 = 15000.
 */
data class RemoteConfig(
    val isWishlistEnabled: Boolean = false,
    val isCancelOrderEnabled: Boolean = false,
    val requestQuoteEnabled: Boolean = false,
    val isGA4Enabled: Boolean = false,
    val isGooglePayEnabled: Boolean = false,
    val featureLoginNudgeBanner: Boolean = false,
    val featureLoginNudgeBannerDelay: Long = 10 * 1000,
    val featureAttentive: Boolean = false,
    val featureAttentiveDelay: Long = 15L * 1000,
    val featureWebpImage: Boolean = false,
    val isRmaEnabled: Boolean = false,
    val isTaxReliefEnabled: Boolean = false,
    val productPagePaypal: Boolean = true,
    val hideCartItemsChangesMessage: Boolean = false,
    val featureRadCouponsEnabled: Boolean = false,
    val isFeatureGa4CustomEvent: Boolean = false,
    val shouldShowExtraBucks: Boolean = false,
    var useLongProductPageTitle: Boolean = false,
    var footerAdditionalLinks: List<Pair<String, String>> = emptyList(),
    var seasonalPromotionTitle: String = "",
    var opLogoUrl: String = "",
    var workingHours: WorkingHours? = null,
    var liveChatLink: String? = null,
    var freeNumber: String? = null,
    var internationalNumber: String? = null,
    var debitCardWarning: String? = null,
    var excludedCountries: List<String> = emptyList()
) {
    companion object {
        /**
         * Reads every key on each call, so a fresh instance reflects the remote values and prefs
         * at that moment; the result does not track later changes to either source.
         */
        fun from(
            remoteConfig: FirebaseRemoteConfig,
            prefs: SharedPrefsDataStore
        ): RemoteConfig {
            val isWishlistEnabled =
                boolean(remoteConfig, prefs, "feature_wishlist")
            val isCancelOrderEnabled =
                boolean(remoteConfig, prefs, "feature_order_cancellation")
            val isGooglePayEnabled =
                boolean(remoteConfig, prefs, "feature_google_pay")
            val featureLoginNudgeBanner =
                boolean(remoteConfig, prefs, "feature_login_nudge_banner")
            // The raw text comes from prefs if present, else from Firebase, and is then parsed;
            // for example " 5000 " gives 5000, while "" gives the fallback of 10000.
            val featureLoginNudgeBannerDelay =
                configToLong(
                    string(remoteConfig, prefs, "feature_login_nudge_banner_delay"),
                    10 * 1000
                )

            val featureAttentive =
                boolean(remoteConfig, prefs, "feature_attentive")
            val featureAttentiveDelay =
                configToLong(
                    string(remoteConfig, prefs, "feature_attentive_delay"),
                    15 * 1000
                )

            val featureWebpImage =
                boolean(remoteConfig, prefs, "feature_webp_image")
            val isRmaEnabled =
                boolean(remoteConfig, prefs, "feature_rma")
            val isTaxReliefEnabled =
                boolean(remoteConfig, prefs, "feature_tax_relief")
            val isRequestQuoteEnabled =
                boolean(remoteConfig, prefs, "feature_request_quote")
            val productPagePaypal =
                boolean(remoteConfig, prefs, "feature_product_page_paypal")
            val hideCartItemsChangesMessage =
                boolean(remoteConfig, prefs, "feature_hide_cart_items_changes_message")
            val shouldShowExtraBucks =
                boolean(remoteConfig, prefs, "show_extra_bucks_deals")
            // The prefs value, when present, is passed to the converter in place of the remote
            // string, so an override must use the same text format as the remote value.
            val footerAdditionalLinks =
                string(
                    remoteConfig,
                    prefs,
                    "footer_additional_links"
                ).toFooterAdditionalLinks()
            val seasonalPromotionTitle =
                string(remoteConfig, prefs, "seasonal_promotions_title")
            val opLogoUrl =
                string(remoteConfig, prefs, "logo_url")
            // Built from Firebase alone, so working hours bypass the prefs overrides that every
            // other value in this factory goes through.
            val workingHours = WorkingHours(remoteConfig = remoteConfig)
            val isRadCouponsEnabled =
                boolean(remoteConfig, prefs, "feature_rad_coupons_enabled")
            val liveChatLink =
                string(remoteConfig, prefs, "rad_chat_link")
            val freeNumber =
                string(remoteConfig, prefs, "contact_phone_number_free")
            val internationalNumber =
                string(
                    remoteConfig,
                    prefs,
                    "contact_phone_number_international"
                )
            val debitCardWarning = string(remoteConfig, prefs, "debit_card_warning")
            val useLongProductPageTitle =
                boolean(remoteConfig, prefs, "use_long_product_page_title")
            // As with the footer links, the text from prefs or Firebase is handed to the converter
            // unchanged.
            val excludedCountries =
                string(remoteConfig, prefs, "feature_excluded_countries").jsonToList()
            val isGA4Enabled =
                boolean(remoteConfig, prefs, "feature_modern_ga4_enabled")
            val isFeatureGa4CustomEvent =
                boolean(remoteConfig, prefs, "feature_ga4_custom_event")
            // Two values are passed under different names: isRequestQuoteEnabled goes to
            // requestQuoteEnabled, and isRadCouponsEnabled goes to featureRadCouponsEnabled.
            return RemoteConfig(
                isWishlistEnabled = isWishlistEnabled,
                isCancelOrderEnabled = isCancelOrderEnabled,
                requestQuoteEnabled = isRequestQuoteEnabled,
                isGA4Enabled = isGA4Enabled,
                isGooglePayEnabled = isGooglePayEnabled,
                featureLoginNudgeBanner = featureLoginNudgeBanner,
                featureLoginNudgeBannerDelay = featureLoginNudgeBannerDelay,
                featureAttentive = featureAttentive,
                featureAttentiveDelay = featureAttentiveDelay,
                featureWebpImage = featureWebpImage,
                isRmaEnabled = isRmaEnabled,
                isTaxReliefEnabled = isTaxReliefEnabled,
                productPagePaypal = productPagePaypal,
                hideCartItemsChangesMessage = hideCartItemsChangesMessage,
                shouldShowExtraBucks = shouldShowExtraBucks,
                footerAdditionalLinks = footerAdditionalLinks,
                seasonalPromotionTitle = seasonalPromotionTitle,
                opLogoUrl = opLogoUrl,
                workingHours = workingHours,
                featureRadCouponsEnabled = isRadCouponsEnabled,
                liveChatLink = liveChatLink,
                freeNumber = freeNumber,
                internationalNumber = internationalNumber,
                debitCardWarning = debitCardWarning,
                useLongProductPageTitle = useLongProductPageTitle,
                excludedCountries = excludedCountries,
                isFeatureGa4CustomEvent = isFeatureGa4CustomEvent
            )
        }

        /**
         * Reads the value without surrounding whitespace; an empty or non-numeric value, such as
         * "10s" or "1.5", falls back to the default.
         */
        private fun configToLong(value: String, default: Long): Long {
            return value.trim().toLongOrNull() ?: default
        }

        // A local override stored in prefs takes precedence over the remote value.
        fun boolean(
            remoteConfig: FirebaseRemoteConfig,
            prefs: SharedPrefsDataStore,
            key: String
        ): Boolean {
            // With key "feature_rma", if PREF_SHOULD_OVERRIDE_RMA is true and PREF_RMA is false,
            // the result is false whatever Firebase returns; if the should-override flag is false,
            // Firebase decides.
            return if (overrideConfigNeeded(prefs, key)) {
                overrideConfig(prefs, key)
            } else {
                remoteConfig.getBoolean(key)
            }
        }

        fun string(
            remoteConfig: FirebaseRemoteConfig,
            prefs: SharedPrefsDataStore,
            key: String
        ): String {
            // Any non-null prefs value wins, including an empty string, so an empty override hides
            // the remote value; Firebase is consulted only when prefs return null.
            return prefs.getString(key) ?: remoteConfig.getString(key)
        }

        /**
         * Uses three ways to detect an override: the key itself exists in prefs, a separate
         * PREF_SHOULD_OVERRIDE_* boolean is true, or (for any other key) a string is stored under
         * the key. Each case here must have a matching case in overrideConfig, or the override is
         * detected but read from the wrong place.
         */
        private fun overrideConfigNeeded(prefs: SharedPrefsDataStore, config: String): Boolean {
            return when (config) {
                "feature_webp_image" ->
                    prefs.hasKey("feature_webp_image")
                "feature_modern_ga4_enabled" ->
                    prefs.hasKey("feature_modern_ga4_enabled")
                "feature_ga4_custom_event" ->
                    prefs.hasKey("feature_ga4_custom_event")
                "feature_popular_items" ->
                    prefs.getBoolean("PREF_SHOULD_OVERRIDE_POPULAR_ITEMS", false)
                "feature_order_cancellation" ->
                    prefs.getBoolean("PREF_SHOULD_OVERRIDE_ORDER_CANCELLATION", false)
                "feature_rma" ->
                    prefs.getBoolean("PREF_SHOULD_OVERRIDE_RMA", false)
                "feature_google_pay" ->
                    prefs.getBoolean("PREF_SHOULD_OVERRIDE_GOOGLE_PAY", false)
                "feature_product_page_paypal" ->
                    prefs.hasKey("feature_product_page_paypal")
                else -> prefs.getString(config) != null
            }
        }

        /**
         * For keys with a separate should-override flag, the value is usually stored under its own
         * PREF_* key; feature_google_pay instead reads its value from the key of the same name. In
         * the else branch, the stored string counts as true only if it equals "true" ignoring
         * case, so "TRUE" gives true and "yes" or a missing value gives false.
         */
        private fun overrideConfig(prefs: SharedPrefsDataStore, config: String): Boolean {
            return when (config) {
                "feature_webp_image" ->
                    prefs.getBoolean("feature_webp_image", false)
                "feature_modern_ga4_enabled" ->
                    prefs.getBoolean("feature_modern_ga4_enabled", false)
                "feature_ga4_custom_event" ->
                    prefs.getBoolean("feature_ga4_custom_event", false)
                "feature_popular_items" ->
                    prefs.getBoolean("PREF_POPULAR_ITEMS_VALUE", false)
                "feature_order_cancellation" ->
                    prefs.getBoolean("PREF_ORDER_CANCELLATION", false)
                "feature_rma" ->
                    prefs.getBoolean("PREF_RMA", false)
                "feature_google_pay" ->
                    prefs.getBoolean("feature_google_pay", false)
                "feature_product_page_paypal" ->
                    prefs.getBoolean("feature_product_page_paypal", false)
                else -> prefs.getString(config).toBoolean()
            }
        }

    }

    /**
     * Returns true only when each listed flag is false, the footer links, promotion title and logo
     * URL are all empty, and workingHours is non-null. It reads only these fields; the GA4, Google
     * Pay, attentive, webp, coupon, contact and excluded-country values do not affect the result.
     */
    fun isEmpty() =
        !isWishlistEnabled
                && !isCancelOrderEnabled
                && !featureLoginNudgeBanner
                && !isRmaEnabled
                && !isTaxReliefEnabled
                && !productPagePaypal
                && !requestQuoteEnabled
                && !shouldShowExtraBucks
                && footerAdditionalLinks.isEmpty()
                && seasonalPromotionTitle.isEmpty()
                && opLogoUrl.isEmpty()
                && workingHours != null
}
