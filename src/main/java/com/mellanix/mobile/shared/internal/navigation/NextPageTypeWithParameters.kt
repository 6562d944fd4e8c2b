/*
 * Holds navigation targets as a sealed set of page types, each carrying the parameters its screen
 * needs, and sends each one to a NavigationController call in navigate. Many subtypes share a
 * small field interface: URL, deal type, last path segment, info page, or email sid and hash. For
 * those, navigate groups the subtypes in one branch and reads the shared field through a safe
 * cast. Subtypes with their own parameters get one branch each. Instances are immutable values and
 * no state is kept between calls.
 */
package com.mellanix.mobile.shared.internal.navigation

import android.net.Uri
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo
import com.mellanix.mobile.shared.core.model.catalog.ReviewResource
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.core.model.op.OpInfoPage
import com.mellanix.mobile.shared.core.model.qna.QNAProductPresentation
import com.mellanix.mobile.shared.ui.product.list.ProductListPageType

sealed class NextPageTypeWithParameters : NextNavigationType {

    /**
     * Each branch makes at most one controller call. A grouped branch reads its field through a
     * safe cast to the shared interface. A class added to such a group without that interface
     * would fall through the cast and navigate nowhere.
     */
    override fun navigate(controller: NavigationController, isCustomerLoggedIn: Boolean) {
        when (this) {
            is ReviewAuthorPublicPage -> {
                controller.authorsReviewsList(authorId)
            }
            is Product -> {
                controller.productDetails(url)
            }
            is MainMailInRebatePage, is StandardPromotionsPage, is MainFreeGiftPage, is MainCouponPage, is MainInstantRebatePage -> {
                (this as? DealField)?.dealType?.also { type ->
                    if (type.key.isNullOrEmpty()) {
                        // A DealType whose key is null or empty is opened by its url. For example,
                        // key "" goes to dealsByUrl(type.url), while any non-empty key passes the
                        // whole DealType to dealsByType.
                        controller.dealsByUrl(type.url)
                    } else {
                        controller.dealsByType(type)
                    }
                }
            }
            is UmbrellaPromotion, is Um, is Tl -> {
                (this as? LastPathSegmentField)?.also { field -> controller.dealsByUrl(field.lastPathSegment) }
            }
            is StoreSections -> {
                // The phone or tablet choice comes from the flag fixed when StoreSections was
                // built. It is not worked out here.
                if (isPhone) {
                    controller.departments()
                } else {
                    controller.homeDepartments()
                }
            }
            is Family, is BrandCategory, is InfoProductList, is Brand, is Category, is Department, is FamilyCategory -> {
                (this as? UrlField)?.also { field -> controller.productList(field.url) }
            }
            is DynamicLandingPage -> {
                // This is the same productList call as the UrlField group, but tagged with the DLP
                // page type. Promotion and SinglePromotion instead pass isPromo = true.
                controller.productList(url, ProductListPageType.DLP)
            }
            is Promotion, is SinglePromotion -> {
                (this as? UrlField)?.also { field -> controller.productList(field.url, isPromo = true) }
            }
            is Search -> {
                controller.searchResults(url)
            }
            is QuestionsList -> {
                controller.questions(product, false)
            }
            is QuestionAnswersListUuid -> {
                controller.answers(questionUuid, false, productPresentation, false)
            }
            is OrderStatusInvoiceTracking, is Info -> {
                (this as? InfoPageField)?.infoPage?.also { page -> controller.infoPage(page) }
            }
            is WishlistShared -> {
                // WishlistShared also implements LastPathSegmentField. It has its own branch, so
                // its segment goes to sharedWishlist rather than dealsByUrl.
                controller.sharedWishlist(lastPathSegment)
            }
            is EmailManage, is EmailConfirm -> {
                (this as? EmailSidAndHashFields)?.also { fields -> controller.communicationPreferences(fields.sid, fields.hash) }
            }
            is ReviewList -> {
                controller.reviews(productPresentation)
            }
            is SingleReviewUuid -> {
                controller.singleReview(review)
            }
            is ReviewWrite -> {
                controller.writeReview(productInfo)
            }
            is Unknown -> {
                // Unknown is the fallback case, so its url is handed to launchBrowser rather than
                // to an in-app screen.
                controller.launchBrowser(url)
            }
            is ResetPassword -> {
                controller.startNewPasswordCreation(token)
            }
            is HelpCenterPage -> {
                // isNullOrEmpty smart-casts extraUrl to non-null in the else branch, so
                // helpCenterHtmlPage only ever receives a non-empty string. Both null and "" open
                // helpCenter instead.
                if (extraUrl.isNullOrEmpty()) {
                    controller.helpCenter()
                } else {
                    controller.helpCenterHtmlPage(extraUrl)
                }
            }
        }
    }

