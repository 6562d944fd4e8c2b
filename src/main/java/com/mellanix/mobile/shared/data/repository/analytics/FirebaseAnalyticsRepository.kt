/*
 * Sends app analytics events and user properties to Firebase Analytics, and derives the traffic
 * source of an incoming link. Each public method builds a Bundle of parameters and passes it to a
 * small helper that fixes the event name. Most events go through logEvent, which drops them unless
 * the remote config currently has GA4 enabled. The last known source dimension lives in the
 * companion object and is shared by every instance: logUrlSource writes it, and logDeviceParams
 * and logManualSource read it. Purchase, add-to-cart and product-view events are also forwarded to
 * attentiveAnalytics.
 */
package com.mellanix.mobile.shared.data.repository.analytics

import android.net.Uri
import com.mellanix.mobile.shared.internal.utility.UrlUtils
import java.util.Locale
import android.os.Bundle
import com.mellanix.mobile.shared.core.model.analytics.FirebaseCart
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.core.model.analytics.FirebasePromotion
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.analytics.toBundle
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * This is the source dimension used when no link is given. Its "source / medium" form is what
 * UtmParameters splits on "/".
 */
const val DEFAULT_SOURCE_DIMENSION = "(direct) / (none)"

/**
 * Builds the source dimension and campaign for an opening link, checking in order: a gclid
 * parameter, then utm_source or utm_medium, then the referral host, then the link's own host. For
 * example, utm_source=news with no utm_medium gives "news / none". A bare link whose referral host
 * contains "bing" gives that host followed by " / organic".
 */
