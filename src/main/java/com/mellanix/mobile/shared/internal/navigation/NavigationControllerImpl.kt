/*
 * Turns navigation requests into activity launches, dialogs and short toasts, all driven from the
 * Context given at construction. Most routes build an explicit Intent for a screen and start it
 * through that context. The product-list route that takes a URL first reduces it to an identifier
 * and a set of extras. Many routes only show a toast carrying a label. Login, account creation and
 * logout go through a SessionNavigation resolved once from the nearest FragmentActivity behind the
 * context. Routes that touch `activity` need the context itself to be an AppCompatActivity.
 */
package com.mellanix.mobile.shared.internal.navigation

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.mellanix.mobile.shared.core.model.banners.Banner
import com.mellanix.mobile.shared.core.model.catalog.Brand
import com.mellanix.mobile.shared.core.model.catalog.Category
import com.mellanix.mobile.shared.core.model.catalog.Department
import com.mellanix.mobile.shared.core.model.catalog.HomeModel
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
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.core.session.injectSessionNavigation
import com.mellanix.mobile.shared.internal.ext.ivParams
import com.mellanix.mobile.shared.internal.ext.lastPathSegmentWithoutExtension
import com.mellanix.mobile.shared.internal.ext.otherParams
import com.mellanix.mobile.shared.ui.account.main.AccountActivity
import com.mellanix.mobile.shared.ui.authorization.reset.ResetPasswordDialog
import com.mellanix.mobile.shared.ui.cart.activity.CartActivity
import com.mellanix.mobile.shared.ui.catalog.brands.activity.BrandsActivity
import com.mellanix.mobile.shared.ui.catalog.categories.activity.CategoriesActivity
import com.mellanix.mobile.shared.ui.catalog.deals.DealsActivity
import com.mellanix.mobile.shared.ui.catalog.departments.activity.DepartmentsActivity
import com.mellanix.mobile.shared.ui.catalog.search.activity.SearchActivity
import com.mellanix.mobile.shared.ui.facebook.FacebookActivity
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import com.mellanix.mobile.shared.ui.product.list.ProductListPageType
import com.mellanix.mobile.shared.ui.product.list.activity.ProductListActivity

import java.io.Serializable

import kotlinx.coroutines.CoroutineExceptionHandler

import org.koin.core.parameter.parametersOf

/**
 * Implements NavigationController on top of one Context and a ConfigRepository. Every launch goes
 * through context.startActivity without adding FLAG_ACTIVITY_NEW_TASK, except home and
 * forcedLogin. Android rejects such a launch from a non-activity context, so this class expects to
 * be created with an activity. The class is open, so any route can be overridden.
 */
