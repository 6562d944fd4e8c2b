/*
 * Holds the app's feature switches, display texts, delay values, links, deal lists and an optional
 * in-app message in one data class, with a constructor default for every value that is not
 * supplied. Most fields are var, so a caller can build a default instance and then set values one
 * at a time. The link, endpoint, home-deal and excluded-country fields are val and can only be
 * changed by building a new instance or calling copy. The companion object holds the string key
 * names, and isEmpty tells whether the logo URL has been filled in.
 */
package com.mellanix.mobile.shared.core.model.config

import android.util.Pair
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.core.model.deals.opHomeDeals
import com.mellanix.mobile.shared.core.model.developer.DeveloperEndPoint

/**
 * Being a data class, it gets equals, hashCode and copy from every constructor field, so two
 * instances with the same values compare equal. The footer links use android.util.Pair, while the
 * home deals use kotlin.Pair of a DealType and an Int.
 */
data class RemoteConfig(
    var opHeaderLogoUrl: String = "",
    var isWishlistEnabled: Boolean = true,
    var isRmaEnabled: Boolean = false,
    var isCancelOrderEnabled: Boolean = false,
    var isGooglePayEnabled: Boolean = false,
    var isGA4Enabled: Boolean = true,
    var featureLoginNudgeBanner: Boolean = true,
    var is2FASmsEnabled: Boolean = true,
    var featureLoginNudgeBannerDelay: Long = 10000,
    var featureAttentive: Boolean = false,
    var featureAttentiveDelay: Long = 15000,
    var featureWebpImage: Boolean = false,
    var requestQuoteEnabled: Boolean = false,
    var isTaxReliefEnabled: Boolean = false,
    var isProductPagePayPalEnabled: Boolean = false,
    var isPopularItemsEnabled: Boolean = false,
    var instantRebateText: String = "Instant Rebate",
    var killerDealsText: String = "Blazin' Deal",
    var shouldShowExtraBucks: Boolean = false,
    var subscribersBonus: String = "$10 Off",
    var footerAdditionalLinks: List<Pair<String, String>> = listOf(),
    var showYoutubeInFooter: Boolean = true,
    var showTikTokInFooter: Boolean = true,
    var showFreeShippingInFooter: Boolean = true,
    var showOPBucksInMenu: Boolean = true,
    var showCSRewardsInMenu: Boolean = false,
    var showOutletInMenu: Boolean = false,
    var showShedInMenu: Boolean = false,
    val instagramLink: String = "https://www.instagram.com/sampleshop/",
    val twitterLink: String = "https://www.twitter.com/sampleshop",
    val facebookLink: String = "https://www.facebook.com/sampleshop",
    val returnPolicyLink: String = "https://www.sampleshop.example/return-policy.html",
    val defaultEndPointUrl: String = "https://www.sampleshop.example/",
    // Built from a fixed base, independent of defaultEndPointUrl
    val defaultListOfEndPoints: List<DeveloperEndPoint> = DeveloperEndPoint.getDefaultListOfEndPoints("https://sampleshop"),
    val listOfHomeDeals: List<kotlin.Pair<DealType, Int>> = DealType.opHomeDeals,
    val excludedCountries: List<String> = emptyList(),
    var hideCartItemsChangesMessage: Boolean = false,
    var seasonalPromotionTitle: String = "",
    var freeShippingBannerIcon: String = "",
    var freeShippingBannerShippingTooltip: String = "",
    var freeShippingBannerReturnsTooltip: String = "",
    var dealsLabelText: String = "",
    var isFeatureUserAccountDeletion: Boolean = false,
    var isFeatureInAppUpdate: Boolean = false,
    var isFeatureForceUpdate: Boolean = false,
    var inAppMessage: InAppMessage? = null
) {

    // Only the logo URL is checked. A default instance, whose logo URL is "", counts as empty. An
    // instance with every other field set but no logo URL also counts as empty, and one with only
    // a logo URL does not.
    fun isEmpty() = opHeaderLogoUrl.isEmpty()
    // Key strings, one constant per setting, each a compile-time constant fixed at build time.
    companion object {
        const val LOGO_URL = "logo_url"
        const val FEATURE_WISHLIST = "feature_wishlist"
        const val FEATURE_RMA = "feature_rma"
        const val FEATURE_CANCEL_ORDER = "feature_order_cancellation"
        const val FEATURE_GOOGLE_PAY = "feature_google_pay"
        const val FEATURE_GA4 = "feature_modern_ga4_enabled"
        const val FEATURE_GA4_CUSTOM_EVENT = "feature_ga4_custom_event"
        const val FEATURE_LOGIN_NUDGE_BANNER = "feature_login_nudge_banner"
        // Names the setting read into featureLoginNudgeBannerDelay, a Long that defaults to 10000
        // when no value is supplied.
        const val FEATURE_LOGIN_NUDGE_BANNER_DELAY = "feature_login_nudge_banner_delay"
        const val FEATURE_WEBP_IMAGE = "feature_webp_image"
        const val FEATURE_REQUEST_QUOTE = "feature_request_quote"
        const val FEATURE_TAX_RELIEF = "feature_tax_relief"
        const val FEATURE_PRODUCT_PAGE_PAYPAL = "feature_product_page_paypal"
        const val FEATURE_POPULAR_ITEMS = "feature_popular_items"
        const val INSTANT_REBATE_TEXT = "instant_rebate_text"
        const val KILLER_DEAL_TEXT = "killer_deal_text"
        const val FEATURE_SHOW_EXTRA_BUCKS_DEAL = "feature_show_extra_bucks_deals"
        const val SUBSCRIBERS_BONUS_TEXT = "subscribers_bonus_text"
        // Names the setting for footerAdditionalLinks, which is held as a list of string pairs and
        // starts as an empty list.
        const val FOOTER_ADDITIONAL_LINKS = "footer_additional_links"
        const val FEATURE_SHOW_YOUTUBE_IN_FOOTER = "feature_show_youtube_in_footer"
        const val FEATURE_SHOW_TIKTOK_IN_FOOTER = "feature_show_tiktok_in_footer"
        const val FEATURE_SHOW_FREE_SHIPPING_IN_FOOTER = "feature_show_free_shipping_in_footer"
        const val FEATURE_SHOW_OP_BUCKS_IN_MENU = "feature_show_op_bucks_in_menu"
        const val FEATURE_SHOW_CS_REWARDS_IN_MENU = "feature_show_cs_rewards_in_menu"
        const val FEATURE_SHOW_OUTLET_IN_MENU = "feature_show_outlet_in_menu"
        const val FEATURE_SHOW_SHED_IN_MENU = "feature_show_shed_in_menu"
        const val FEATURE_ATTENTIVE = "feature_attentive"
        // Names the setting read into featureAttentiveDelay, a Long that defaults to 15000.
        const val FEATURE_ATTENTIVE_DELAY = "feature_attentive_delay"
        const val FEATURE_HIDE_CART_ITEMS_CHANGES_MESSAGE = "feature_hide_cart_items_changes_message"
        const val SEASONAL_PROMOTIONS_TITLE = "seasonal_promotions_title"
        const val FREE_SHIPPING_BANNER_ICON = "free_shipping_banner_icon"
        const val FREE_SHIPPING_BANNER_SHIPPING_TOOLTIP = "free_shipping_banner_shipping_tooltip"
        const val FREE_SHIPPING_BANNER_RETURNS_TOOLTIP = "free_shipping_banner_returns_tooltip"
        const val DEALS_LABEL_TEXT = "deals_label_text"
        const val FEATURE_USER_ACCOUNT_DELETION = "feature_user_account_deletion"
        const val FEATURE_ANDROID_IN_APP_UPDATE = "feature_android_in_app_update"
        const val FEATURE_ANDROID_FORCE_UPDATE = "feature_android_force_update"
        // Names the setting for inAppMessage, the one nullable field, which stays null unless a
        // message is supplied.
        const val IN_APP_MESSAGE = "in_app_message"
    }
}
