/*
 * Declares every navigation destination that shared code can ask for, from home, login and account
 * screens to catalog lists, product details, reviews, Q&A, checkout and external links. Callers
 * hold a NavigationController and call a destination method; the screen or intent that is opened
 * is decided by the implementation. Many destinations are overloaded and accept either a domain
 * object, a raw id or URL string, or a Uri, so the same screen can be reached from model data or
 * from a link. Several methods take optional started/finished callbacks so a caller can follow an
 * asynchronous navigation.
 */
package com.mellanix.mobile.shared.internal.navigation

import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import com.mellanix.mobile.shared.core.model.account.payment.PaymentMethod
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
import com.mellanix.mobile.shared.ui.product.list.ProductListPageType

/**
 * Default argument values declared here apply to every call made through this interface, and a
 * Kotlin override cannot declare its own defaults, so implementations always receive these values
 * when a caller omits an argument.
 */
interface NavigationController {

    abstract fun home()

    abstract fun homeDepartments()

    /**
     * The two-argument login overloads differ only in whether the follow-up is a NextPageType or a
     * NextAction; each also receives the caller's class as a Class<*>, for example
     * SomeActivity::class.java.
     */
    abstract fun login(nextPageType: NextPageType, classFrom: Class<*>)

    abstract fun login(nextAction: NextAction, classFrom: Class<*>)

    abstract fun login()

    abstract fun logout()

    abstract fun infoPage(infoPage: OpInfoPage)

    abstract fun departments()

    abstract fun departments(point: Point)

    abstract fun categories()

    abstract fun brands()

    abstract fun blazinDeals()

    abstract fun allDeals()

    abstract fun dealsByType(dealType: DealType)

    /**
     * Only url is required, and it may be null; dealsByUrl(x) passes null for title.
     */
    abstract fun dealsByUrl(url: String?, title: String? = null)

    abstract fun campSaverRewards()

    abstract fun outlet()

    abstract fun shoppingCart(fromFirebaseScreenBundle: Bundle? = null)

    /**
     * paymentMethod defaults to PaymentMethod.UNKNOWN.value, evaluated at each call. checkout()
     * and checkout(bundle) resolve here, while checkout(true) resolves to the isMember overload
     * below, because a Boolean first argument only fits that one.
     */
    abstract fun checkout(
        fromFirebaseScreenBundle: Bundle? = null,
        paymentMethod: String = PaymentMethod.UNKNOWN.value
    )

    abstract fun checkoutWithGooglePay(
        fromFirebaseScreenBundle: Bundle? = null,
        openGooglePayDialog: Boolean = true
    )

    abstract fun checkout(isMember: Boolean, fromFirebaseScreenBundle: Bundle? = null)

    /**
     * Both codes are nullable, so a link that carries only one of them can still open the cart.
     */
    abstract fun shoppingCartWithCode(cartCode: String?, couponCode: String?)
    abstract fun shoppingCartWithAddToCart(cartQueue: String?)

    abstract fun wishlist()

    abstract fun sharedWishlist(wishlistId: String?)

    abstract fun promo(promo: Promo)

    abstract fun search()

    abstract fun searchResults(url: Uri?, isPromo: Boolean = false, dealTypes: List<DealType> = emptyList())

    abstract fun searchResults(url: String?, isPromo: Boolean = false, dealTypes: List<DealType> = emptyList())

    abstract fun account()

    abstract fun orderHistory()

    /**
     * Every parameter defaults to null, so orderStatus() is a valid call with no order details.
     */
    abstract fun orderStatus(
        orderNumber: String? = null,
        zipCode: String? = null,
        requiredDocuments: List<String>? = null
    )

    abstract fun email(to: String, subject: String? = null)

    abstract fun myReviews()

    abstract fun reviews(p: QNAProductPresentation)

    /**
     * Unlike writeReview below, the price strings here are non-null, so callers must supply a
     * value, even an empty one, before opening reviews.
     */
    abstract fun reviews(
        fullName: String?,
        productId: String?,
        productPicUrl: String?,
        oldPrice: String,
        price: String,
        save: String,
        hideWriteReviewButton: Boolean,
        reviewsStatistics: ReviewsStatistics
    )

    abstract fun singleReview(review: ReviewResource)

    abstract fun writeReview(productInfo: ProductInfo)

    abstract fun writeReview(
        productId: String?,
        productTitle: String?,
        productPicUrl: String?,
        oldPrice: String?,
        price: String?,
        save: String?
    )

    abstract fun authorsReviewsList(
        author: ReviewAuthor
    )

    abstract fun authorsReviewsList(authorId: String?)

    abstract fun resetPassword(token: String)

    abstract fun setPassword(token: String)

    abstract fun startNewPasswordCreation(token: String?)

    abstract fun completePasswordlessRegistration(token: String?)

    abstract fun completeVerification(token: String?)

    abstract fun feedback()

    abstract fun whyBuyFromUs()

    abstract fun communicationPreferences()

    abstract fun communicationPreferences(sid: String?, hash: String?)

