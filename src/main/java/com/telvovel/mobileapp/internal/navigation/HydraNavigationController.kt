/*
 * Turns app navigation requests into Android screen starts, dialogs and browser launches by
 * overriding the shared NavigationControllerImpl. Most methods build an explicit Intent for one
 * activity, attach string-keyed extras that the target reads, and call context.startActivity; a
 * few show DialogFragments on activity's supportFragmentManager instead. Account shortcuts check
 * whether the current screen is already AccountActivity and switch its section in place, otherwise
 * they start a new one. URL-driven navigation goes through a UrlHandlingDelegate kept in a mutable
 * field: it is taken from the context at construction and replaced by navigate(delegate, uri,
 * ...), so later URL calls use whichever was stored last. Inputs that cannot be resolved, such as
 * a missing product id or no app for a payment link, fall back to home().
 */
package com.telvovel.mobileapp.internal.navigation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle

import androidx.core.net.toUri

import com.app.telvovel.R
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.model.account.payment.PaymentMethod
import com.mellanix.mobile.shared.core.model.banners.Banner
import com.mellanix.mobile.shared.core.model.catalog.Brand
import com.mellanix.mobile.shared.core.model.catalog.Category
import com.mellanix.mobile.shared.core.model.catalog.Department
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo
import com.mellanix.mobile.shared.core.model.catalog.ReviewResource
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.core.model.deals.Promo
import com.mellanix.mobile.shared.core.model.op.OpInfoPage
import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.model.product.ReviewsStatistics
import com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation
import com.mellanix.mobile.shared.core.model.review.ReviewAuthor
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.navigation.NavigationControllerImpl
import com.mellanix.mobile.shared.internal.ext.ivParams
import com.mellanix.mobile.shared.internal.ext.otherParams
import com.mellanix.mobile.shared.internal.utility.getCurrentPrice
import com.mellanix.mobile.shared.internal.utility.getOldPrice
import com.mellanix.mobile.shared.internal.utility.getSavings
import com.mellanix.mobile.shared.internal.utility.UrlUtils
import com.mellanix.mobile.shared.ui.catalog.search.activity.SearchActivity
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import com.mellanix.mobile.shared.ui.product.list.ProductListPageType
import com.mellanix.mobile.shared.ui.product.list.ProductListPageType.PRODUCT_LIST
import com.mellanix.mobile.shared.ui.product.list.ProductListPageType.RECENTLY_VIEWED
import com.mellanix.mobile.shared.ui.product.list.ProductListPageType.SEARCH_RESULTS
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvovel.mobileapp.account.communication.preferences.activity.PreferencesActivity
import com.telvovel.mobileapp.account.main.activity.AccountActivity
import com.telvovel.mobileapp.account.main.model.AccountSection
import com.telvovel.mobileapp.account.orders.dialog.ReportDamageDialog
import com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialog
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialogBuilder
import com.telvovel.mobileapp.catalog.brands.activity.BrandsActivity
import com.telvovel.mobileapp.catalog.categories.activity.CategoriesActivity
import com.telvovel.mobileapp.catalog.departments.activity.DepartmentsActivity
import com.telvovel.mobileapp.catalog.departments.dialog.DepartmentsDialogBuilder
import com.telvovel.mobileapp.catalog.product.detail.activity.ProductDetailsActivity
import com.telvovel.mobileapp.catalog.product.list.FilterData
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import com.telvovel.mobileapp.checkout.activity.CheckoutActivity
import com.telvovel.mobileapp.feedback.fragment.FeedbackDialogFragmentKtBuilder
import com.telvovel.mobileapp.helpcenter.activity.HelpCenterActivity
import com.telvovel.mobileapp.helpcenter.activity.HtmlPageHelpCenterActivityArgs
import com.telvovel.mobileapp.helpcenter.activity.MainHelpCenterActivityArgs
import com.telvovel.mobileapp.home.activity.Page404Activity
import com.telvovel.mobileapp.infopage.activity.InfoPageActivity
import com.telvovel.mobileapp.internal.activity.OpBaseActivityKt
import com.telvovel.mobileapp.internal.activity.OpProgressActivityKt
import com.telvovel.mobileapp.internal.web.CustomTabsManager
import com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivity
import com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivityArgs
import com.telvovel.mobileapp.qna.answers.activity.AnswersListActivity
import com.telvovel.mobileapp.qna.questions.activity.QuestionsListActivity
import com.telvovel.mobileapp.review.author.activity.AuthorReviewsActivity
import com.telvovel.mobileapp.review.list.activity.ReviewsListActivity
import com.telvovel.mobileapp.review.single.activity.SingleReviewActivity
import com.telvovel.mobileapp.review.write.activity.WriteReviewActivity
import com.telvovel.mobileapp.rma.activity.RmaActivity
import com.telvovel.mobileapp.rma.activity.RmaSearchOrderRmaActivityArgs
import com.telvovel.mobileapp.rma.activity.RmaStatusRmaActivityArgs
import com.telvovel.mobileapp.splash.activity.InternalDeeplinkLoadingDialogBuilder
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate
import com.telvovel.opcart.android.base.activity.BaseActivity
import com.telvovel.opcart.android.base.util.getLastPathSegmentWithoutExtension
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer
import com.telvovel.opcart.commons.utility.startEmailActivity

import org.parceler.Parcels

/**
 * context and configRepository go straight to the base class, and customTabsManager is used only
 * by launchBrowser(String).
 */
