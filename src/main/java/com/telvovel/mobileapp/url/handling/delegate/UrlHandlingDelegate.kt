/*
 * Routes an incoming URL to a dialer, an email composer, an in-app screen or the browser. The
 * public entry points run the work in a coroutine on the activity's lifecycle scope, switching to
 * the injected dispatcher, and report start and completion to caller callbacks. handleUrlInternal
 * handles tel and mailto URIs first. For other URLs it unwraps a target_url parameter, expands
 * listed short-link hosts and stores pdata and coupon values, then passes the URL to
 * tryParseUrlAndNavigate. That method sends foreign hosts and PDFs to the browser, matches known
 * path and query patterns to specific controller calls, and otherwise hands off to
 * routingDetectNavigator.
 */
package com.telvovel.mobileapp.url.handling.delegate

import android.content.Context
import android.net.Uri
import androidx.core.net.MailTo
import androidx.core.net.ParseException
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.navigation.NextPageTypeWithParameters
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvovel.mobileapp.internal.web.CustomTabsManager
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext
import com.telvovel.opcart.android.base.util.isTel
import com.telvovel.opcart.android.base.util.UrlUtils
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionRepository
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository
import com.telvovel.opcart.commons.legacy.models.routing.PageType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps no per-URL state; every call works through the NavigationController and SessionNavigation
 * passed in, so one instance can serve many calls.
 */
