/*
 * Resolves an incoming deep-link URL into an in-app navigation target. tryNavigateViaRoutingDetect
 * asks the utility repository for routing details of the URL path. On success it passes the page
 * type, extra URL and uuid to navigateByPageType; on failure it retries with the URL after one
 * redirect, or else opens the browser callback or the 404 page. navigateByPageType maps each
 * PageType to a NextNavigationType, sometimes loading product, review or info-page data first, and
 * then navigates on the main thread. Promo-related branches send a Firebase analytics event
 * through logPromoView, but only when GA4 is disabled in config.
 */
package com.telvovel.mobileapp.url.handling.delegate

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.core.model.op.OpInfoPage
import com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.navigation.NextNavigationType
import com.mellanix.mobile.shared.internal.navigation.NextPageType
import com.mellanix.mobile.shared.internal.navigation.NextPageTypeWithParameters
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvovel.mobileapp.internal.utils.isPhone
import com.telvovel.mobileapp.internal.utils.toHydraProductInfo
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext
import com.telvovel.opcart.android.base.util.lastPathSegmentWithoutExtension
import com.telvovel.opcart.android.base.util.UrlUtils
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import com.telvovel.opcart.commons.domain.repository.review.ReviewRepository
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository
import com.telvovel.opcart.commons.legacy.models.routing.PageType
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The injected activity context is used for analytics, the isPhone check and building QNA product
 * presentations. coroutineDispatcher is used only for the parallel loads in the SINGLE_REVIEW_UUID
 * branch.
 */