open class HydraNavigationController(
    context: Context,
    configRepository: ConfigRepository,
    val sharedPrefsDataStore: PrefsDataStore,
    private val customTabsManager: CustomTabsManager
) : NavigationControllerImpl(context, configRepository) {

    /**
     * Null when the context is neither of the two activity types checked in init and no delegate
     * has been passed to navigate(delegate, ...). While it is null, navigateAddingBaseUrl,
     * launchBrowserAddingBaseUrl and navigateInternal do nothing, and navigate(uri, ...) falls
     * back to the loading dialog.
     */
    private var urlHandlingDelegate: UrlHandlingDelegate? = null

    init {
        // Each as? cast yields null for any other context type, so the elvis tries the second
        // activity type and leaves the field null when neither matches.
        urlHandlingDelegate = (context as? OpBaseActivityKt)?.urlHandlingDelegate
            ?: (context as? OpProgressActivityKt)?.urlHandlingDelegate
    }

    override fun brands() = context.run {
        startActivity(Intent(this, BrandsActivity::class.java))
    }

    /**
     * The list identifier is whatever UrlUtils.pathNoHtml derives from the two URLs. Unlike
     * productList(brand), this path sends no promo flag, deal types or query-parameter extras.
     */
    override fun brand(brandUrl: String, baseApiUrl: String) = context.run {
        startActivity(
            Intent(this, ProductsListActivity::class.java)
                .putExtra("com.telvovel.mobileapp.catalog.product.list.activity.EXTRA_PAGE_TYPE", PRODUCT_LIST)
                .putExtra("identifier", UrlUtils.pathNoHtml(baseApiUrl, brandUrl))
        )
    }

    override fun categories() = context.run {
        startActivity(Intent(this, CategoriesActivity::class.java))
    }

    override fun departments() = context.run {
        startActivity(Intent(this, DepartmentsActivity::class.java))
    }

    /**
     * Shows departments as a dialog anchored at the given screen point, rather than the full
     * DepartmentsActivity opened by the overload that takes no arguments.
     */
    override fun departments(point: Point) {
        DepartmentsDialogBuilder().position(point).build()
            .show(activity.supportFragmentManager, "DepartmentsDialog")
    }

    /**
     * Opens HomeActivity with a boolean extra instead of DepartmentsActivity, so the home screen
     * decides how to present the departments.
     */
    override fun homeDepartments() {
        context.startActivity(Intent(context, HomeActivity::class.java).putExtra("extra_show_departments", true))
    }

    override fun navigate(uri: Uri, started: (() -> Unit)?, finished: ((Throwable?) -> Unit)?) {
        // A URI without a path is dropped, and neither callback runs.
        if (uri.path == null) return
        // Without a delegate the URI goes to a loading dialog. started and finished(null) are
        // called right around show(), so finished fires once the dialog has been queued, not when
        // its loading ends.
        if (urlHandlingDelegate == null) {
            started?.invoke()
            InternalDeeplinkLoadingDialogBuilder().uri(uri).build()
                .show(activity.supportFragmentManager, "InternalDeeplinkLoadingDialog")
            finished?.invoke(null)
        } else {
            // isExternalLink is false because this entry point is used for links raised inside the
            // app.
            navigateInternal(uri, false, started, finished)
        }
    }

    override fun navigateAddingBaseUrl(url: String?, started: (() -> Unit)?, finished: ((Throwable?) -> Unit)?) {
        // Nothing is called, including started and finished, when the base class has no
        // sessionNavigation or no delegate is set. The logged-in flag is false whenever the
        // context is not a BaseActivity.
        sessionNavigation?.let { navigation ->
            urlHandlingDelegate?.handleUrlAddingBaseUrl(
                this, navigation, url,
                (context as? BaseActivity)?.isCustomerLoggedIn == true, started, finished
            )
        }
    }

    override fun banner(banner: Banner, started: (() -> Unit)?, finished: ((Throwable?) -> Unit)?) {
        // A banner without a mobile link is skipped without invoking either callback; otherwise
        // the link is parsed and loaded in the same dialog that navigate uses.
        if (banner.mobileLink == null) return
        started?.invoke()
        InternalDeeplinkLoadingDialogBuilder().uri(Uri.parse(banner.mobileLink)).build()
            .show(activity.supportFragmentManager, "InternalDeeplinkLoadingDialog")
        finished?.invoke(null)
    }

    override fun promo(promo: Promo) {
        // Deals collections go to dealsByUrl with the promo's title, and every other deal type
        // opens a product list marked as a promo; productList(promo) below makes the same choice.
        if (promo.dealType.isDealsCollection) dealsByUrl(promo.url, promo.title) else productList(promo.url, isPromo = true)
    }

    /**
     * "blazin-deal" becomes a one-segment relative Uri, so it is sent as the list identifier
     * together with the single BlazinDeals deal type.
     */
    override fun blazinDeals() = productList("blazin-deal", dealTypes = listOf(DealType.BlazinDeals))

    override fun productList(brand: Brand) = productList(brand.url)

    override fun productList(department: Department) = productList(department.url)

    override fun productList(category: Category) = productList(category.url)

    override fun productList(promo: Promo) {
        if (promo.dealType.isDealsCollection) {
            dealsByUrl(promo.url, promo.title)
        } else {
            productList(promo.url, isPromo = true)
        }
    }

    override fun productList(url: String?, dealTypes: Collection<DealType>, isPromo: Boolean) {
        // Every public productList overload funnels into one of the two productListLegacy
        // functions; String URLs are converted with toUri first.
        productListLegacy(url = url, isPromo = isPromo, dealTypes = dealTypes)
    }

    override fun productList(uri: Uri?) = productListLegacy(url = uri)

    /**
     * This overload takes the deal types as a List and the one below as a Collection, but both are
     * copied into an ArrayList in the end.
     */
    override fun productList(
        url: String?,
        pageType: ProductListPageType,
        isPromo: Boolean,
        dealTypes: List<DealType>,
        isOneDealTypeProductList: Boolean
    ) =
        productListLegacy(
            url = url,
            pageType = pageType,
            isPromo = isPromo,
            dealTypes = dealTypes,
            isOneDealTypeProductList = isOneDealTypeProductList
        )

    override fun productList(
        uri: Uri?,
        pageType: ProductListPageType,
        isPromo: Boolean,
        dealTypes: Collection<DealType>,
        isOneDealTypeProductList: Boolean
    ) =
        productListLegacy(
            url = uri,
            pageType = pageType,
            isPromo = isPromo,
            dealTypes = dealTypes,
            isOneDealTypeProductList = isOneDealTypeProductList
        )

    /**
     * toUri accepts both a relative path like "blazin-deal" and a full URL, and a null string
     * stays null, which then sends every page type except recently viewed home.
     */
    private fun productListLegacy(
        url: String?,
        pageType: ProductListPageType = PRODUCT_LIST,
        isPromo: Boolean = false,
        dealTypes: Collection<DealType> = emptyList(),
        isOneDealTypeProductList: Boolean = false
    ) =
        productListLegacy(
            url = url?.toUri(),
            pageType = pageType,
            isPromo = isPromo,
            dealTypes = dealTypes,
            isOneDealTypeProductList = isOneDealTypeProductList
        )

    private fun productListLegacy(
        url: Uri?,
        pageType: ProductListPageType = PRODUCT_LIST,
        isPromo: Boolean = false,
        dealTypes: Collection<DealType> = emptyList(),
        isOneDealTypeProductList: Boolean = false
    ) {
        // Example: for a Uri ending in "/tvs" this yields that segment as the identifier; for a
        // null Uri it is null.
        val lastPathSegment = url?.getLastPathSegmentWithoutExtension()
        // Only the recently viewed list may open without an identifier. Any other page type with a
        // null Uri, or one whose last segment yields null, goes home instead.
        if (lastPathSegment == null && pageType != RECENTLY_VIEWED) {
            return fallbackAction()
        }

        // ivParams and otherParams are read from the same Uri, so the query string reaches the
        // list screen as well as the path. Null values are still put, so those keys exist even
        // when empty.
        context.startActivity(
            Intent(context, ProductsListActivity::class.java)
                .putExtra("com.telvovel.mobileapp.catalog.product.list.activity.EXTRA_PAGE_TYPE", pageType)
                .putExtra("com.telvovel.mobileapp.catalog.product.list.activity.EXTRA_IS_PROMO", isPromo)
                .putExtra("com.telvovel.mobileapp.catalog.product.list.activity.EXTRA_PARAMETERS", url?.ivParams)
                .putExtra("com.telvovel.mobileapp.catalog.product.list.activity.OTHER_PARAMETERS", url?.otherParams)
                .putExtra("identifier", lastPathSegment)
                .putParcelableArrayListExtra(
                    "com.telvovel.mobileapp.catalog.product.list.activity.EXTRA_DEAL_TYPE",
                    ArrayList(dealTypes)
                )
                .putExtra("is_one_deal_type_product_list", isOneDealTypeProductList)
        )
    }

    /**
     * Entry point for callers holding a search identifier. Named arguments route it to the
     * protected overload whose fifth parameter is a String.
     */
    fun productDetails(
        productId: String,
        filterData: FilterData?,
        searchIdentifier: String?,
        matchedVariantCount:Int?
    ) = productDetails(
        productId = productId,
        variantId = null,
        isUrl = false,
        filterData = filterData,
        searchIdentifier = searchIdentifier,
        matchedVariantCount = matchedVariantCount
    )

    /**
     * Same as above for callers holding a FacetsContainer, routed to the other protected overload.
     */
    fun productDetails(
        productId: String,
        filterData: FilterData?,
        facetsContainer: FacetsContainer?,
        matchedVariantCount: Int?
    ) = productDetails(
        productId = productId,
        variantId = null,
        isUrl = false,
        filterData = filterData,
        facetsContainer = facetsContainer,
        matchedVariantCount = matchedVariantCount
    )
    override fun productDetails(productId: String?, variantId: String?, isUrl: Boolean) {
        // A null product id goes to the home screen. The variantId argument is forwarded so the
        // details screen opens on the requested variant.
        productId ?: return fallbackAction()
        // Casting null to FacetsContainer? picks the facets overload; both protected overloads
        // have a nullable fifth parameter, so a bare null would not compile.
        productDetails(productId, variantId, isUrl, null, null as FacetsContainer?, null)
    }

    override fun productDetails(url: Uri) {
        // A URL whose last segment yields null sends the user home instead of opening an empty
        // details screen.
        val id = url.getLastPathSegmentWithoutExtension() ?: return fallbackAction()
        // getQueryParameter returns the first decoded value, or null when the parameter is absent.
        val variantId = url.getQueryParameter("_iv_code")
        // Every query parameter except "_iv_code" becomes a filter attribute. Its key is the name
        // with "_iv_" removed, and its value is split on commas. Example:
        // ?_iv_code=7&_iv_color=red,blue&page=2 gives variantId "7" and the attributes color to
        // [red, blue] and page to [2].
        val attributes = url.queryParameterNames
            .filterNot { it == "_iv_code" }
            .mapNotNull { parameter ->
                url.getQueryParameter(parameter)?.let {
                    // replace removes every occurrence of "_iv_", not only a leading one. When two
                    // names reduce to the same key, toMap keeps the last pair.
                    parameter.replace("_iv_", "") to it.split(",")
                }
            }.toMap()
        // isUrl true changes only the Crashlytics message. The filter is passed even when the URL
        // has no extra parameters, in which case it has no specifications.
        productDetails(id, variantId, true, FilterData().apply {
            attributes.keys.forEach {
                addSpecification(it, attributes[it])
            }
        }, null as FacetsContainer?, null)
    }

    protected fun productDetails(
        productId: String,
        variantId: String?,
        isUrl: Boolean,
        filterData: FilterData?,
        facetsContainer: FacetsContainer?,
        matchedVariantCount:Int?
    ) {
        // setCustomKey overwrites any earlier value under the same key, so only the most recent
        // details start is kept. This overload uses a fixed key string, while the
        // search-identifier overload uses NavigationController's simple name.
        FirebaseCrashlytics.getInstance().setCustomKey("HydraNavigationController",
            "Starting ProductDetailsActivity with ${if (isUrl) "URL" else "ID"} $productId")
        // Optional values are added only when they are non-null, so the details screen can tell a
        // supplied variant, filter or count from an absent one by whether the extra exists.
        context.startActivity(Intent(context, ProductDetailsActivity::class.java).apply {
            putExtra("com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_PRODUCT_ID", productId)
            variantId?.let {
                putExtra("com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_VARIANT_IDENTIFIER", it)
            }
            facetsContainer?.let {
                putExtra("com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_PRODUCT_FILTER_CONTAINER", it)
            }
            filterData?.let {
                putExtra("com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_PRODUCT_FILTER_DATA", it)
            }
            matchedVariantCount?.let {
                putExtra("com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_MATCHED_VARIANT_COUNT", it)
            }
        })
    }

    /**
     * Open, unlike the facets overload, so subclasses can override it. It differs from that
     * overload only in sending a search identifier instead of a facets container.
     */
    protected open fun productDetails(
        productId: String,
        variantId: String?,
        isUrl: Boolean,
        filterData: FilterData?,
        searchIdentifier: String?,
        matchedVariantCount:Int?
    ) {
        FirebaseCrashlytics.getInstance().setCustomKey(NavigationController::class.java.simpleName,
            "Starting ProductDetailsActivity with ${if (isUrl) "URL" else "ID"} $productId")
        context.startActivity(Intent(context, ProductDetailsActivity::class.java).apply {
            putExtra("com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_PRODUCT_ID", productId)
            variantId?.let {
                putExtra("com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_VARIANT_IDENTIFIER", it)
            }
            filterData?.let {
                putExtra("com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_PRODUCT_FILTER_DATA", it)
            }
            searchIdentifier?.let {
                putExtra(
                    "com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_PRODUCT_FACET_SEARCH_IDENTIFIER",
                    it
                )
            }
            matchedVariantCount?.let {
                putExtra("com.telvovel.mobileapp.catalog.product.detail.activity.EXTRA_MATCHED_VARIANT_COUNT", it)
            }
        })
    }

    /**
     * path is a relative page name, as in the fixed strings that ourPolicy, aboutUs and the other
     * shortcuts pass.
     */
    override fun infoPage(path: String) {
        context.startActivity(Intent(context, InfoPageActivity::class.java)
            .putExtra("com.telvovel.mobileapp.infopage.EXTRA_INFO_PAGE_URL", path))
    }

    override fun infoPage(infoPage: OpInfoPage) {
        // The whole page object is wrapped with Parceler and sent under a different key from the
        // path variant, so InfoPageActivity receives one extra or the other.
        context.startActivity(Intent(context, InfoPageActivity::class.java)
            .putExtra("com.telvovel.mobileapp.infopage.EXTRA_INFO_PAGE", Parcels.wrap(infoPage)))
    }

    override fun ourPolicy() = infoPage("our-policy")

    override fun privacyPolicy() = infoPage("privacypolicy")

    override fun orderHistory() {
        // Inside AccountActivity the section is switched in place so that no second account screen
        // is stacked. Otherwise the "section" string names the section for the new instance, and
        // the same pattern repeats for the account shortcuts below.
        if (activity is AccountActivity) {
            (activity as AccountActivity).showSection(AccountSection.OrderHistory)
        } else {
            context.startActivity(Intent(context, AccountActivity::class.java)
                .putExtra("section", "order-history"))
        }
    }

    override fun orderStatus(orderNumber: String?, zipCode: String?, requiredDocuments: List<String>?) {
        // All three arguments may be null and are passed through OrderStatusActivityArgs
        // unchanged.
        context.startActivity(OrderStatusActivity.newIntent(context,
            OrderStatusActivityArgs(orderNumber, zipCode, requiredDocuments)))
    }

    /**
     * The dialog's referral value is the current activity's simple class name, and its title is
     * the contact-us string resource.
     */
    override fun wantHelp() =
        WantHelpPlacingOrderDialogBuilder().referralUrl(activity.javaClass.simpleName)
            .title(context.getString(R.string.contact_us))
            .build().show(activity.supportFragmentManager, WantHelpPlacingOrderDialog.TAG)

    override fun wantHelpPlacingOrder() {
        (context as? BaseActivity)?.let {
            WantHelpPlacingOrderDialogBuilder().referralUrl(it.referralUrl)
                .build().show(activity.supportFragmentManager, WantHelpPlacingOrderDialog.TAG)
        }
    }

    override fun helpCenter() = context.startActivity(
        HelpCenterActivity.newIntent(context, MainHelpCenterActivityArgs)
    )

    override fun helpCenterHtmlPage(url: String) = context.startActivity(
        HelpCenterActivity.newIntent(context, HtmlPageHelpCenterActivityArgs(url))
    )

    override fun accountSettingsChangePassword() {
        if (activity is AccountActivity) {
            (activity as AccountActivity).showSection(AccountSection.AccountSettings)
            // The flag is written into the running activity's own intent after the section switch,
            // so later reads of that intent see the change-password request.
            activity.intent.putExtra("com.telvovel.mobileapp.account.main.activity.EXTRA_CHANGE_PASSWORD", true)
        } else {
            context.startActivity(Intent(context, AccountActivity::class.java)
                .putExtra("section", "account-settings")
                .putExtra("com.telvovel.mobileapp.account.main.activity.EXTRA_CHANGE_PASSWORD", true)
                .putExtra("section", "account-settings"))
        }
    }

    override fun account() {
        if (activity is AccountActivity) {
            (activity as AccountActivity).showInitialState()
        } else {
            context.startActivity(Intent(context, AccountActivity::class.java))
        }
    }

    override fun wishlist() {
        if (activity is AccountActivity) {
            (activity as AccountActivity).showSection(AccountSection.Wishlist)
        } else {
            context.startActivity(Intent(context, AccountActivity::class.java)
                .putExtra("section", "wishlist"))
        }
    }

    /**
     * Uses the shared library's AccountActivity by its fully qualified name, which is a different
     * class from the app's AccountActivity imported above; a null wishlistId is passed through as
     * is.
     */
    override fun sharedWishlist(wishlistId: String?) {
        context.startActivity(
            com.mellanix.mobile.shared.ui.account.main.AccountActivity.intentWith(
                context,
                com.mellanix.mobile.shared.ui.account.main.AccountActivity.Section.Wishlist(
                    wishlistId
                )
            )
        )

    }

    override fun recentlyViewed() {
        // The Uri? cast picks the Uri overload. With no URL, the identifier and parameter extras
        // are null, which only RECENTLY_VIEWED is allowed to have.
        productListLegacy(null as Uri?, pageType = RECENTLY_VIEWED)
    }

    override fun rma() {
        context.startActivity(
            RmaActivity.newIntent(context, RmaSearchOrderRmaActivityArgs)
        )
    }

    override fun reportDamage() =
        ReportDamageDialog().show(activity.supportFragmentManager, "ReportDamageDialog")

    override fun feedback() {
        // The feedback dialog receives the current activity's simple class name through its
        // builder.
        FeedbackDialogFragmentKtBuilder(activity.javaClass.simpleName)
            .build().show(activity.supportFragmentManager, "FeedbackDialogFragmentKt")
    }

    override fun launchBrowser(url: String) {
        // Empty strings are ignored, and any other string goes to CustomTabsManager unchanged.
        if (url.isNotEmpty()) {
            customTabsManager.launchUrl(context, url)
        }
    }

    override fun launchBrowser(uri: Uri) {
        // Only the Uri's path reaches the dialog's browser mode; scheme, host and query are not
        // passed on.
        if (uri.path.isNullOrEmpty().not()) {
            InternalDeeplinkLoadingDialogBuilder().browser(uri.path).build()
                .show(activity.supportFragmentManager, "InternalDeeplinkLoadingDialog")
        }
    }

    override fun launchBrowserAddingBaseUrl(url: String?, started: (() -> Unit)?, finished: ((Throwable?) -> Unit)?) {
        // Missing callbacks are replaced with no-op lambdas because the delegate takes non-null
        // ones. Nothing runs at all while the delegate is null.
        urlHandlingDelegate?.launchBrowserAddingBaseUrl(this, url, started ?: { }, finished ?: { })
    }

    override fun shoppingCart(fromFirebaseScreenBundle: Bundle?) {
        // Returns early when the cart is already the current screen, so asking for the cart from
        // the cart does not stack another copy.
        if(context is ShoppingCartActivityKt) return
        context.startActivity(Intent(context, ShoppingCartActivityKt::class.java).apply{
            putExtra("com.telvovel.mobileapp.cart.activity.EXTRA_OPENED_FROM", fromFirebaseScreenBundle)
        })
    }

    override fun search() {
        context.startActivity(Intent(context, SearchActivity::class.java))
    }

    override fun communicationPreferencesSuccessValidation() {
        if (activity is AccountActivity) {
            (activity as AccountActivity).showSection(AccountSection.CommunicationPreferences)
            activity.intent.putExtra(
                "com.telvovel.mobileapp.account.main.activity.EXTRA_CUSTOMER_SUCCESS_VALIDATION",
                true
            )
        } else {
            context.startActivity(Intent(context, AccountActivity::class.java)
                .putExtra("section", "communication-preferences")
                .putExtra("com.telvovel.mobileapp.account.main.activity.EXTRA_CUSTOMER_SUCCESS_VALIDATION", true))
        }
    }

    override fun page404() {
        context.startActivity(Intent(context, Page404Activity::class.java))
    }

    override fun searchResults(url: String?, isPromo: Boolean, dealTypes: List<DealType>) {
        // A null string stays null through toUri and reaches the Uri overload as null.
        searchResults(url?.toUri(), isPromo, dealTypes)
    }

    override fun searchResults(url: Uri?, isPromo: Boolean, dealTypes: List<DealType>) {
        // Only uri.path is forwarded, so the query part of the search URL is absent from the
        // ivParams and otherParams extras. A null Uri, or one without a path, leads home through
        // productListLegacy.
        productList(url?.path, pageType = SEARCH_RESULTS, isPromo = isPromo, dealTypes = dealTypes)
    }

    override fun reviews(
        fullName: String?,
        productId: String?,
        productPicUrl: String?,
        oldPrice: String,
        price: String,
        save: String,
        hideWriteReviewButton: Boolean,
        reviewsStatistics: ReviewsStatistics
    ) {
        // Values go under plain string keys, several of which WriteReviewActivity also reads. The
        // statistics are wrapped with Parceler because the model is sent as a Parcelable wrapper.
        context.startActivity(Intent(context, ReviewsListActivity::class.java).apply {
            putExtra("review_product_title", fullName)
            putExtra("review_product_id", productId)
            putExtra("review_product_pic_url", productPicUrl)
            putExtra("review_statistics", Parcels.wrap(reviewsStatistics))
            putExtra("review_product_old_price", oldPrice)
            putExtra("review_product_price", price)
            putExtra("review_product_save", save)
            putExtra("review_hide_write_review_button", hideWriteReviewButton)
        })
    }

    override fun reviews(p: QNAProductPresentation) {
        // This path sends the product URL as the review product id, and it never puts the
        // hide-write-review extra.
        context.startActivity(Intent(context, ReviewsListActivity::class.java).apply {
            putExtra("review_product_title", p.name)
            putExtra("review_product_id", p.url)
            putExtra("review_product_pic_url", p.imageUrl)
            putExtra("review_statistics", Parcels.wrap(p.reviewsStatistics))
            putExtra("review_product_old_price", p.oldPrice)
            putExtra("review_product_price", p.price)
            putExtra("review_product_save", p.save)
        })
    }

    override fun authorsReviewsList(author: ReviewAuthor) {
        context.startActivity(Intent(context, AuthorReviewsActivity::class.java).apply {
            // The author URL is the href of the first link, and it is null when links is null or
            // empty.
            putExtra("author_url", author.links?.firstOrNull()?.href)
            putExtra("author_name", author.name)
            putExtra("author_country", author.country)
            putExtra("author_state", author.state)
            putExtra("author_about", author.about)
        })
    }

    override fun authorsReviewsList(authorId: String?) {
        context.startActivity(Intent(context, AuthorReviewsActivity::class.java).apply {
            // Only the id is sent; the name, country, state and about extras of the other overload
            // are absent.
            putExtra("author_id", authorId)
        })
    }

    override fun singleReview(review: ReviewResource) {
        context.startActivity(Intent(context, SingleReviewActivity::class.java).apply {
            putExtra("review", Parcels.wrap(review))
        })
    }

    override fun writeReview(productInfo: ProductInfo) {
        // The three price strings are formatted from the product with the context. The product URL
        // becomes the review product id in the overload below.
        val oldPrice = productInfo.getOldPrice(context)
        val price = productInfo.getCurrentPrice(context, true)
        val save = productInfo.getSavings(context)

        writeReview(productInfo.url, productInfo.fullName, productInfo.primaryImage, oldPrice, price, save,)
    }

    override fun writeReview(
        productId: String?,
        productTitle: String?,
        productPicUrl: String?,
        oldPrice: String?,
        price: String?,
        save: String?,
    ) {
        // Every value may be null and is still put, so the review screen sees the keys with null
        // values.
        context.startActivity(Intent(context, WriteReviewActivity::class.java).apply {
            putExtra("review_product_title", productTitle)
            putExtra("review_product_id", productId)
            putExtra("review_product_pic_url", productPicUrl)
            putExtra("review_product_old_price", oldPrice)
            putExtra("review_product_price", price)
            putExtra("review_product_save", save)
        })
    }

    override fun checkout(fromFirebaseScreenBundle: Bundle?, paymentMethod: String) {
        // paymentMethod is a raw string here. checkoutWithGooglePay sends the enum's value under
        // the same key, plus a flag.
        context.startActivity(Intent(context, CheckoutActivity::class.java).apply{
            putExtra("com.telvovel.mobileapp.checkout.activity.EXTRA_OPENED_FROM", fromFirebaseScreenBundle)
            putExtra("com.telvovel.mobileapp.checkout.activity.EXTRA_PAYMENT_METHOD",paymentMethod)
        })
    }

    override fun checkoutWithGooglePay(fromFirebaseScreenBundle: Bundle?, openGooglePayDialog: Boolean) {
        context.startActivity(Intent(context, CheckoutActivity::class.java).apply{
            putExtra("com.telvovel.mobileapp.checkout.activity.EXTRA_OPENED_FROM", fromFirebaseScreenBundle)
            putExtra("com.telvovel.mobileapp.checkout.activity.EXTRA_PAYMENT_METHOD", PaymentMethod.GOOGLE_PAY.value)
            // The extra boolean tells CheckoutActivity whether to open the payment dialog as soon
            // as it starts.
            putExtra("com.telvovel.mobileapp.checkout.activity.EXTRA_OPEN_GOOGLE_PAY", openGooglePayDialog)
        })
    }

    override fun checkout(isMember: Boolean, fromFirebaseScreenBundle: Bundle?) {
        Bundle().apply { putString("checkout_option", if (isMember) "Member" else "Guest") }
        context.startActivity(Intent(context, CheckoutActivity::class.java).apply{
            putExtra("com.telvovel.mobileapp.checkout.activity.EXTRA_OPENED_FROM", fromFirebaseScreenBundle)
        })
    }

    override fun aboutMe() {
        context.startActivity(
            Intent(context, AccountActivity::class.java).putExtra("section", "about")
        )
    }

    override fun aboutMe(requestCode: Int) {
        // Started for a result, so the calling activity gets the outcome under requestCode.
        // "edit_profile_external" is used as both the key and the value.
        activity.startActivityForResult(
            Intent(context, AccountActivity::class.java).putExtra("section", "about")
                .putExtra("edit_profile_external", "edit_profile_external"),
            requestCode
        )
    }

    override fun myReviews() {
        context.startActivity(
            Intent(context, AccountActivity::class.java).putExtra("section", "my-reviews")
        )
    }

    override fun addressBook() {
        context.startActivity(
            Intent(context, AccountActivity::class.java).putExtra("section", "address-book")
        )
    }

    override fun questions(product: ProductInfo?, isWriteQuestion: Boolean) {
        // The write-question button is hidden when any variant reports hasBuyDirect(). A null
        // product, or one with no variants, leaves it shown.
        questions(QNAProductPresentation.getFromProductInfo(product, context), isWriteQuestion,
            hideWriteQuestionButton = product?.variants?.any { it.hasBuyDirect() } == true)
    }

    override fun questions(
        productPresentation: QNAProductPresentation,
        isWriteQuestion: Boolean,
        hideWriteQuestionButton: Boolean
    ) {
        // The presentation travels as a Parceler wrapper next to the two boolean flags.
        context.startActivity(Intent(context, QuestionsListActivity::class.java).apply {
            putExtra("com.telvovel.mobileapp.qna.questions.activity.EXTRA_IS_WRITE_QUESTION", isWriteQuestion)
            putExtra(
                "com.telvovel.mobileapp.qna.questions.activity.EXTRA_HIDE_WRITE_QUESTION_BUTTON",
                hideWriteQuestionButton
            )
            putExtra(
                "com.telvovel.mobileapp.qna.questions.activity.EXTRA_PRODUCT_PRESENTATION",
                Parcels.wrap(productPresentation)
            )
        })
    }

    override fun answers(
        questionUuid: String?,
        submitYourAnswer: Boolean,
        productPresentation: QNAProductPresentation,
        hideWriteQuestionButton: Boolean
    ) {
        // questionUuid may be null and is still put as an extra.
        context.startActivity(Intent(context, AnswersListActivity::class.java).apply {
            putExtra("com.telvovel.mobileapp.qna.answers.activity.EXTRA_QUESTION_UUID", questionUuid)
            putExtra("com.telvovel.mobileapp.qna.answers.activity.EXTRA_SUBMIT_ANSWER", submitYourAnswer)
            putExtra(
                "com.telvovel.mobileapp.qna.answers.activity.EXTRA_HIDE_WRITE_QUESTION_BUTTON",
                hideWriteQuestionButton
            )
            putExtra(
                "com.telvovel.mobileapp.qna.answers.activity.EXTRA_PRODUCT_PRESENTATION",
                Parcels.wrap(productPresentation)
            )
        })
    }

    override fun accountReferral() {
        (context as? AccountActivity)?.let {
            // These shortcuts test context rather than activity. When the cast fails, let is
            // skipped and the elvis branch starts a new AccountActivity.
            it.showSection(AccountSection.ReferralProgram)
        } ?: context.startActivity(
            Intent(context, AccountActivity::class.java).putExtra("section", "referral")
        )
    }

    override fun whyBuyFromUs() = infoPage("why-buy-from-us")

    override fun aboutUs() = infoPage("about-us")

    override fun freeShipping() = infoPage("free-shipping")

    override fun telvoVelBucks() = infoPage("telvovel-bucks")

    override fun communicationPreferences() {
        (context as? AccountActivity)?.let {
            it.showSection(AccountSection.CommunicationPreferences)
        } ?: context.startActivity(
            Intent(context, AccountActivity::class.java)
                .putExtra("section", "communication-preferences")
        )
    }

    override fun communicationPreferences(sid: String?, hash: String?) {
        // sid and hash go straight to PreferencesActivity under "_sid" and "_hash", without
        // passing through the account screen.
        context.startActivity(Intent(context, PreferencesActivity::class.java)
            .putExtra("_sid", sid)
            .putExtra("_hash", hash))
    }

    override fun communicationPreferencesChild(child: String?) {
        (context as? AccountActivity)?.let {
            // In place only the section is switched. The child subsection name is sent only when a
            // new activity is started.
            it.showSection(AccountSection.CommunicationPreferences)
        } ?: context.startActivity(
            Intent(context, AccountActivity::class.java)
                .putExtra("section", "communication-preferences")
                .putExtra("communication-preferences-subsection", child)
        )
    }

    override fun accountStoreCredits() {
        (context as? AccountActivity)?.let {
            // In place this shows the StoreCredit section, while a new activity gets the
            // "store-credits" section string.
            it.showSection(AccountSection.StoreCredit)
        } ?: context.startActivity(
            Intent(context, AccountActivity::class.java).putExtra("section", "store-credits")
        )
    }

    override fun accountPromoCredits() {
        (context as? AccountActivity)?.let {
            it.showSection(AccountSection.StoreCredit)
        } ?: context.startActivity(
            Intent(context, AccountActivity::class.java).putExtra("section", "promo-credits")
        )
    }

    // Opens the PayPal URL in one of the apps that can handle a web link, offering a chooser when there are several
    override fun handlePayPalUrl(url: Uri) {
        // This generic web address is used only to find which apps can view web links; the payment
        // URL itself is never used for the lookup.
        val browseIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.google.com"))
        // Flags 0 means the result is not limited to activities that accept the default category.
        val resolveInfos = context.packageManager.queryIntentActivities(browseIntent, 0)
        val noBrowserIntents = mutableListOf<Intent>()

        resolveInfos.forEach {
            // Each resolved activity gets its own explicit Intent that carries the payment URL and
            // is pinned by ComponentName to that app's activity.
            noBrowserIntents.add(Intent(Intent.ACTION_VIEW)
                .setData(url)
                .setPackage(browseIntent.`package`)
                .setComponent(ComponentName(it.activityInfo.packageName, it.activityInfo.name)))
        }
        // One handler is started directly. Several get a chooser targeting the first intent, with
        // all of them as initial intents. None sends the user home. Example: if two apps resolve,
        // the chooser lists both.
        if (noBrowserIntents.size == 1) {
            context.startActivity(noBrowserIntents[0])
        } else if (noBrowserIntents.size > 1) {
            context.startActivity(Intent.createChooser(noBrowserIntents[0],
                context.getString(R.string.select_app_to_confirm_paypal))
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, noBrowserIntents.toTypedArray()))
        } else {
            fallbackAction()
        }
    }

    override fun rmaStatus(order: Order, orderItemUuid: String, rmaRequestId: Int) {
        // The order, item uuid and request id are packed into the status args of RmaActivity,
        // which rma() opens in search mode instead.
        context.startActivity(
            RmaActivity.newIntent(context, RmaStatusRmaActivityArgs(order, orderItemUuid, rmaRequestId))
        )
    }

    override fun shoppingCartWithCode(cartCode: String?, couponCode: String?) {
        // Both codes may be null and are put anyway. Unlike shoppingCart, this does not check
        // whether the cart is already showing.
        context.startActivity(Intent(context, ShoppingCartActivityKt::class.java).apply{
            putExtra("com.telvovel.mobileapp.cart.activity.EXTRA_CART_CODE", cartCode)
            putExtra("com.telvovel.mobileapp.cart.activity.EXTRA_COUPON_CODE", couponCode)
        })
    }

    override fun shoppingCartWithAddToCart(cartQueue: String?) {
        context.startActivity(Intent(context, ShoppingCartActivityKt::class.java).apply{
            // The queued add-to-cart string is handed to the cart screen, which handles it.
            putExtra("com.telvovel.mobileapp.cart.activity.EXTRA_ADD_TO_CART", cartQueue)
        })
    }

    override fun completePasswordlessRegistration(token: String?) {
        // The token flows all start HomeActivity with flag extras. This method and
        // startNewPasswordCreation share the "extra_password_token" key, while
        // completeVerification uses its own key.
        context.startActivity(Intent(context, HomeActivity::class.java).apply {
            putExtra("extra_set_password", true)
            putExtra("extra_password_token", token)
        })
    }

    override fun startNewPasswordCreation(token: String?) {
        context.startActivity(Intent(context, HomeActivity::class.java).apply {
            putExtra("extra_reset_password", true)
            putExtra("extra_password_token", token)
        })
    }

    override fun completeVerification(token: String?) {
        context.startActivity(Intent(context, HomeActivity::class.java).apply {
            putExtra("extra_verification_token", token)
        })
    }

    override fun moveCartToWishlist(url: Uri) {
        context.startActivity(Intent(context, HomeActivity::class.java).apply {
            // lastPathSegment is null for a Uri without path segments, and that null is still
            // passed.
            putExtra("extra_move_cart_to_wishlist", url.lastPathSegment)
        })
    }

    override fun dial(number: Uri) {
        // ACTION_DIAL opens the dialer with the number filled in. It does not place the call and
        // needs no call permission.
        context.startActivity(Intent(Intent.ACTION_DIAL, number))
    }

    override fun email(to: String, subject: String?) {
        startEmailActivity(context, to, subject)
    }

    //region private methods
    private fun fallbackAction() = home()
    //endregion

    //region url handler
    fun navigateInternal(
        url: Uri,
        isExternalLink: Boolean,
        onStart: (() -> Unit)?,
        onComplete: ((Throwable?) -> Unit)?
    ) = sessionNavigation?.let { navigation ->
        urlHandlingDelegate?.handleUrl(
            this,
            navigation,
            url,
            (context as? BaseActivity)?.isCustomerLoggedIn == true,
            isExternalLink,
            onStart,
            onComplete
        )
    }

    fun navigate(
        urlHandlingDelegate: UrlHandlingDelegate,
        uri: Uri,
        started: (() -> Unit)?,
        finished: ((Throwable?) -> Unit)?
    ) {
        // The delegate is stored before the path check, so it replaces the one from init for every
        // later URL call, even when this uri has no path.
        this.urlHandlingDelegate = urlHandlingDelegate
        if(uri.path == null) return
        // Because a delegate was just stored, the loading-dialog fallback of navigate(uri, ...)
        // cannot apply here. The call still does nothing, and no callback runs, if
        // sessionNavigation is null.
        navigateInternal(uri, false, started, finished)
    }
    //endregion
}