    /**
     * Info and OrderStatusInvoiceTracking share one branch in navigate, and both pass their
     * OpInfoPage to infoPage.
     */
    class Info(override val infoPage: OpInfoPage) : NextPageTypeWithParameters(), InfoPageField

    class Department(override val url: Uri) : NextPageTypeWithParameters(), UrlField
    class Category(override val url: Uri) : NextPageTypeWithParameters(), UrlField
    class BrandCategory(override val url: Uri) : NextPageTypeWithParameters(), UrlField
    class FamilyCategory(override val url: Uri) : NextPageTypeWithParameters(), UrlField
    class Family(override val url: Uri) : NextPageTypeWithParameters(), UrlField
    class Brand(override val url: Uri) : NextPageTypeWithParameters(), UrlField
    class InfoProductList(override val url: Uri) : NextPageTypeWithParameters(), UrlField
    class Promotion(override val url: Uri) : NextPageTypeWithParameters(), UrlField
    class Search(override val url: Uri) : NextPageTypeWithParameters(), UrlField
    class Product(override val url: Uri) : NextPageTypeWithParameters(), UrlField
    class DynamicLandingPage(override val url: Uri) : NextPageTypeWithParameters(), UrlField
    class Unknown(override val url: Uri) : NextPageTypeWithParameters(), UrlField

    class MainMailInRebatePage(override val dealType: DealType) : NextPageTypeWithParameters(), DealField
    class StandardPromotionsPage(override val dealType: DealType) : NextPageTypeWithParameters(), DealField
    class MainFreeGiftPage(override val dealType: DealType) : NextPageTypeWithParameters(), DealField
    class MainCouponPage(override val dealType: DealType) : NextPageTypeWithParameters(), DealField
    class MainInstantRebatePage(override val dealType: DealType) : NextPageTypeWithParameters(), DealField
    /**
     * The interface property is nullable, but every shown implementer overrides it with a non-null
     * DealType. Reads through the interface in navigate still need ?. even though these classes
     * never hold null.
     */
    interface DealField {
        val dealType: DealType?
    }
    class UmbrellaPromotion(override val lastPathSegment: String) : NextPageTypeWithParameters(), LastPathSegmentField
    class Um(override val lastPathSegment: String) : NextPageTypeWithParameters(), LastPathSegmentField
    class Tl(override val lastPathSegment: String) : NextPageTypeWithParameters(), LastPathSegmentField
    class WishlistShared(override val lastPathSegment: String) : NextPageTypeWithParameters(), LastPathSegmentField
    /**
     * As with DealField, the property is declared nullable here but overridden as non-null String
     * by each implementer.
     */
    interface LastPathSegmentField {
        val lastPathSegment: String?
    }

    class OrderStatusInvoiceTracking(override val infoPage: OpInfoPage) : NextPageTypeWithParameters(), InfoPageField
    /**
     * Both implementers override infoPage as non-null, while reads through this interface must
     * still handle null.
     */
    interface InfoPageField {
        val infoPage: OpInfoPage?
    }
    class SinglePromotion(override val url: Uri) : NextPageTypeWithParameters(), UrlField
    /**
     * The interface type is nullable, but every implementer's url is non-null. navigate therefore
     * forwards the value from the safe cast without a null check.
     */
    interface UrlField {
        val url: Uri?
    }
    class EmailManage(override val sid: String?, override val hash: String?) : NextPageTypeWithParameters(), EmailSidAndHashFields
    class EmailConfirm(override val sid: String?, override val hash: String?) : NextPageTypeWithParameters(), EmailSidAndHashFields
    /**
     * Unlike the other field interfaces, the implementers keep both properties nullable. navigate
     * forwards sid and hash unchanged to communicationPreferences, even when one or both are null.
     */
    interface EmailSidAndHashFields {
        val sid: String?
        val hash: String?
    }
    /**
     * The classes from here on implement no field interface. navigate matches each one in its own
     * branch and reads its properties directly after the smart cast.
     */
    class ReviewAuthorPublicPage(val authorId: String) : NextPageTypeWithParameters()
    class QuestionsList(val product: ProductInfo) : NextPageTypeWithParameters()
    class QuestionAnswersListUuid(val questionUuid: String, val productPresentation: QNAProductPresentation) : NextPageTypeWithParameters()
    class SingleReviewUuid(val review: ReviewResource) : NextPageTypeWithParameters()
    class HelpCenterPage(val extraUrl: String?) : NextPageTypeWithParameters()
    class ResetPassword(val token: String) : NextPageTypeWithParameters()
    class ReviewWrite(val productInfo: ProductInfo) : NextPageTypeWithParameters()
    class ReviewList(val productPresentation: QNAProductPresentation) : NextPageTypeWithParameters()
    class StoreSections(val isPhone: Boolean) : NextPageTypeWithParameters()
}