class RoutingDetectNavigator @Inject constructor(
    @ActivityContext
    private val context: Context,
    private val catalogRepository: CatalogRepository,
    private val reviewRepository: ReviewRepository,
    private val utilityRepository: UtilityRepository,
    private val urlUtils: UrlUtils,
    private val configRepository: ConfigRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
) {

    /**
     * Suspends while the routing lookup runs and may call itself again with an expanded URL. The
     * caller supplies launchBrowserAddingBaseUrl, which is passed through unchanged to
     * navigateByPageType.
     */
    suspend fun tryNavigateViaRoutingDetect(
        controller: NavigationController,
        sessionNavigation: SessionNavigation,
        url: Uri,
        isCustomerLoggedIn: Boolean,
        launchBrowserAddingBaseUrl: suspend (NavigationController, String) -> Unit
    ) {
        // Removes the "/app_dev.php/" segment, so "/app_dev.php/cart" becomes "/cart". A URL with
        // no path is looked up as the empty string.
        val cleanPath = url.path?.replace("/app_dev.php/", "/") ?: ""
        val result = utilityRepository.routingDetails(cleanPath)
        // The Loading branch is empty, so a Loading result leads to no navigation at all.
        when (result) {
            is Resource.Success -> {
                val routingDetails = result.value
                navigateByPageType(
                    controller = controller,
                    url = url,
                    pageType = routingDetails.type,
                    extraUrl = routingDetails.extraUrl,
                    uuid = routingDetails.uuid,
                    isCustomerLoggedIn = isCustomerLoggedIn,
                    launchBrowserAddingBaseUrl = launchBrowserAddingBaseUrl,
                )
            }
            is Resource.Failure -> {
                // Asks urlUtils for the URL after its first redirect only, not the final target of
                // a redirect chain.
                val expanded = urlUtils.expandUrl(url.toString(), store = "telvovel", firstRedirectOnly = true)
                // Recursion happens only when the expanded string differs from the current URL.
                // Each retry starts again from the redirected URL, and the chain ends once
                // expansion returns the same string.
                if (url.toString() != expanded) {
                    tryNavigateViaRoutingDetect(
                        controller = controller,
                        sessionNavigation = sessionNavigation,
                        url = Uri.parse(expanded),
                        isCustomerLoggedIn = isCustomerLoggedIn,
                        launchBrowserAddingBaseUrl = launchBrowserAddingBaseUrl
                    )
                } else {
                    // Decides by the text of the exception's cause. A null cause turns into the
                    // string "null", which does not contain "404", so that case opens the browser
                    // rather than the 404 page.
                    if (!result.exception.cause.toString().contains("404")) {
                        launchBrowserAddingBaseUrl(controller, url.toString())
                    } else {
                        NextPageType.Page404.navigate(controller, isCustomerLoggedIn)
                    }
                }
            }
            is Resource.Loading -> {
            }
        }
    }

    /**
     * Computes nextPage from pageType and then navigates to it on the main thread. A null pageType
     * opens the browser with pathNoHtml and returns without any in-app navigation. Branches that
     * call the browser callback themselves, or that navigate inside their own coroutine scope,
     * return DoNothing as their result. Product-backed branches record repository failures to
     * Crashlytics.
     */
    @Suppress("LongMethod")
    suspend fun navigateByPageType(
        controller: NavigationController,
        url: Uri,
        pageType: PageType?,
        extraUrl: String?,
        uuid: String?,
        isCustomerLoggedIn: Boolean,
        launchBrowserAddingBaseUrl: suspend (NavigationController, String) -> Unit,
    ) {
        // Falls back to an empty string when the URL has no usable last segment, so getDealType,
        // the promo branches and the info-page lookup always receive a non-null string.
        val lastPathSegment = url.lastPathSegmentWithoutExtension.orEmpty()
        // urlUtils.pathNoHtml is only called when the URI has a path; otherwise the value is
        // empty. That empty value is then what the regex branches match against and what the
        // browser callbacks receive.
        val pathNoHtml = url.takeIf { it.path != null }?.let { urlUtils.pathNoHtml(it) }.orEmpty()
        val nextPage: NextNavigationType = pageType?.let {
            when (it) {
                PageType.MAIN_DEALS_PAGE -> NextPageType.MainDealsPage
                PageType.ALL_PROMOTIONS -> NextPageType.AllPromotions
                PageType.ACCOUNT_INDEX -> NextPageType.AccountIndex
                PageType.ACCOUNT_ADDRESS_BOOK -> NextPageType.AccountAddressBook
                PageType.ACCOUNT_COMMUNICATION_PREFERENCES -> NextPageType.AccountCommunicationPreferences
                PageType.ACCOUNT_NOTIFICATIONS -> NextPageType.AccountNotifications
                PageType.ACCOUNT_PROMOTIONAL_EMAILS -> NextPageType.AccountPromotionalEmails
                PageType.ACCOUNT_INTERESTS_AND_DISCOVERIES -> NextPageType.AccountInterestsAndDiscoveries
                PageType.ACCOUNT_CREDITS -> NextPageType.AccountCredits
                PageType.ACCOUNT_PROMO_CREDITS -> NextPageType.AccountPromoCredits
                PageType.ACCOUNT_ORDER_HISTORY -> NextPageType.AccountOrderHistory
                PageType.ACCOUNT_REVIEWS -> NextPageType.AccountReviews
                PageType.ACCOUNT_ABOUT_ME -> NextPageType.AccountAboutMe
                PageType.ACCOUNT_WISHLIST -> NextPageType.AccountWishlist
                PageType.ACCOUNT_REFERRAL -> NextPageType.AccountReferral
                PageType.SEARCH_EMPTY -> NextPageType.SearchEmpty
                PageType.CART_EMPTY -> NextPageType.CartEmpty
                PageType.CART -> NextPageType.Cart
                PageType.CHECKOUT_STEP2 -> NextPageType.CheckoutStep2
                PageType.SHOP_BY_BRAND -> NextPageType.ShopByBrand
                PageType.ALL_BRANDS -> NextPageType.AllBrands
                PageType.SHOP_BY_CATEGORY -> NextPageType.ShopByCategory
                PageType.ALL_CATEGORIES -> NextPageType.AllCategories
                PageType.SIGN_IN -> NextPageType.SignIn
                PageType.REGISTER_STEP1 -> NextPageType.RegisterStep1
                PageType.INVITATION -> NextPageType.Invitation
                PageType.HOME -> NextPageType.Home
                PageType.HOMEPAGE -> NextPageType.Homepage
                // These two page types deliberately resolve to DoNothing, so no in-app screen is
                // opened for them.
                PageType.RESET_PASSWORD -> NextPageType.DoNothing
                PageType.ACCOUNT_BUCKS_HISTORY -> NextPageType.DoNothing
                PageType.RMA_STEP_1 -> NextPageType.RmaStep1
                PageType.RECENTLY_VIEWED -> NextPageType.RecentlyViewed
                PageType.HELP_CENTER_MAIN -> NextPageType.HelpCenterMain
                PageType.FEEDBACK_WITHOUT_TRAILING_SLASH -> NextPageType.FeedbackWithoutTrailingSlash
                PageType.REVIEW_AUTHOR_PUBLIC_PAGE -> {
                    // Extracts the account slug. For pathNoHtml "reviews/reviews-by-abc-123",
                    // group 1 is "abc-123". The pattern has two groups, so groupCount() > 1 always
                    // holds here and the result depends on find().
                    val pattern = Pattern.compile("reviews/reviews-by-([\\w\\d\\-]+)(\\.html)?")
                    val matcher: Matcher = pattern.matcher(pathNoHtml)
                    val account = if (matcher.find() && matcher.groupCount() > 1) {
                        matcher.group(1)
                    } else {
                        null
                    }
                    // An empty or unmatched slug leads to DoNothing rather than a page with no
                    // account.
                    if (!account.isNullOrEmpty()) {
                        NextPageTypeWithParameters.ReviewAuthorPublicPage(account)
                    } else {
                        NextPageType.DoNothing
                    }
                }

                // Product, family, brand, category and similar pages pass the full URL, leaving
                // their own target types to read it.
                PageType.PRODUCT -> NextPageTypeWithParameters.Product(url)
                // Each deal page resolves its DealType from the last segment, and an unresolvable
                // type falls back to Unknown(url). getDealType also logs an umbrella promo view on
                // every call.
                PageType.MAIN_MAIL_IN_REBATE_PAGE -> {
                    getDealType(lastPathSegment)
                        ?.let { dealType -> NextPageTypeWithParameters.MainMailInRebatePage(dealType) }
                        ?: NextPageTypeWithParameters.Unknown(url)
                }

                PageType.STANDARD_PROMOTIONS_PAGE -> {
                    getDealType(lastPathSegment)
                        ?.let { dealType -> NextPageTypeWithParameters.StandardPromotionsPage(dealType) }
                        ?: NextPageTypeWithParameters.Unknown(url)
                }

                PageType.MAIN_FREE_GIFT_PAGE -> {
                    getDealType(lastPathSegment)
                        ?.let { dealType -> NextPageTypeWithParameters.MainFreeGiftPage(dealType) }
                        ?: NextPageTypeWithParameters.Unknown(url)
                }

                PageType.MAIN_COUPON_PAGE -> {
                    getDealType(lastPathSegment)
                        ?.let { dealType -> NextPageTypeWithParameters.MainCouponPage(dealType) }
                        ?: NextPageTypeWithParameters.Unknown(url)
                }

                PageType.MAIN_INSTANT_REBATE_PAGE -> {
                    getDealType(lastPathSegment)
                        ?.let { dealType -> NextPageTypeWithParameters.MainInstantRebatePage(dealType) }
                        ?: NextPageTypeWithParameters.Unknown(url)
                }

                // The umbrella, UM and TL branches log the last segment as an umbrella promo view
                // before building their target.
                PageType.UMBRELLA_PROMOTION -> {
                    logPromoView(context, lastPathSegment, isUmbrella = true)
                    NextPageTypeWithParameters.UmbrellaPromotion(lastPathSegment)
                }

                PageType.UM -> {
                    logPromoView(context, lastPathSegment, isUmbrella = true)
                    NextPageTypeWithParameters.Um(lastPathSegment)
                }

                PageType.TL -> {
                    logPromoView(context, lastPathSegment, isUmbrella = true)
                    NextPageTypeWithParameters.Tl(lastPathSegment)
                }

                // Passes whether the device is a phone, as reported by the isPhone extension on
                // the activity context.
                PageType.STORE_SECTIONS -> {
                    NextPageTypeWithParameters.StoreSections(context.isPhone())
                }

                PageType.FAMILY -> NextPageTypeWithParameters.Family(url)
                PageType.BRAND_CATEGORY -> NextPageTypeWithParameters.BrandCategory(url)
                PageType.INFO_PRODUCT_LIST -> NextPageTypeWithParameters.InfoProductList(url)
                PageType.BRAND -> NextPageTypeWithParameters.Brand(url)
                PageType.CATEGORY -> NextPageTypeWithParameters.Category(url)
                PageType.DEPARTMENT -> NextPageTypeWithParameters.Department(url)
                // Promotion and single-promotion views are logged with the whole pathNoHtml and
                // isUmbrella set to false, unlike the umbrella branches, which log only the last
                // segment.
                PageType.PROMOTION -> {
                    logPromoView(context, pathNoHtml, isUmbrella = false)
                    NextPageTypeWithParameters.Promotion(url)
                }

                PageType.SINGLE_PROMOTION -> {
                    logPromoView(context, pathNoHtml, isUmbrella = false)
                    NextPageTypeWithParameters.SinglePromotion(url)
                }

                PageType.FAMILY_CATEGORY -> NextPageTypeWithParameters.FamilyCategory(url)
                PageType.DYNAMIC_LANDING_PAGE -> NextPageTypeWithParameters.DynamicLandingPage(url)
                PageType.SEARCH -> NextPageTypeWithParameters.Search(url)
                PageType.WISHLIST_SHARED -> NextPageTypeWithParameters.WishlistShared(lastPathSegment)
                // Opens the browser through the caller's callback, and DoNothing keeps the final
                // navigate step from opening an in-app screen as well.
                PageType.EMBEDDED_SWEEPSTAKES -> {
                    launchBrowserAddingBaseUrl(controller, pathNoHtml)
                    NextPageType.DoNothing
                }

                PageType.EMAIL_CONFIRM -> {
                    // Uri.getQueryParameter returns null when a parameter is absent, so
                    // EmailConfirm and EmailManage can receive null sid or hash values.
                    val sid = url.getQueryParameter("_iv_sid")
                    val hash = url.getQueryParameter("_iv_hash")
                    NextPageTypeWithParameters.EmailConfirm(sid, hash)
                }

                PageType.EMAIL_MANAGE -> {
                    val sid = url.getQueryParameter("_iv_sid")
                    val hash = url.getQueryParameter("_iv_hash")
                    NextPageTypeWithParameters.EmailManage(sid, hash)
                }

                PageType.HOW_TO -> {
                    launchBrowserAddingBaseUrl(controller, pathNoHtml)
                    NextPageType.DoNothing
                }

                // extraUrl from the routing details is passed as is and may be null.
                PageType.HELP_CENTER_PAGE -> NextPageTypeWithParameters.HelpCenterPage(extraUrl)
                // When getInfoPage returns null (a failed lookup, a null page or an empty
                // description), the path is opened in the browser instead.
                PageType.ORDER_STATUS_INVOICE_TRACKING -> {
                    getInfoPage(lastPathSegment)?.let { infoPage ->
                        NextPageTypeWithParameters.OrderStatusInvoiceTracking(infoPage)
                    } ?: run {
                        launchBrowserAddingBaseUrl(controller, pathNoHtml)
                        NextPageType.DoNothing
                    }
                }

                PageType.INFO -> {
                    getInfoPage(lastPathSegment)?.let { infoPage ->
                        NextPageTypeWithParameters.Info(infoPage)
                    } ?: run {
                        launchBrowserAddingBaseUrl(controller, pathNoHtml)
                        NextPageType.DoNothing
                    }
                }

                PageType.QUESTIONS_LIST -> {
                    // extraUrl is used as the product key. A missing key or a null product gives
                    // Fallback, while a repository failure is recorded and gives DoNothing.
                    if (extraUrl != null) {
                        when (val productResource = catalogRepository.product(extraUrl)) {
                            is Resource.Success -> {
                                (productResource.value)?.let { productInfo ->
                                    NextPageTypeWithParameters.QuestionsList(
                                        product = productInfo.toHydraProductInfo()
                                    )
                                } ?: NextPageType.Fallback
                            }

                            is Resource.Failure -> {
                                FirebaseCrashlytics.getInstance().recordException(productResource.exception)
                                NextPageType.DoNothing
                            }

                            else -> NextPageType.DoNothing
                        }
                    } else {
                        NextPageType.Fallback
                    }
                }

                PageType.QUESTION_ANSWERS_LIST_UUID -> {
                    // For pathNoHtml "questions/questions-usb-cable/3f2a-01", group 1 is
                    // "usb-cable" (used as the product key) and group 2 is "3f2a-01" (the question
                    // uuid). The pattern has three groups, so the groupCount check passes whenever
                    // find() succeeds.
                    val pattern = Pattern.compile("questions/questions-([0-9a-z\\-]+)/([a-f0-9\\-]+)(\\.html)?")
                    val matcher = pattern.matcher(pathNoHtml)
                    if (matcher.find() && matcher.groupCount() >= 2) {
                        val questionSlug = matcher.group(1)
                        val questionUuid = matcher.group(2)
                        if (!questionSlug.isNullOrEmpty() && !questionUuid.isNullOrEmpty()) {
                            when (val productResource = catalogRepository.product(questionSlug)) {
                                is Resource.Success -> {
                                    productResource.value?.let { productInfo ->
                                        NextPageTypeWithParameters.QuestionAnswersListUuid(
                                            questionUuid = questionUuid,
                                            productPresentation = QNAProductPresentation.getFromProductInfo(
                                                productInfo.toHydraProductInfo(), context
                                            )
                                        )
                                    } ?: NextPageType.Fallback
                                }

                                is Resource.Failure -> {
                                    FirebaseCrashlytics.getInstance().recordException(productResource.exception)
                                    NextPageType.Fallback
                                }

                                else -> NextPageType.DoNothing
                            }
                        } else {
                            NextPageType.Fallback
                        }
                    } else {
                        NextPageType.Fallback
                    }
                }

                PageType.REVIEW_LIST -> {
                    // Same flow as QUESTIONS_LIST, except that a repository failure gives Fallback
                    // instead of DoNothing.
                    if (extraUrl != null) {
                        when (val productResource = catalogRepository.product(extraUrl)) {
                            is Resource.Success -> {
                                (productResource.value)?.let { productInfo ->
                                    NextPageTypeWithParameters.ReviewList(
                                        productPresentation = QNAProductPresentation.getFromProductInfo(
                                            productInfo.toHydraProductInfo(), context
                                        )
                                    )
                                } ?: NextPageType.Fallback
                            }

                            is Resource.Failure -> {
                                FirebaseCrashlytics.getInstance().recordException(productResource.exception)
                                NextPageType.Fallback
                            }

                            else -> NextPageType.DoNothing
                        }
                    } else {
                        NextPageType.Fallback
                    }
                }

                PageType.REVIEW_WRITE -> {
                    // "write-review-usb-cable" becomes "usb-cable". replace removes every
                    // occurrence of the text, not just a leading one. This branch does not use
                    // extraUrl.
                    val cleanPrefix = lastPathSegment.replace("write-review-", "")
                    when (val productResource = catalogRepository.product(cleanPrefix)) {
                        is Resource.Success -> {
                            (productResource.value)?.let { productInfo ->
                                NextPageTypeWithParameters.ReviewWrite(
                                    productInfo = productInfo.toHydraProductInfo()
                                )
                            } ?: NextPageType.Fallback
                        }

                        is Resource.Failure -> {
                            FirebaseCrashlytics.getInstance().recordException(productResource.exception)
                            NextPageType.Fallback
                        }

                        else -> {
                            NextPageType.DoNothing
                        }
                    }
                }

                PageType.SINGLE_REVIEW_UUID -> {
                    // Both the product key and the review uuid are required; if either is missing
                    // or empty, the result is Fallback.
                    if (extraUrl.isNullOrEmpty() || uuid.isNullOrEmpty()) {
                        NextPageType.Fallback
                    } else {
                        // Product and review are loaded in parallel; navigation happens inside the scope
                        coroutineScope {
                            // Both loads run concurrently on coroutineDispatcher. coroutineScope
                            // waits for both of them, and if either throws, the other is cancelled
                            // and the exception propagates out of this method.
                            val deferredProduct =
                                async(coroutineDispatcher) { catalogRepository.product(extraUrl) }
                            val deferredReview =
                                async(coroutineDispatcher) { reviewRepository.review(uuid) }
                            val productResource = deferredProduct.await()
                            val reviewResource = deferredReview.await()
                            val reviewPage: NextNavigationType =
                                if (productResource is Resource.Success && reviewResource is Resource.Success) {
                                    val productInfo = productResource.value
                                    val review = reviewResource.value
                                    // A null product or review navigates to Fallback right here
                                    // and leaves the scope early, so the navigation step at the
                                    // end of the scope is skipped.
                                    if (productInfo == null || review == null) {
                                        withContext(Dispatchers.Main) { NextPageType.Fallback.navigate(controller, isCustomerLoggedIn) }
                                        return@coroutineScope
                                    }
                                    // Attaches the loaded product to the review object before
                                    // navigating to it.
                                    review.product = productInfo.toHydraProductInfo()
                                    NextPageTypeWithParameters.SingleReviewUuid(
                                        review = review,
                                    )
                                } else if (productResource is Resource.Failure) {
                                    FirebaseCrashlytics.getInstance()
                                        .recordException(productResource.exception)
                                    NextPageType.Fallback
                                } else if (reviewResource is Resource.Failure) {
                                    FirebaseCrashlytics.getInstance()
                                        .recordException(reviewResource.exception)
                                    NextPageType.Fallback
                                } else {
                                    // This branch is reached when neither load failed but at least
                                    // one was not Success, for example Loading.
                                    NextPageType.DoNothing
                                }
                            // This branch navigates inside the scope, where the loaded data is
                            // available.
                            withContext(Dispatchers.Main) { reviewPage.navigate(controller, isCustomerLoggedIn) }
                        }
                        // Navigation has already happened inside the scope, so DoNothing is handed
                        // on to the final navigate call.
                        NextPageType.DoNothing
                    }
                }

                PageType.REVIEW_HOME -> {
                    launchBrowserAddingBaseUrl(controller, pathNoHtml)
                    NextPageType.DoNothing
                }

                PageType.UNKNOWN -> {
                    NextPageTypeWithParameters.Unknown(url)
                }
            }
        } ?: run {
            // A null pageType from routing details ends here: the browser is opened with
            // pathNoHtml, and the return skips the final navigation.
            launchBrowserAddingBaseUrl(controller, pathNoHtml)
            return
        }

        // The page lookups above run on the dispatcher; the navigation runs on the main thread,
        // since it may show a dialog
        withContext(Dispatchers.Main) { nextPage.navigate(controller, isCustomerLoggedIn) }
    }

    /**
     * Logs an umbrella promo view before the lookup, so the view is logged even when the result is
     * null. InstantSavings is reported as InstantRebate, and Unknown is turned into null so that
     * callers fall back to Unknown(url).
     */
    fun getDealType(lastPathSegment: String): DealType? {
        logPromoView(context, lastPathSegment, isUmbrella = true)

        return when (val dealType = DealType.lookupByUrl(lastPathSegment)) {
            DealType.InstantSavings -> DealType.InstantRebate
            DealType.Unknown -> null
            else -> dealType
        }
    }

    /**
     * Any non-Success result gives null through the safe cast. A Success whose value is null, or
     * whose description is null or empty, is also turned into null by takeIf.
     */
    private suspend fun getInfoPage(lastPathSegment: String): OpInfoPage? {
        return (utilityRepository.getInfoPage(lastPathSegment) as? Resource.Success)?.value.takeIf {
            !it?.description.isNullOrEmpty()
        }
    }

    /**
     * Reads config on every call and logs only when GA4 is disabled. For example, "summer-sale"
     * with isUmbrella true sends "promo_view" with promo_viewed="summer-sale" and
     * is_umbrella="true". The context parameter shadows the injected field.
     */
    private fun logPromoView(context: Context, path: String, isUmbrella: Boolean) {
        val config = configRepository.config()
        if (!config.isGA4Enabled) {
            val bundle = bundleOf(
                "promo_viewed" to path,
                "is_umbrella" to isUmbrella.toString(),
            )
            FirebaseAnalytics.getInstance(context).logEvent("promo_view", bundle)
        }
    }
}