fun Uri?.toUtmParameters(referral: Uri?): UtmParameters {
    if (this == null) {
        return UtmParameters(sourceDimension = DEFAULT_SOURCE_DIMENSION)
    }
    // short links are expanded to the full link before reading the parameters
    val uri = if (host == "short-a.example" || host == "short-b.example") {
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
            // Either utm key is enough; a missing one becomes "none" in its half.
            if (uri.queryParameterNames.contains("utm_source") || uri.queryParameterNames.contains(
                    "utm_medium"
                )
            ) {
                val utmSource = uri.getQueryParameter("utm_source")
                val utmMedium = uri.getQueryParameter("utm_medium")
                "${utmSource ?: "none"} / ${utmMedium ?: "none"}"
            } else {
                // Without utm data, the referral host takes priority over the link host. If the
                // link host is null, the template produces "null / referral".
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
    // The campaign is read only from the expanded link and stays null when utm_campaign is absent.
    val campaign: String? =
        if (uri.queryParameterNames.contains("utm_campaign")) {
            uri.getQueryParameter("utm_campaign")
        } else {
            null
        }
    return UtmParameters(sourceDimension = sourceDimension, campaign = campaign)
}

/**
 * A referral counts as organic when its host contains google, bing or duckduckgo; any other host
 * is reported as referral.
 */
private fun isOrganic(host: String) =
    host.lowercase(Locale.ROOT).contains("google")
        .or(host.contains("bing"))
        .or(host.contains("duckduckgo"))

/**
 * When firebaseAnalytics or firebaseInstallations is null, the safe calls below skip every event,
 * property and client id lookup. isPhone and appVersion are used only to set device properties at
 * construction.
 */
class FirebaseAnalyticsRepository(
    private val scope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val remoteConfig: ConfigRepository,
    private val firebaseAnalytics: FirebaseAnalytics?,
    private val attentiveAnalytics: AttentiveAnalytics,
    private val firebaseInstallations: FirebaseInstallations?,
    isPhone: Boolean,
    appVersion: String
) {

    companion object {
        /**
         * This is shared by all instances and written from a coroutine in logUrlSource. It starts
         * with the same text as DEFAULT_SOURCE_DIMENSION, so properties set before any link is
         * parsed report direct traffic.
         */
        var sourceDimension: String = "(direct) / (none)"
    }

    // This is rebuilt on each read. Launched work runs on the injected dispatcher with
    // PredefinedFirebaseAnalyticsExceptionHandler added to its context.
    private val coroutineContext: CoroutineContext
        get() = coroutineDispatcher +
            PredefinedFirebaseAnalyticsExceptionHandler

    // Properties set early are attached to the first events. The second pass after fetch only
    // rewrites the same names, so running both is harmless.
    init {
        // logs before remote config is fetched
        if (remoteConfig.config().isGA4Enabled) {
            logDeviceParams(isPhone, appVersion)
        }

        // logs after remote config is fetched
        scope.launch(coroutineContext) {
            val fetchedConfig = remoteConfig.fetch()
            if (fetchedConfig.isGA4Enabled) logDeviceParams(isPhone, appVersion)
        }
    }

    fun logAddToWishlist() = logEvent("add_to_wishlist")

    fun logRemoveFromWishlist() = logEvent("remove_from_wishlist")

    fun logSaveForLater() = logEvent("saved_for_later")

    fun logViewCart(
        firebaseScreenBundle: Bundle,
        cart: FirebaseCart,
        products: List<FirebaseProduct>
    ) {
        // The screen bundle goes in first and the cart second, so on a shared key the cart value
        // wins. Each product becomes its own Bundle inside the "items" list.
        logEvent(
            "view_cart",
            Bundle().apply {
                putAll(firebaseScreenBundle)
                putAll(cart.toBundle())
                putParcelableArrayList(
                    "items",
                    ArrayList(products.map { it.toBundle() })
                )
            }
        )
    }

    fun logBeginCheckout(
        firebaseScreenBundle: Bundle,
        cart: FirebaseCart,
        products: List<FirebaseProduct>
    ) {
        // Same payload shape as logViewCart, under the begin_checkout event name.
        logEvent(
            "begin_checkout",
            Bundle().apply {
                putAll(firebaseScreenBundle)
                putAll(cart.toBundle())
                putParcelableArrayList(
                    "items",
                    ArrayList(products.map { it.toBundle() })
                )
            }
        )
    }

    fun logUserValidation(
        firebaseScreenBundle: Bundle,
        cart: FirebaseCart,
        products: List<FirebaseProduct>
    ) {
        // Same payload shape as logViewCart, under the user_validation event name.
        logEvent(
            "user_validation",
            Bundle().apply {
                putAll(firebaseScreenBundle)
                putAll(cart.toBundle())
                putParcelableArrayList(
                    "items",
                    ArrayList(products.map { it.toBundle() })
                )
            }
        )
    }

    fun logPurchase(
        firebaseScreenBundle: Bundle,
        cart: FirebaseCart,
        products: List<FirebaseProduct>
    ) {
        // One bundle is sent under both "purchase" and "ecommerce_purchase", each subject to the
        // GA4 check. attentiveAnalytics then receives the purchase no matter what that check
        // returns.
        val bundle = Bundle().apply {
            putAll(firebaseScreenBundle)
            putAll(cart.toBundle())
            putParcelableArrayList(
                "items",
                ArrayList(products.map { it.toBundle() })
            )
        }
        logEvent(
            "purchase",
            bundle
        )
        logEvent(
            "ecommerce_purchase",
            bundle
        )
        attentiveAnalytics.logPurchase(cart, products)
    }

    fun logShipping() = logEvent("add_shipping_info")

    // The caller's payment method is stored under payment_type.
    fun logPayment(paymentMethod: String) =
        logEvent("add_payment_info", Bundle().apply { putString("payment_type", paymentMethod) })

    fun logAddedToCart(firebaseScreenBundle: Bundle, products: List<FirebaseProduct>) {
        val bundle = Bundle().apply {
            putAll(firebaseScreenBundle)
            putParcelableArrayList("items", ArrayList(products.map { it.toBundle() }))
            // page_location comes from the first product that has a url; if none has one, the key
            // is left out.
            products.firstOrNull { it.url != null }?.url?.let { url ->
                putString("page_location", url)
            }
        }
        logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
        // This call is made even when GA4 is off, because only logEvent checks the flag.
        attentiveAnalytics.logAddedToCart(products)
    }

    fun logRemovedFromCart(firebaseScreenBundle: Bundle, products: List<FirebaseProduct>) =
        logEvent(
            FirebaseAnalytics.Event.REMOVE_FROM_CART,
            Bundle().apply {
                putAll(firebaseScreenBundle)
                putParcelableArrayList("items", ArrayList(products.map { it.toBundle() }))
            }
        )

    fun logViewProduct(product: FirebaseProduct) {
        val bundle = Bundle().apply {
            putAll(product.toBundle())
            // The product's url, when present, is added as page_location on top of the product's
            // own bundle.
            product.url?.let { url ->
                putString("page_location", url)
            }
        }
        logEvent("view_item", bundle)
        attentiveAnalytics.logViewProduct(product)
    }

    fun logViewPromotion(firebaseScreenBundle: Bundle, promotion: FirebasePromotion) =
        logEvent(
            "view_promotion",
            Bundle().apply {
                putAll(firebaseScreenBundle)
                putAll(promotion.toBundle())
            }
        )

    fun logSelectPromotion(firebaseScreenBundle: Bundle, promotion: FirebasePromotion) =
        logEvent(
            "select_promotion",
            Bundle().apply {
                putAll(firebaseScreenBundle)
                putAll(promotion.toBundle())
            }
        )

    fun logViewItemList(firebaseProductList: FirebaseProductList, firebaseScreen: FirebaseScreen) {
        val bundle = Bundle().apply {
            putAll(firebaseScreen.toBundle())
            // The product list goes after the screen bundle, so its values win on shared keys.
            putAll(firebaseProductList.toBundle())
            firebaseProductList.url?.let {
                putString("page_location", it)
            }
        }
        logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)
        // Only the list's products go to attentiveAnalytics; the screen data is not passed on.
        attentiveAnalytics.logViewProducts(firebaseProductList.list)
    }

    fun logSelectItem(firebaseProduct: FirebaseProduct, firebaseScreen: FirebaseScreen) =
        logEvent(
            FirebaseAnalytics.Event.SELECT_ITEM,
            Bundle().apply {
                putAll(firebaseScreen.toBundle())
                putAll(firebaseProduct.toBundle())
            }
        )

    fun logUrlSource(uri: Uri, referral: Uri?) {
        // The work is launched on the scope, so sourceDimension changes only once that coroutine
        // runs, and a read straight after this call may still see the old value.
        scope.launch(coroutineContext) {
            val parameters = uri.toUtmParameters(referral)
            sourceDimension = parameters.sourceDimension
            // The manual_source property and the campaign_details event both pass through the GA4
            // check.
            setProperty("manual_source", sourceDimension)
            logEvent(
                "campaign_details",
                Bundle().apply {
                    // Source and medium are the two halves of the dimension; for example, "google
                    // / cpc" gives google and cpc.
                    putString("source", parameters.getUtmSourceFromSourceDimension())
                    putString("medium", parameters.getUtmMediumFromSourceDimension())
                    parameters.campaign?.let {
                        putString("campaign", it)
                    }
                }
            )

            // This manual_source event goes straight to firebaseAnalytics, without the GA4 check.
            firebaseAnalytics?.logEvent(
                "manual_source",
                Bundle().apply {
                    putString("source", parameters.getUtmSourceFromSourceDimension())
                    putString("medium", parameters.getUtmMediumFromSourceDimension())
                }
            )
        }
    }

    // Every search event uses the event name search_use. action_type names the step and
    // search_type names the entry point.
    fun logSearchUsedKeyword() = logSearchUseEvent(
        Bundle().apply {
            putString("action_type", "used - keyword")
            putString("search_type", "Search - Submit")
        }
    )

    fun logSearchUsed() = logSearchUseEvent(
        Bundle().apply {
            putString("action_type", "used")
            putString("search_type", "Suggestion - Dropdown - Open")
        }
    )

    fun logSearchMisspelled() = logSearchUseEvent(
        Bundle().apply {
            putString("action_type", "resultsMisspelled")
            // search_type is stored with a null value rather than left out of the bundle.
            putString("search_type", null)
        }
    )

    fun logSearchResults() = logSearchUseEvent(
        Bundle().apply {
            putString("action_type", "results")
            putString("search_type", null)
        }
    )

    // Each contact form event carries the caller's string under contact_type; for topic selection,
    // that string is the chosen topic.
    fun logOpenContactForm(contactTypeValue: String) = logContactFormEvent(
        Bundle().apply {
            putString("action_type", "Contact Form Open")
            putString("contact_type", contactTypeValue)
        }
    )

    fun logContactFormEmailSubmitted(contactType: String) = logContactFormEvent(
        Bundle().apply {
            putString("action_type", "Contact Form - Email Submitted")
            putString("contact_type", contactType)
        }
    )

    fun logContactFormTopicSelection(topicItem: String) = logContactFormEvent(
        Bundle().apply {
            putString("action_type", "Contact Form - Topic Selection")
            putString("contact_type", topicItem)
        }
    )

    // Q&A events go through logProductReviewQAEvent, so they are sent even when GA4 is off.
    fun logQuestionSubmissionSuccess() = logProductReviewQAEvent(
        Bundle().apply {
            putString(
                "action_type",
                "Q&A - Question Submission - Success"
            )
        }
    )

    fun logQuestionSubmissionFailure() = logProductReviewQAEvent(
        Bundle().apply {
            putString(
                "action_type",
                "Q&A - Question Submission - Failure"
            )
        }
    )

    fun logAnswerSubmissionSuccess() = logProductReviewQAEvent(
        Bundle().apply {
            putString(
                "action_type",
                "Q&A - Answer Submission - Success"
            )
        }
    )

    fun logAnswerSubmissionFailure() = logProductReviewQAEvent(
        Bundle().apply {
            putString(
                "action_type",
                "Q&A - Answer Submission - Failure"
            )
        }
    )

    fun logEngagementNotHelpful() = logProductReviewQAEvent(
        Bundle().apply {
            putString(
                "action_type",
                "Q&A - Engagement - Not Helpful"
            )
        }
    )

    fun logEngagementHelpful() = logProductReviewQAEvent(
        Bundle().apply {
            putString(
                "action_type",
                "Q&A - Engagement - Helpful"
            )
        }
    )

    // Reset, rating and uncheck-all filter events pair the action "checked" with the filter that
    // changed.
    fun logFilterResetPrice() = logFacetedFilterEvent(
        Bundle().apply {
            putString("action_type", "checked")
            putString("filter_type", "Price Reset")
        }
    )

    fun logFilterOpen() = logFacetedFilterEvent(
        Bundle().apply {
            putString("action_type", "open")
            putString("filter_type", "Filter")
        }
    )

    fun logFilterClose() = logFacetedFilterEvent(
        Bundle().apply {
            putString("action_type", "close")
            putString("filter_type", "Filter")
        }
    )

    fun logFilterResetAll() = logFacetedFilterEvent(
        Bundle().apply {
            putString("action_type", "used-footer")
            putString("filter_type", "Filter Reset")
        }
    )

    // The two manual price events differ only in action_type. The caller picks the method, and no
    // comparison against 100 is made here.
    fun logFilterUsedLess100() = logFacetedFilterEvent(
        Bundle().apply {
            putString("action_type", "used <= 100")
            putString("filter_type", "Price - Manual")
        }
    )

    fun logFilterUsedMore100() = logFacetedFilterEvent(
        Bundle().apply {
            putString("action_type", "used > 100")
            putString("filter_type", "Price - Manual")
        }
    )

    // All four preference methods build the same bundle from the caller's value and log
    // communication_preferences, so the event alone does not show which method sent it.
    fun logTogglePreferences(actionTypeValue: String) = logCommunicationPreferencesEvent(
        Bundle().apply {
            putString("action_type", actionTypeValue)
        }
    )

    fun logPreferencesPushNotification(actionTypeValue: String) = logCommunicationPreferencesEvent(
        Bundle().apply {
            putString("action_type", actionTypeValue)
        }
    )

    fun logDiscoveryPreferences(actionTypeValue: String) = logCommunicationPreferencesEvent(
        Bundle().apply {
            putString("action_type", actionTypeValue)
        }
    )

    fun logInterestsPreferences(actionTypeValue: String) = logCommunicationPreferencesEvent(
        Bundle().apply {
            putString("action_type", actionTypeValue)
        }
    )

    // 2FA steps are logged under the event name MFA, with the step carried in action_type.
    fun logTwoFaShown() = log2FA(
        Bundle().apply {
            putString(
                "action_type",
                "2FA - Requirement Shown"
            )
        }
    )

    fun logTwoFaVerificationSubmitSuccess() = log2FA(
        Bundle().apply {
            putString(
                "action_type",
                "2FA - Verification Submit - Success"
            )
        }
    )

    fun logTwoFaVerificationSubmitFailed() = log2FA(
        Bundle().apply {
            putString(
                "action_type",
                "2FA - Verification Submit - Failed, Incorrect Code"
            )
        }
    )

    fun logTwoFaDidNotGetCode() = log2FA(
        Bundle().apply {
            putString("action_type", "2FA - Did not get code")
        }
    )

    fun logContinueAsGuest() = log2FA(
        Bundle().apply {
            putString("action_type", "2FA - Continue as Guest")
        }
    )

    fun logAccountExposedPasswordChangeReq() = log2FA(
        Bundle().apply {
            putString(
                "action_type",
                "2FA - Account Exposed - Password Change Request"
            )
        }
    )

    fun logAccountLockedPasswordResetReq() = log2FA(
        Bundle().apply {
            putString(
                "action_type",
                "2FA - Account Locked - Password Reset Request"
            )
        }
    )

    // Review events are logged under product_review and pass the GA4 check, unlike the Q&A events.
    fun logReviewAddedSuccess() = logProductReviewEvent(
        Bundle().apply {
            putString("action_type", "Submission - Success")
        }
    )

    fun logReviewAddedFailure() = logProductReviewEvent(
        Bundle().apply {
            putString("action_type", "Submission - Failure")
        }
    )

    fun logReviewEngagementHelpful() = logProductReviewEvent(
        Bundle().apply {
            putString("action_type", "Engagement - Helpful")
        }
    )

    fun logReviewEngagementNotHelpful() = logProductReviewEvent(
        Bundle().apply {
            putString(
                "action_type",
                "Engagement - Not Helpful"
            )
        }
    )

    fun logReviewEngagementReportAbuse() = logProductReviewEvent(
        Bundle().apply {
            putString("action_type", "Engagement - Report Abuse")
        }
    )

    // filter_type is the caller's widget name, and action_type is "check" or "uncheck" depending
    // on isChecked.
    fun logFilterCheckbox(isChecked: Boolean, widgetTypeParamName: String) {
        val action = if (isChecked) "check" else "uncheck"

        logFacetedFilterEvent(
            Bundle().apply {
                putString("filter_type", widgetTypeParamName)
                putString("action_type", action)
            }
        )
    }

    fun logFilterSearch() = logFacetedFilterEvent(
        Bundle().apply {
            putString("action_type", "check")
            putString("filter_type", "Search")
        }
    )

    fun logFilterRating() = logFacetedFilterEvent(
        Bundle().apply {
            putString("action_type", "checked")
            putString("filter_type", "Ratings")
        }
    )

    fun logFilterRatingReset() = logFacetedFilterEvent(
        Bundle().apply {
            putString("action_type", "checked")
            putString("filter_type", "Rating Reset")
        }
    )

    fun logFilterBrandsReset() = logFacetedFilterEvent(
        Bundle().apply {
            putString("action_type", "checked")
            putString("filter_type", "Brands Uncheck All")
        }
    )

    fun logFilterDealsReset() = logFacetedFilterEvent(
        Bundle().apply {
            putString("action_type", "checked")
            putString("filter_type", "Deals Uncheck All")
        }
    )

    fun logFilterCategoriesReset() = logFacetedFilterEvent(
        Bundle().apply {
            putString("action_type", "checked")
            putString("filter_type", "Categories Uncheck All")
        }
    )

    fun logFilterOptionsReset() = logFacetedFilterEvent(
        Bundle().apply {
            putString("action_type", "checked")
            putString("filter_type", "Options Uncheck All")
        }
    )

    // The coupon code goes under coupon_action, and the caller's result text goes under
    // action_type.
    fun logCouponApplied(couponCode: String, actionType: String) = logEvent(
        "coupon_applied",
        Bundle().apply {
            putString("coupon_action", couponCode)
            putString("action_type", actionType)
        }
    )

    // restriction_type holds the caller's text unchanged.
    fun logCheckoutRestrictedItem(restrictionType: String) = logEvent(
        "checkout_restriction",
        Bundle().apply { putString("restriction_type", restrictionType) }
    )

    // Uses the same event name and key as logCheckoutRestrictedItem.
    fun logItarRestrictedItem(restrictionType: String) = logEvent(
        "checkout_restriction",
        Bundle().apply { putString("restriction_type", restrictionType) }
    )

    // Both reverse-affiliate events share one event name and differ only in action_type.
    fun logBuyDirectClick() = logReverseAffiliate(
        Bundle().apply {
            putString("action_type", "Buy Direct click")
        }
    )

    fun logRAPPageImpression() = logReverseAffiliate(
        Bundle().apply {
            putString("action_type", "RAP page impression")
        }
    )

    // Sign-up completion uses its own event, new_account_created, rather than MFA, although its
    // action_type carries the 2FA text.
    fun log2FASignUpComplete() = logEvent(
        "new_account_created",
        bundle = Bundle().apply {
            putString(
                "action_type",
                "2FA - Sign Up Complete | email"
            )
        }
    )

    fun log2FAFacebookAuth() = logEvent("facebook_authorization")

    fun log2FA2FModeSetAuto() = log2FA(
        Bundle().apply {
            putString(
                "action_type",
                "2FA - Requirement Shown - 2FA mode set to auto"
            )
        }
    )

    fun log2FA2FModeSetAlwaysOn() = log2FA(
        Bundle().apply {
            putString(
                "action_type",
                "2FA - Requirement Shown - 2FA mode set to always on"
            )
        }
    )

    fun log2FA2CodeRequestSms() = log2FA(
        Bundle().apply {
            putString(
                "action_type",
                "2FA - Code Request - SMS"
            )
        }
    )

    fun log2FA2CodeRequestEmail() = log2FA(
        Bundle().apply {
            putString(
                "action_type",
                "2FA - Code Request - Email"
            )
        }
    )

    fun logManualSource() {
        // Rebuilds source and medium from the shared sourceDimension and sends them without the
        // GA4 check. Before any logUrlSource work has finished, this reports "(direct)" and
        // "(none)".
        val parameters = UtmParameters(sourceDimension)
        val utmSource = parameters
            .getUtmSourceFromSourceDimension()
        val utmMedium = parameters
            .getUtmMediumFromSourceDimension()

        firebaseAnalytics?.logEvent(
            "manual_source",
            Bundle().apply {
                putString("medium", utmMedium)
                putString("source", utmSource)
            }
        )
    }

    fun logInAppMessageShown() = logEvent("in_app_message_shown")

    fun logInAppMessageClick() = logEvent("in_app_message_click")

    fun logSignUpMethod(signUpMethod: String, isReauthentication: Boolean) {
        // Logs Firebase's LOGIN event, with the method under SIGN_UP_METHOD and reauthentication
        // as "true" or "false". This call skips the GA4 check.
        firebaseAnalytics?.logEvent(
            FirebaseAnalytics.Event.LOGIN,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, signUpMethod)
                putString("reauthentication", isReauthentication.toString())
            }
        )
    }

    /**
     * Logs the event only when GA4 is enabled in the remote config
     */
    internal fun logEvent(name: String, bundle: Bundle? = null) {
        // The flag is read from remoteConfig.config() on every call, so a config change applies
        // from the next event.
        if (remoteConfig.config().isGA4Enabled) firebaseAnalytics?.logEvent(name, bundle)
    }

    /**
     * Sets the user property only when GA4 is enabled in the remote config
     */
    internal fun setProperty(name: String, property: String) {
        // Applies the same per-call check as logEvent; the name and value reach setUserProperty
        // unchanged.
        if (remoteConfig.config().isGA4Enabled) firebaseAnalytics?.setUserProperty(name, property)
    }

    /**
     * Some device params applied to analytics
     */
    private fun logDeviceParams(isPhone: Boolean, appVersion: String) {
        val deviceClass = if (isPhone) "phone" else "tablet"
        setProperty("device_type", deviceClass)
        setProperty("app_version", appVersion)
        // Writes whatever sourceDimension holds at this moment, which is the direct default unless
        // logUrlSource has already updated it.
        setProperty("manual_source", sourceDimension)
        // The installation id arrives asynchronously. client_id is set only if the task succeeds,
        // and setProperty checks GA4 again at that point.
        firebaseInstallations?.id?.addOnSuccessListener {
            setProperty("client_id", it)
        }
    }

    private fun logSearchUseEvent(bundle: Bundle? = null) {
        logEvent("search_use", bundle)
    }

    private fun logFacetedFilterEvent(bundle: Bundle? = null) {
        logEvent("faceted_filter", bundle)
    }

    private fun logContactFormEvent(bundle: Bundle?) =
        logEvent("contact_form", bundle)

    // logged regardless of the GA4 remote config flag
    private fun logProductReviewQAEvent(bundle: Bundle? = null) {
        // Calls firebaseAnalytics directly, skipping logEvent.
        firebaseAnalytics?.logEvent("product_review_qa", bundle)
    }

    private fun logCommunicationPreferencesEvent(bundle: Bundle? = null) =
        logEvent("communication_preferences", bundle)

    private fun logProductReviewEvent(bundle: Bundle? = null) =
        logEvent("product_review", bundle)

    private fun logReverseAffiliate(bundle: Bundle? = null) =
        logEvent("reverse_affiliate", bundle)

    // This is the event name for every 2FA step except sign-up completion.
    private fun log2FA(bundle: Bundle? = null) = logEvent("MFA", bundle)
}