    abstract fun communicationPreferencesChild(child: String?)

    abstract fun communicationPreferencesSuccessValidation()

    abstract fun infoPage(path: String)

    abstract fun aboutMe()

    abstract fun aboutMe(requestCode: Int)

    abstract fun addressBook()

    abstract fun telvoVelBucks()

    abstract fun ourPolicy()

    abstract fun privacyPolicy()

    abstract fun helpCenter()

    abstract fun helpCenterHtmlPage(url: String)

    /**
     * finished receives a nullable Throwable, so a single callback can handle both outcomes, and
     * either callback may be omitted.
     */
    abstract fun banner(banner: Banner, started: (() -> Unit)? = null, finished: ((Throwable?) -> Unit)? = null)

    abstract fun launchBrowser(uri: Uri)

    abstract fun createAccount()

    abstract fun signInWithFacebook()

    abstract fun aboutUs()

    abstract fun page404()

    abstract fun twitterPage()

    abstract fun facebookPage()

    abstract fun instagramPage()

    abstract fun youTubePage()

    abstract fun tiktokPage()

    abstract fun accountReferral()

    abstract fun accountSettingsChangePassword()

    abstract fun accountPromoCredits()

    abstract fun accountStoreCredits()

    abstract fun shed()

    abstract fun brand(brandUrl: String, baseApiUrl: String)

    abstract fun productList(category: Category)

    abstract fun productList(department: Department)

    abstract fun productList(brand: Brand)

    /**
     * Because this overload and the String overload further down both have only default
     * parameters, Kotlin's overload resolution picks the candidate that leaves fewer defaults
     * unfilled. productList() and productList("x") go to the three-parameter String overload (two
     * or three defaults unused versus four or five here). Passing pageType or
     * isOneDealTypeProductList by name selects this one.
     */
    abstract fun productList(
        url: String? = null,
        pageType: ProductListPageType = ProductListPageType.PRODUCT_LIST,
        isPromo: Boolean = false,
        dealTypes: List<DealType> = emptyList(),
        isOneDealTypeProductList: Boolean = false
    )

    abstract fun productList(
        block: HomeModel.ProductBlock
    )

    abstract fun productList(promo: Promo)

    abstract fun productList(uri: Uri?)

    /**
     * dealTypes is a Collection here, while the String form above with the same parameter list
     * takes a List. productList(uri) with a single argument resolves to the one-parameter Uri
     * overload, which leaves no defaults unused.
     */
    abstract fun productList(
        uri: Uri?,
        pageType: ProductListPageType = ProductListPageType.PRODUCT_LIST,
        isPromo: Boolean = false,
        dealTypes: Collection<DealType> = emptyList(),
        isOneDealTypeProductList: Boolean = false
    )

    abstract fun productList(url: String? = null, dealTypes: Collection<DealType> = emptyList(), isPromo: Boolean = false)

    abstract fun productDetails(
        productId: String?,
        variantId: String? = null,
        isUrl: Boolean = false
    )

    abstract fun productDetails(url: Uri)

    abstract fun rma()

    /**
     * All three arguments are non-null, so a caller must already hold the order, the item's uuid
     * and the numeric request id.
     */
    abstract fun rmaStatus(order: Order, orderItemUuid: String, rmaRequestId: Int)

    abstract fun questions(product: ProductInfo?, isWriteQuestion: Boolean)

    abstract fun questions(
        productPresentation: QNAProductPresentation,
        isWriteQuestion: Boolean,
        hideWriteQuestionButton: Boolean
    )

    abstract fun answers(
        questionUuid: String?,
        submitYourAnswer: Boolean,
        productPresentation: QNAProductPresentation,
        hideWriteQuestionButton: Boolean
    )

    abstract fun freeShipping()

    abstract fun recentlyViewed()

    abstract fun wantHelpPlacingOrder()

    abstract fun wantHelp()

    abstract fun reportDamage()

    abstract fun dial(number: Uri)

    /**
     * The callbacks default to null; the same started/finished contract applies to
     * navigateAddingBaseUrl on a possibly null string URL.
     */
    abstract fun navigate(uri: Uri, started: (() -> Unit)? = null, finished: ((Throwable?) -> Unit)? = null)

    abstract fun navigateAddingBaseUrl(url: String?, started: (() -> Unit)? = null, finished: ((Throwable?) -> Unit)? = null)

    abstract fun moveCartToWishlist(url: Uri)

    abstract fun launchBrowser(url: String)

    /**
     * Unlike navigateAddingBaseUrl, neither callback has a default here, so every caller must pass
     * both explicitly, using null when it does not need one.
     */
    abstract fun launchBrowserAddingBaseUrl(
        url: String?,
        started: (() -> Unit)?,
        finished: ((Throwable?) -> Unit)?
    )

    abstract fun handlePayPalUrl(url: Uri)

    /**
     * Both targets default to null, so forcedLogin() is valid; a caller may pass a page type, an
     * action or both.
     */
    abstract fun forcedLogin(nextPageType: NextPageType? = null, nextAction: NextAction? = null)
}