open class NavigationControllerImpl(
    val context: Context,
    val config: ConfigRepository
) : NavigationController {

    /**
     * This is a plain cast with no unwrapping. An application context, or a ContextThemeWrapper
     * around an activity, throws ClassCastException here. That makes setPassword, resetPassword,
     * home, the login overloads and forcedLogin fail for such contexts.
     */
    val activity: AppCompatActivity
        get() {
            return context as AppCompatActivity
        }

    /**
     * Walks the ContextWrapper chain through baseContext until it reaches a FragmentActivity.
     * Unlike `activity`, it also finds an activity hidden behind wrappers. Example: a
     * ContextThemeWrapper whose base is a FragmentActivity returns that activity after one step.
     * The walk returns null at the first context that is neither a FragmentActivity nor a
     * ContextWrapper.
     */
    private val activityOrNull: FragmentActivity?
        get() {
            var context = context

            while (true) {
                if (context is FragmentActivity) {
                    return context
                }
                if (context !is ContextWrapper) return null
                context = context.baseContext
            }
        }

    /**
     * Resolved once, during construction, with the found activity passed as the injection
     * parameter. Reading `.value` forces the injection right away instead of on first use. When no
     * FragmentActivity is found this stays null, and the session routes below then do nothing.
     */
    val sessionNavigation: SessionNavigation? =
        activityOrNull?.let { activity ->
            activity.injectSessionNavigation { parametersOf(activity) }.value
        }

    override fun brands() {
        context.startActivity(
            Intent(context, BrandsActivity::class.java)
        )
    }

    override fun brand(brandUrl: String, baseApiUrl: String) {
        notImplementedInHydra("Brands by Url")
    }

    override fun categories() {
        context.startActivity(
            Intent(context, CategoriesActivity::class.java)
        )
    }

    override fun departments() {
        context.startActivity(
            Intent(context, DepartmentsActivity::class.java)
        )
    }

    override fun departments(point: Point) {
        notImplementedInHydra("Departments with Point")
    }

    override fun homeDepartments() {
        notImplementedInHydra("Home Departments")
    }

    /**
     * A null path returns before any callback runs, so callers get neither started nor finished.
     * Otherwise the order is started, then a toast showing the uri, then finished(null).
     */
    override fun navigate(uri: Uri, started: (() -> Unit)?, finished: ((Throwable?) -> Unit)?) {
        if (uri.path == null) {
            return
        }
        started?.invoke()

        val ceh = CoroutineExceptionHandler { _, throwable ->
            finished?.invoke(throwable)
        }

        Toast.makeText(context, "Open uri: $uri", Toast.LENGTH_SHORT).show()
        finished?.invoke(null)
    }

    override fun navigateAddingBaseUrl(url: String?, started: (() -> Unit)?, finished: ((Throwable?) -> Unit)?) {
        notImplementedInHydra("Navigations")
    }

    /**
     * Follows the same callback order as navigate, but has no early return. Both callbacks always
     * fire, and finished always receives null.
     */
    override fun banner(banner: Banner, started: (() -> Unit)?, finished: ((Throwable?) -> Unit)?) {
        started?.invoke()
        val ceh = CoroutineExceptionHandler { _, throwable ->
            finished?.invoke(throwable)
        }
        Toast.makeText(context, "Open uri: ${banner.mobileLink}", Toast.LENGTH_SHORT).show()
        finished?.invoke(null)
    }

    /**
     * Only the last path segment without its extension is forwarded, not the full brand URL. A
     * null brand url gives a null argument.
     */
    override fun productList(brand: Brand) {
        val uri = brand.url?.let(Uri::parse)
        val path = uri?.lastPathSegmentWithoutExtension
        productList(path)
    }

    /**
     * Unlike the brand and category variants, the department URL is passed through whole.
     */
    override fun productList(department: Department) {
        productList(department.url)
    }

    /**
     * Reduces the category URL exactly as productList(brand) does.
     */
    override fun productList(category: Category) {
        val uri = category.url?.let(Uri::parse)
        val path = uri?.lastPathSegmentWithoutExtension
        productList(path)
    }

    /**
     * Deal-collection promos open DealsActivity through dealsByUrl, carrying the promo's url and
     * title. Every other promo opens a product list with isPromo set.
     */
    override fun productList(promo: Promo) {
        if (promo.dealType.isDealsCollection) {
            dealsByUrl(promo.url, promo.title)
        } else {
            productList(promo.url, isPromo = true)
        }
    }

    override fun productList(block: HomeModel.ProductBlock) {
        productList(block.url)
    }

    override fun productList(uri: Uri?) {
        context.startActivity(Intent(context, ProductListActivity::class.java))
    }

    override fun productList(url: String?, dealTypes: Collection<DealType>, isPromo: Boolean) {
        context.startActivity(Intent(context, ProductListActivity::class.java))
    }

    /**
     * Builds the full ProductListActivity intent from a URL. The extra keys must match the ones
     * ProductListActivity reads.
     */
    override fun productList(
        url: String?,
        pageType: ProductListPageType,
        isPromo: Boolean,
        dealTypes: List<DealType>,
        isOneDealTypeProductList: Boolean,
    ) {
        val uri = url?.let(Uri::parse)
        val identifier: String? = uri?.lastPathSegmentWithoutExtension
        // A URL that yields no identifier sends the user home instead. The exception is
        // RECENTLY_VIEWED, which goes on with a null identifier. Example: url = null with
        // RECENTLY_VIEWED launches the list with null identifier and null parameter extras. The
        // same null url with any other page type calls home().
        if (identifier == null && pageType != ProductListPageType.RECENTLY_VIEWED) {
            home()
            return
        }

        // The page type travels as its toString() text. The two parameter sets are cast to
        // Serializable?, so null passes but a non-Serializable value throws ClassCastException.
        // The deal types are copied into an ArrayList because putParcelableArrayListExtra needs
        // that type. This compiles only because DealType is Parcelable.
        val intent = Intent(context, ProductListActivity::class.java)
            .putExtra("EXTRA_PAGE_TYPE", pageType.toString())
            .putExtra("EXTRA_IS_PROMO", isPromo)
            .putExtra("EXTRA_PARAMETERS", uri?.ivParams as Serializable?)
            .putExtra("OTHER_PARAMETERS", uri?.otherParams as Serializable?)
            .putExtra("identifier", identifier)
            .putParcelableArrayListExtra(
                "EXTRA_DEAL_TYPE",
                ArrayList(dealTypes)
            )
            .putExtra(
                "is_one_deal_type_product_list",
                isOneDealTypeProductList
            )
        context.startActivity(intent)
    }

    override fun productList(
        uri: Uri?,
        pageType: ProductListPageType,
        isPromo: Boolean,
        dealTypes: Collection<DealType>,
        isOneDealTypeProductList: Boolean,
    ) {
        context.startActivity(Intent(context, ProductListActivity::class.java))
    }

    override fun promo(promo: Promo) {
        notImplementedInHydra("Promo")
    }

    override fun allDeals() {
        context.startActivity(Intent(context, DealsActivity::class.java))
    }

    override fun blazinDeals() {
        notImplementedInHydra("Blazin Deals")
    }

    /**
     * The cast picks the Parcelable overload of putExtra. DealsActivity reads the value under
     * "deal_type".
     */
    override fun dealsByType(dealType: DealType) {
        context.startActivity(
            Intent(context, DealsActivity::class.java)
                .putExtra("deal_type", dealType as Parcelable)
        )
    }

    /**
     * A null url or title is stored as a null String extra, not left out.
     */
    override fun dealsByUrl(url: String?, title: String?) {
        context.startActivity(
            Intent(context, DealsActivity::class.java)
                .putExtra("deal_url", url)
                .putExtra("deal_title", title)
        )
    }

    override fun productDetails(productId: String?, variantId: String?, isUrl: Boolean) {
        notImplementedInHydra("Product Details")
    }

    override fun productDetails(url: Uri) {
        notImplementedInHydra("Product Details")
    }

    /**
     * Builds an implicit ACTION_VIEW intent, so any app that handles the URI scheme may open it.
     * Uri.parse does not validate the text. startActivity throws ActivityNotFoundException when no
     * app accepts the intent.
     */
    override fun launchBrowser(url: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(url))
        )
    }

    override fun launchBrowser(uri: Uri) {
        notImplementedInHydra("Launch Browser")
    }

    override fun launchBrowserAddingBaseUrl(
        url: String?,
        started: (() -> Unit)?,
        finished: ((Throwable?) -> Unit)?
    ) {
        notImplementedInHydra("Launch Browser")
    }

    override fun whyBuyFromUs() {
        notImplementedInHydra("why-buy-from-us")
    }

    /**
     * The link is read from config.config() on every call, so config changes show up without
     * rebuilding this controller. The same holds for twitterPage and instagramPage.
     */
    override fun facebookPage() {
        launchBrowser(config.config().facebookLink)
    }

    override fun youTubePage() {
        launchBrowser("https://www.youtube.com/user/ExampleShop")
    }

    override fun twitterPage() {
        launchBrowser(config.config().twitterLink)
    }

    override fun tiktokPage() {
        launchBrowser("https://www.tiktok.com/@exampleshop")
    }

    override fun instagramPage() {
        launchBrowser(config.config().instagramLink)
    }

    override fun ourPolicy() {
        notImplementedInHydra("our-policy")
    }

    override fun privacyPolicy() {
        notImplementedInHydra("privacypolicy")
    }

    override fun orderHistory() {
        notImplementedInHydra("Order history")
    }

    override fun orderStatus(
        orderNumber: String?,
        zipCode: String?,
        requiredDocuments: List<String>?
    ) {
        notImplementedInHydra("Order status")
    }

    override fun wantHelp() {
        notImplementedInHydra("Want help")
    }

    override fun wantHelpPlacingOrder() {
        notImplementedInHydra("Want Placing Order")
    }

    override fun helpCenter() {
        notImplementedInHydra("Help center")
    }

    override fun helpCenterHtmlPage(url: String) {
        notImplementedInHydra("Help center Html Page")
    }

    /**
     * Shows the same dialog as resetPassword, differing only in State.SET versus State.RESET. Both
     * take the AppCompatActivity's supportFragmentManager, so the context must be that activity.
     */
    override fun setPassword(token: String) {
        ResetPasswordDialog.show(token, ResetPasswordDialog.State.SET, activity.supportFragmentManager)
    }

    override fun resetPassword(token: String) {
        ResetPasswordDialog.show(token, ResetPasswordDialog.State.RESET, activity.supportFragmentManager)
    }

    override fun signInWithFacebook() {
        context.startActivity(Intent(context, FacebookActivity::class.java))
    }

    override fun accountSettingsChangePassword() {
        notImplementedInHydra("Account: Change Password")
    }

    override fun account() {
        context.startActivity(
            Intent(context, AccountActivity::class.java)
        )
    }

    override fun wishlist() {
        // Opens AccountActivity directly at its Wishlist section, with a null section argument.
        context.startActivity(AccountActivity.intentWith(context, AccountActivity.Section.Wishlist(null)))
    }

    override fun sharedWishlist(wishlistId: String?) {
        notImplementedInHydra("wishlist")
    }

    override fun recentlyViewed() {
        notImplementedInHydra("Recently viewed")
    }

    override fun rma() {
        notImplementedInHydra("RMA")
    }

    override fun reportDamage() {
        notImplementedInHydra("Report Damage")
    }

    override fun feedback() {
        notImplementedInHydra("Feedback")
    }

    override fun aboutUs() {
        notImplementedInHydra("about-us")
    }

    override fun freeShipping() {
        notImplementedInHydra("free-shipping")
    }

    override fun telvoVelBucks() {
        notImplementedInHydra("telvovel-bucks")
    }

    override fun campSaverRewards() {
        notImplementedInHydra("campsaver-rewards")
    }

    /**
     * The caller's bundle is nested whole under the namespaced EXTRA_OPENED_FROM key for
     * CartActivity to read. A null bundle is stored as a null extra.
     */
    override fun shoppingCart(fromFirebaseScreenBundle: Bundle?) {
        val intent = CartActivity.newIntent(context)
        intent.putExtra("com.mellanix.mobile.shared.ui.cart.activity.EXTRA_OPENED_FROM", fromFirebaseScreenBundle)
        context.startActivity(intent)
    }

    override fun search() {
        context.startActivity(SearchActivity.newIntent(context))
    }

    override fun communicationPreferencesSuccessValidation() {
        notImplementedInHydra("Communication Preferences Success Validation")
    }

    override fun outlet() {
        notImplementedInHydra("outlet")
    }

    override fun shed() {
        notImplementedInHydra("shed")
    }

    /**
     * Reading `activity` performs the cast before startNewTaskIntent runs. A non-AppCompatActivity
     * context therefore throws rather than skipping the call.
     */
    override fun home() {
        activity?.let { HomeActivity.startNewTaskIntent(it) }
    }

    override fun page404() {
        notImplementedInHydra("page404")
    }

    override fun searchResults(url: String?, isPromo: Boolean, dealTypes: List<DealType>) {
        notImplementedInHydra("Search Results")
    }

    override fun searchResults(url: Uri?, isPromo: Boolean, dealTypes: List<DealType>) {
        notImplementedInHydra("Search Results")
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
        notImplementedInHydra("reviews")
    }

    override fun reviews(p: QNAProductPresentation) {
        notImplementedInHydra("reviews")
    }

    override fun authorsReviewsList(author: ReviewAuthor) {
        notImplementedInHydra("Review Author")
    }

    override fun authorsReviewsList(authorId: String?) {
        notImplementedInHydra("Review Author")
    }

    override fun singleReview(review: ReviewResource) {
        notImplementedInHydra("Review Author")
    }

    override fun writeReview(productInfo: ProductInfo) {
        notImplementedInHydra("Review Author")
    }

    override fun writeReview(
        productId: String?,
        productTitle: String?,
        productPicUrl: String?,
        oldPrice: String?,
        price: String?,
        save: String?
    ) {
        notImplementedInHydra("Review Author")
    }

    override fun checkout(fromFirebaseScreenBundle: Bundle?, paymentMethod: String) {
        notImplementedInHydra("Checkout")
    }

    override fun checkout(isMember: Boolean, fromFirebaseScreenBundle: Bundle?) {
        notImplementedInHydra("Checkout")
    }

    override fun checkoutWithGooglePay(fromFirebaseScreenBundle: Bundle?, openGooglePayDialog: Boolean) {
        notImplementedInHydra("Checkout")
    }

    override fun aboutMe() {
        notImplementedInHydra("About Me")
    }

    override fun aboutMe(requestCode: Int) {
        notImplementedInHydra("About Me")
    }

    override fun myReviews() {
        notImplementedInHydra("My Reviews")
    }

    override fun addressBook() {
        notImplementedInHydra("Address Book")
    }

    override fun questions(product: ProductInfo?, isWriteQuestion: Boolean) {
        notImplementedInHydra("questions")
    }

    override fun questions(
        productPresentation: QNAProductPresentation,
        isWriteQuestion: Boolean,
        hideWriteQuestionButton: Boolean
    ) {
        notImplementedInHydra("questions")
    }

    override fun answers(
        questionUuid: String?,
        submitYourAnswer: Boolean,
        productPresentation: QNAProductPresentation,
        hideWriteQuestionButton: Boolean
    ) {
        notImplementedInHydra("answers")
    }

    override fun accountReferral() {
        notImplementedInHydra("Account Referral")
    }

    override fun communicationPreferences() {
        notImplementedInHydra("Communication Preferences")
    }

    override fun communicationPreferences(sid: String?, hash: String?) {
        notImplementedInHydra("Communication Preferences")
    }

    override fun communicationPreferencesChild(child: String?) {
        notImplementedInHydra("Communication Preferences")
    }

    override fun accountStoreCredits() {
        notImplementedInHydra("Account Store Credits")
    }

    override fun accountPromoCredits() {
        notImplementedInHydra("Account Promo Credits")
    }

    override fun rmaStatus(order: Order, orderItemUuid: String, rmaRequestId: Int) {
        notImplementedInHydra("Rma Status")
    }

    override fun handlePayPalUrl(url: Uri) {
        notImplementedInHydra("Handle PayPal Url")
    }

    override fun shoppingCartWithCode(cartCode: String?, couponCode: String?) {
        notImplementedInHydra("Shopping Cart With Code")
    }

    override fun shoppingCartWithAddToCart(cartQueue: String?) {
        notImplementedInHydra("Shopping Cart With Add To Cart")
    }

    override fun completePasswordlessRegistration(token: String?) {
        notImplementedInHydra("Complete Password less Registration")
    }

    override fun startNewPasswordCreation(token: String?) {
        notImplementedInHydra("start New Password Creation")
    }

    override fun completeVerification(token: String?) {
        notImplementedInHydra("complete Verification")
    }

    override fun moveCartToWishlist(url: Uri) {
        notImplementedInHydra("move Cart To Wishlist")
    }

    override fun dial(number: Uri) {
        notImplementedInHydra("Dial")
    }

    override fun email(to: String, subject: String?) {
        notImplementedInHydra("Email")
    }

    override fun infoPage(path: String) {
        notImplementedInHydra(path)
    }

    override fun infoPage(infoPage: OpInfoPage) {
        // A page with a null name produces a toast built from orEmpty().
        notImplementedInHydra(infoPage.name.orEmpty())
    }

    /**
     * Shared by most routes. It shows the given label as a short toast and does nothing else, so
     * no screen opens and no callback runs.
     */
    private fun notImplementedInHydra(toastMessage: String){
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }

    //region sessionNavigation methods

    override fun login() {
        // The current activity's class is passed as the origin of the login dialog. Nothing
        // happens when sessionNavigation is null.
        sessionNavigation?.loginDialog(activity.javaClass)
    }

    override fun login(nextPageType: NextPageType, classFrom: Class<*>) {
        // Forwards a next page type with a null next action. The overload below does the reverse,
        // so the dialog gets at most one follow-up.
        sessionNavigation?.loginDialog(activity.javaClass, null, nextPageType)
    }

    override fun login(nextAction: NextAction, classFrom: Class<*>) {
        sessionNavigation?.loginDialog(activity.javaClass, nextAction, null)
    }

    override fun createAccount() {
        // Like the login routes, this silently does nothing when no FragmentActivity was found at
        // construction.
        sessionNavigation?.createAccountDialog()
    }

    override fun logout() {
        sessionNavigation?.logoutDialog()
    }

    /**
     * Restarts the app at HomeActivity in a fresh task with a login request. CLEAR_TASK together
     * with NEW_TASK drops every activity in the old task, so HomeActivity becomes the only screen.
     * The "extra_login" extra marks the request for HomeActivity to act on.
     */
    override fun forcedLogin(nextPageType: NextPageType?, nextAction: NextAction?) {
        val intent = Intent(context, HomeActivity::class.java)
            .addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            .putExtra("extra_login", "extra_login")

        // The follow-up page and action are added only when non-null. Casting to Parcelable picks
        // the Parcelable overload of putExtra.
        nextPageType?.let { intent.putExtra("next_page_type", it as Parcelable) }
        nextAction?.let { intent.putExtra("next_action", it as Parcelable) }
        context.startActivity(intent)
        // finish comes after startActivity, so the new task is already requested when the current
        // activity closes. If the context is not an AppCompatActivity, the launch has already
        // happened before this cast throws.
        activity.finish()
    }
    //endregion
}