class UrlHandlingDelegate @Inject constructor(
    @ActivityContext private val context: Context,
    private val sessionRepository: SessionRepository,
    private val utilityRepository: UtilityRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val routingDetectNavigator: RoutingDetectNavigator,
    private val urlUtils: UrlUtils,
    private val sharedPrefsDataStore: SharedPrefsDataStore,
    internal val coroutineDispatcher: CoroutineDispatcher,
    customTabsManager: CustomTabsManager,
) {

    /**
     * The cast throws at construction if the ActivityContext is not a FragmentActivity; its
     * lifecycleScope cancels any pending handling when the activity is destroyed.
     */
    private val lifecycleOwner: LifecycleOwner = context as FragmentActivity

    init {
        // Runs once per delegate instance, before any URL can be handled.
        customTabsManager.warmUpChrome()
    }

    /**
     * Handles a complete URI. isExternalLink marks links that come from outside the app and only
     * enables campaign-parameter logging.
     */
    fun handleUrl(
        controller: NavigationController,
        sessionNavigation: SessionNavigation,
        rawUrl: Uri,
        isCustomerLoggedIn: Boolean,
        isExternalLink: Boolean,
        onStart: (() -> Unit)?,
        onComplete: ((Throwable?) -> Unit)?,
    ) = launch(onStart, onComplete) {
        handleUrlInternal(controller, sessionNavigation, rawUrl, isCustomerLoggedIn, isExternalLink)
    }

    /**
     * A null or empty path does nothing, yet onComplete still receives null because the block
     * returns normally.
     */
    fun handleUrlAddingBaseUrl(
        controller: NavigationController,
        sessionNavigation: SessionNavigation,
        urlWithoutBaseUrl: String?,
        isCustomerLoggedIn: Boolean,
        onStart: (() -> Unit)?,
        onComplete: ((Throwable?) -> Unit)?,
    ) = launch(onStart, onComplete) {
        handleUrlAddingBaseUrlInternal(controller, sessionNavigation, urlWithoutBaseUrl, isCustomerLoggedIn)
    }

    fun launchBrowserAddingBaseUrl(
        controller: NavigationController,
        url: String?,
        onStart: () -> Unit,
        onComplete: (Throwable?) -> Unit,
    ) = launch(onStart, onComplete) {
        launchBrowserAddingBaseUrlInternal(controller, url)
    }

    /**
     * The page type is already known here, so tel, mailto, query and path checks are all skipped;
     * there is no start callback, and a success is not reported.
     */
    fun navigateByRoutingDetectPageType(
        controller: NavigationController,
        sessionNavigation: SessionNavigation,
        url: String,
        pageType: PageType,
        isCustomerLoggedIn: Boolean,
        onError: (Throwable) -> Unit,
    ) {
        // Invoked only on failure; success produces no callback.
        val handler = CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        lifecycleOwner.lifecycleScope.launch(coroutineDispatcher + handler) {
            routingDetectNavigator.navigateByPageType(
                controller = controller,
                url = url.toUri(),
                pageType = pageType,
                extraUrl = null,
                uuid = null,
                isCustomerLoggedIn = isCustomerLoggedIn,
                launchBrowserAddingBaseUrl = ::launchBrowserAddingBaseUrlInternal
            )
        }
    }

    /**
     * External URLs go to the browser as given. Other paths are joined with the session's
     * baseApiUrl and handled with isExternalLink false, so no campaign params are logged for them.
     */
    private suspend fun handleUrlAddingBaseUrlInternal(
        controller: NavigationController,
        sessionNavigation: SessionNavigation,
        urlWithoutBaseUrl: String?,
        isCustomerLoggedIn: Boolean,
    ) {
        if (urlWithoutBaseUrl.isNullOrEmpty()) return

        if (urlUtils.isExternalUrl(urlWithoutBaseUrl)) {
            controller.launchBrowser(urlWithoutBaseUrl)
        } else {
            // The !! throws if the session has no baseApiUrl; launch's exception handler passes
            // that throwable to onComplete.
            val fullUrl = urlUtils.fullUrl(sessionRepository.session().baseApiUrl!!, urlWithoutBaseUrl)
            if (fullUrl.isNullOrEmpty()) return

            handleUrlInternal(
                controller = controller,
                sessionNavigation = sessionNavigation,
                rawFullUrl = fullUrl.toUri(),
                isCustomerLoggedIn = isCustomerLoggedIn,
                isExternalLink = false
            )
        }
    }

    private suspend fun handleUrlInternal(
        controller: NavigationController,
        sessionNavigation: SessionNavigation,
        rawFullUrl: Uri,
        isCustomerLoggedIn: Boolean,
        isExternalLink: Boolean
    ) {
        // Checked in this order, so a tel URI never reaches the mailto or web handling below.
        if (rawFullUrl.isTel()) {
            controller.dial(rawFullUrl)
        } else if(MailTo.isMailTo(rawFullUrl)) {
            try {
                // email is called only when the parsed address list is present; a parse error is
                // recorded and not rethrown, so onComplete still receives null.
                MailTo.parse(rawFullUrl).to?.let(controller::email)
            } catch (e: ParseException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            val fullUrl: Uri = rawFullUrl.getQueryParameter("target_url")?.let(Uri::parse) ?: rawFullUrl
            // short links are expanded unless deeplinking is disabled for them
            val url = fullUrl.host?.takeIf { it == "short-a.example" || it == "short-b.example" }
                ?.takeIf { !fullUrl.queryParameterNames.contains("no-deeplink") }
                ?.let {
                    // The literal arguments are passed as they stand; the expanded string replaces
                    // fullUrl for the analytics, pdata, coupon and navigation steps below.
                    urlUtils.expandUrl(fullUrl.toString(), "telvovel", true).toUri()
                } ?: fullUrl

            // log GA campaign params on external deeplink
            if (isExternalLink) {
                // Logged on the final URL, after unwrapping and expansion.
                analyticsRepository.logGACampaignParams(url.toString())
            }
            // Each pdata value overwrites the stored value and its timestamp, so only the latest
            // one is kept.
            url.getQueryParameter("pdata")?.let {
                FirebaseAnalytics.getInstance(context).setUserProperty("pdata", it)
                sharedPrefsDataStore.setString("PREF_PDATA", it)
                sharedPrefsDataStore.setLong("PREF_PDATA_TIMESTAMP", System.currentTimeMillis())
            }
            url.getQueryParameter("coupon")?.let {
                // An empty coupon parameter leaves any earlier COUPON_CODE untouched.
                if (it.isNotEmpty()) {
                    sharedPrefsDataStore.setString("COUPON_CODE", it)
                }
            }

            // Runs after the side effects above, so pdata and coupon are stored even if navigation
            // later fails.
            tryParseUrlAndNavigate(controller, sessionNavigation, url, isCustomerLoggedIn)
        }
    }

    private suspend fun tryParseUrlAndNavigate(
        controller: NavigationController,
        sessionNavigation: SessionNavigation,
        url: Uri,
        isCustomerLoggedIn: Boolean,
    ) {
        val queryParameterNames = url.queryParameterNames

        val urlToHandle = url

        // only own shop URLs without "no-deeplink" are handled in the app
        val isValidApiUrl = if (queryParameterNames.contains("no-deeplink")
            || urlToHandle.host == "partner-a.example"
            || urlToHandle.host == "partner-b.example"
        ) {
            false
        } else {
            urlToHandle.hasHostWithin("shop.example")
        }

        // The URL stays in the app if its host is within some-url.com or it is a valid shop URL.
        // For example, partner-a.example matches neither and opens in the browser.
        if (!urlToHandle.hasHostWithin("some-url.com") && !isValidApiUrl) {
            launchBrowserAddingBaseUrlInternal(controller, urlToHandle.toString())
            return
        }
        val lastPathSegment = urlToHandle.lastPathSegment
        val pathSegments = urlToHandle.pathSegments
        // The test reads the end of the whole string, query included, and is case-sensitive:
        // .../a.pdf matches, while .../a.PDF and .../a.pdf?x=1 do not.
        if (urlToHandle.toString().length > 5 && urlToHandle.toString().takeLast(4) == ".pdf") {
            // It's an URL to PDF
            launchBrowserAddingBaseUrlInternal(
                controller,
                urlToHandle.toString()
            )
            return
        }
        when {
            // Branches are tried in order and the first match wins; a path holding both my-account
            // and checkout/cart goes to the account handler.
            pathSegments.contains("my-account") -> {
                handleMyAccountUrl(
                    isCustomerLoggedIn = isCustomerLoggedIn,
                    controller = controller,
                    sessionNavigation = sessionNavigation,
                    urlToHandle = urlToHandle,
                )
                return
            }
            pathSegments.contains("reset-password") -> {
                handlePasswordResetUrl(controller, urlToHandle)
                return
            }
            
            // Needs the token query parameter. A checkout/save path without it falls to the next
            // branch, which matches only if cart is also a segment.
            pathSegments.contains("checkout")
                    && pathSegments.contains("save")
                    && queryParameterNames.contains("token") -> {
                controller.handlePayPalUrl(urlToHandle)
                return
            }

            pathSegments.contains("checkout")
                    && pathSegments.contains("cart") -> {
                controller.shoppingCart(FirebaseScreen.DeepLink.toBundle())
                return
            }

            // Matches on either query name even when its value is empty; the handler then decides
            // whether anything is done.
            queryParameterNames.contains("shareCartCode")
                    || queryParameterNames.contains("couponCode") -> {
                handleCartAndCouponCodeUrl(controller, urlToHandle)
                return
            }

            pathSegments.contains("add-to-cart") -> {
                handleAddToCartUrl(controller, urlToHandle)
                return
            }

            // Only the last segment is checked, and by substring, so a last segment like
            // order-status-details also matches.
            lastPathSegment != null && lastPathSegment.contains("order-status") -> {
                handleOrderStatusUrl(controller, urlToHandle)
                return
            }
            else -> Unit
        }

        // Unmatched URLs reach routing detection only after reachableUrl may have swapped the
        // .html form of the path.
        routingDetectNavigator.tryNavigateViaRoutingDetect(
            controller = controller,
            sessionNavigation = sessionNavigation,
            url = reachableUrl(url.toString()).toUri(),
            isCustomerLoggedIn = isCustomerLoggedIn,
            launchBrowserAddingBaseUrl = ::launchBrowserAddingBaseUrlInternal
        )
    }

    /**
     * A null host is never within a domain. Only the host is lowercased, so domain must be passed
     * in lowercase.
     */
    private fun Uri.hasHostWithin(domain: String): Boolean {
        val uriHost = host?.lowercase() ?: return false
        return uriHost == domain || uriHost.endsWith(".$domain")
    }

    /**
     * Also passed as a function reference to routingDetectNavigator, so its fallbacks open the
     * browser the same way.
     */
    private suspend fun launchBrowserAddingBaseUrlInternal(controller: NavigationController, url: String?) {
        if (url.isNullOrEmpty()) return

        // The !! throws when baseApiUrl is null, even for an absolute url.
        val fullUrl = urlUtils.fullUrl(sessionRepository.session().baseApiUrl!!, url)
        if (!fullUrl.isNullOrEmpty()) {
            controller.launchBrowser(reachableUrl(fullUrl))
        }
    }

    /**
     * onStart and onComplete run on the lifecycle scope's own dispatcher, and only block runs on
     * coroutineDispatcher. onComplete gets null after success or the throwable through the
     * handler. Cancellation, such as the activity being destroyed, reaches neither callback,
     * because CoroutineExceptionHandler ignores CancellationException.
     */
    private fun launch(
        onStart: (() -> Unit)?,
        onComplete: ((Throwable?) -> Unit)?,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        val handler = CoroutineExceptionHandler { _, throwable -> onComplete?.invoke(throwable) }
        lifecycleOwner.lifecycleScope.launch(handler) {
            onStart?.invoke()
            withContext(coroutineDispatcher, block)
            onComplete?.invoke(null)
        }
    }

    /**
     * Probes the URL and, only on a 404, tries the other form of the path. For example,
     * ".../item.html" becomes ".../item", and ".../item" becomes ".../item.html"; the query and
     * fragment are kept. A URL whose path ends in "/" is returned unchanged.
     */
    private fun reachableUrl(url: String): String {
        // Any status other than 404 keeps the URL. The alternate form is returned without being
        // probed itself.
        return if (urlUtils.reachUrl(url) == 404) {
            val uri = url.toUri()
            val path = uri.encodedPath.orEmpty()
            when {
                path.endsWith(".html") -> uri.buildUpon().encodedPath(path.removeSuffix(".html")).build().toString()
                !path.endsWith("/") -> uri.buildUpon().encodedPath("$path.html").build().toString()
                else -> url
            }
        } else {
            url
        }
    }

    /**
     * Missing token parameters become empty strings. Other my-account paths go to routing
     * detection with the URL as it is, without the reachableUrl probe used by the general
     * fallback.
     */
    private suspend fun handleMyAccountUrl(
        isCustomerLoggedIn: Boolean,
        controller: NavigationController,
        sessionNavigation: SessionNavigation,
        urlToHandle: Uri,
    ) {
        val pathSegments = urlToHandle.pathSegments
        if (!pathSegments.contains("my-account")) return
        when {
            pathSegments.contains("passwordless_customer")
                    && pathSegments.contains("my-account") -> {
                controller.completePasswordlessRegistration(
                    urlToHandle.getQueryParameter("token").orEmpty()
                )
                return
            }
            pathSegments.contains("move-cart-to-wishlist")
                    && pathSegments.contains("my-account") -> {
                controller.moveCartToWishlist(urlToHandle)
                return
            }

            pathSegments.contains("verification")
                    && pathSegments.contains("my-account") -> {
                controller.completeVerification(urlToHandle.getQueryParameter("token").orEmpty())
                return
            }

            else -> Unit
        }

        routingDetectNavigator.tryNavigateViaRoutingDetect(
            controller = controller,
            sessionNavigation = sessionNavigation,
            url = urlToHandle,
            isCustomerLoggedIn = isCustomerLoggedIn,
            launchBrowserAddingBaseUrl = ::launchBrowserAddingBaseUrlInternal
        )
    }

    /**
     * Navigates only when the routing lookup succeeds and reports RESET_PASSWORD. A failed lookup,
     * another type or a null path does nothing, with no browser fallback.
     */
    private suspend fun handlePasswordResetUrl(controller: NavigationController, urlToHandle: Uri) {
        if (!urlToHandle.pathSegments.contains("reset-password")) return

        val urlPath = urlToHandle.path ?: return
        val resource = utilityRepository.routingDetails(urlPath)
        if (resource is Resource.Success && resource.value.type == PageType.RESET_PASSWORD) {
            val token = urlToHandle.getQueryParameter("token").orEmpty()
            NextPageTypeWithParameters.ResetPassword(token).navigate(controller)
        }
    }

    private fun handleCartAndCouponCodeUrl(controller: NavigationController, uri: Uri) {
        val shareCartCode = uri.getQueryParameter("shareCartCode")
        val couponCode = uri.getQueryParameter("couponCode")
        // Either code may still be null when passed on. Nothing happens when both are null or
        // empty, for example ?couponCode= alone.
        if (!shareCartCode.isNullOrEmpty() || !couponCode.isNullOrEmpty()) {
            controller.shoppingCartWithCode(shareCartCode, couponCode)
        }
    }

    private fun handleAddToCartUrl(controller: NavigationController, uri: Uri) {
        val cartQueue = uri.getQueryParameter("cartQueue")
        // cartQueue may be null; the controller is called either way.
        controller.shoppingCartWithAddToCart(cartQueue)
    }

    private fun handleOrderStatusUrl(controller: NavigationController, uri: Uri) {
        val zipCode = uri.getQueryParameter("zipCode")
        val orderId = uri.getQueryParameter("actOrderId")
        // An empty orderNumber counts as absent, so actOrderId is used:
        // ?orderNumber=&actOrderId=42 passes 42.
        val orderNumber = uri.getQueryParameter("orderNumber").takeIf { !it.isNullOrEmpty() }
        // Split on commas without trimming, so "a, b" gives "a" and " b", and an empty value gives
        // a list with one empty string.
        val documentUploadsRequired = uri.getQueryParameter("documentUploadsRequired")
            ?.split(",")
            ?: emptyList()

        controller.orderStatus(
            orderNumber = orderNumber ?: orderId,
            zipCode = zipCode,
            requiredDocuments = documentUploadsRequired
        )
    }
}
