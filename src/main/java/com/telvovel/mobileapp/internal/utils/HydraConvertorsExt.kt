/*
 * Converts between two parallel model families in both directions: the commons and legacy app
 * models, and the shared core models that the toHydra* functions produce. The to* functions
 * convert back to legacy models. Each converter calls its siblings for nested objects, so
 * converting a ProductInfo spreads into specifications, images, questions, bundles, brands, deals
 * and more. The functions hold no state and can be called in any order. Most converters on
 * nullable receivers return null for a null input, and most nullable lists become empty lists, but
 * some fields pass null through unchanged.
 */
package com.telvovel.mobileapp.internal.utils

import com.mellanix.mobile.shared.core.model.account.payment.PaymentNonceAddress
import com.mellanix.mobile.shared.core.model.deals.Promo
import com.mellanix.mobile.shared.core.model.product.AfterOption
import com.mellanix.mobile.shared.core.model.product.PdfItem
import com.mellanix.mobile.shared.core.model.product.Specification
import com.mellanix.mobile.shared.core.model.review.Coupon
import com.telvovel.opcart.commons.domain.model.catalog.Answer
import com.telvovel.opcart.commons.domain.model.catalog.Author
import com.telvovel.opcart.commons.domain.model.catalog.Question
import com.telvovel.opcart.commons.domain.model.catalog.RibbonPriority
import com.telvovel.opcart.commons.domain.model.catalog.VariantDeal
import com.telvovel.opcart.commons.legacy.models.RebateForm
import com.telvovel.opcart.commons.legacy.models.brands.Brand
import com.telvovel.opcart.commons.legacy.models.deals.SpecialField
import com.telvovel.opcart.commons.legacy.models.image.Image
import com.telvovel.opcart.commons.legacy.models.product.BreadCrumb
import com.telvovel.opcart.commons.legacy.models.product.ProductBundle
import com.telvovel.opcart.commons.legacy.models.product.Proposition65
import com.telvovel.opcart.commons.legacy.models.product.RadCoupon
import com.telvovel.opcart.commons.legacy.models.product.Value
import com.telvovel.opcart.commons.legacy.models.product.Video
import com.telvovel.opcart.commons.legacy.models.product.Youtube

/**
 * The arguments are positional, so their order must match the shared Specification constructor.
 * Swapping two arguments of the same type would still compile and silently mix up fields. A null
 * values list becomes an empty list rather than null.
 */
fun com.telvovel.opcart.commons.legacy.models.product.Specification.toHydraSpecifications() = Specification(
    specificationId, isModel, values?.map { it.toHydraValue() } ?: emptyList(),
    specificationName, title, slug, isFilterable
)

fun Value.toHydraValue() = com.mellanix.mobile.shared.core.model.product.Value(
    specificationValueId, value, uom, slug
)

fun com.telvovel.opcart.commons.legacy.models.product.AfterOption.toHydraAfterOption() = AfterOption(
    flagId, title, message, imagePathFull
)

fun com.telvovel.opcart.commons.legacy.models.PdfItem.toHydraPdfItem() = PdfItem(
    list, type, url, title, name
)

/**
 * A null images list becomes empty. The itemArray is copied into a new ArrayList through
 * toCollection, or replaced by a new empty ArrayList when null. The single image and specialField
 * stay null when absent, because they are converted only through safe calls.
 */
fun com.telvovel.opcart.commons.legacy.models.deals.Promo.toHydraPromo() = Promo(
    images?.map { it.toHydraImage() } ?: emptyList(),
    expiration, start, anchorText, h1Name, items, type, fullName, image?.toHydraImage(),
    productCount, description, specialField?.toHydraSpecialField(), availableForWaitlist,
    couponCode, isVariantBased, itemArray?.toCollection(arrayListOf()) ?: arrayListOf(),
    url, title
)

fun Image.toHydraImage() = com.mellanix.mobile.shared.core.model.image.Image(
    type, variantId, url, title, name
)

/**
 * A missing rebateForm yields a SpecialField with a null rebate form instead of an empty one.
 */
fun SpecialField.toHydraSpecialField() = com.mellanix.mobile.shared.core.model.deals.SpecialField(
    couponCode, description, rebateForm?.toHydraRebateFrom()
)

fun RebateForm.toHydraRebateFrom() = com.mellanix.mobile.shared.core.model.deals.RebateForm(url)

/**
 * Both id!! and specialMessages!! throw NullPointerException when null. A null productCode becomes
 * an empty string. relatedProducts and ymalList call this function on every element, so each
 * nested product needs a non-null id and non-null specialMessages too. Unlike most lists here, a
 * null questions list stays null. breadcrumbs is a list of lists, and each crumb is converted
 * inside its own inner list. A fixed 0L and a fixed emptyList() fill two slots regardless of the
 * receiver.
 */
fun com.telvovel.opcart.commons.domain.model.catalog.ProductInfo.toHydraProductInfo(): com.mellanix.mobile.shared.core.model.catalog.ProductInfo = com.mellanix.mobile.shared.core.model.catalog.ProductInfo(
    id!!, url, productCode ?: "", fullName, fullNameLong, description, primaryImage,
    itemFlag, price, listPrice, 0L, isCallToOrder, isNew, isOrderable,
    showQtyBlock, isRebate, isBest, isSale, isClearance, isSecondDayAir,
    isHasFreeGifts, isMailInRebate, isInstantRebate, isCouponInGrid, isGiftCertificate,
    showReturnPolicy, isCustomizable, isShowAsLowAs, isSegmentSalePriceHidden, isSaveExact,
    maxSalePrice, minSalePrice, saveAmount, savingsText, savePercent, minSaving, rebateAmount,
    reviewCount, reviewRating, helpfulPositive, helpfulNegative, reviewsStatistics,
    questionsCount, questions?.map { it.toHydraQuestion() }, answerCount, variantCount,
    emptyList(), radCoupon?.toHydraRadCoupon(), isRadEligible, radDelay,
    images?.map { it.toHydraImage() } ?: emptyList(),
    relatedProducts?.map { it.toHydraProductInfo() } ?: emptyList(),
    specifications?.map { it.toHydraSpecifications() } ?: emptyList(),
    topSpecifications?.map { it.toHydraSpecifications() } ?: emptyList(),
    productBundle?.map { it.toHydraProductBundle() } ?: emptyList(), isMadeInUSA, madeInUSADescription,
    proposition65?.toHydraProposition65(), brand?.toHydraBrand(),
    breadcrumbs?.map { it.map { it.toHydraBreadCrumb() } } ?: emptyList(),
    afterOptions?.map { it.toHydraAfterOption() } ?: emptyList(),
    specialMessages!!, videos?.map { it.toHydraVideo() } ?: emptyList(),
    youtubes?.map { it.toHydraYoutube() } ?: emptyList(),
    documents?.map { it.toHydraPdfItem() } ?: emptyList(),
    sizeChart?.toHydraPdfItem(), appPromotions?.map { it.toHydraPromo() } ?: emptyList(),
    ymalList?.map { it.toHydraProductInfo() } ?: emptyList(), deals?.map { it.toHydraVariantDeal() } ?: emptyList(),
    unOrderableReasonTitle, unOrderableReasonDescription, minPricePerUom,
    maxPricePerUom, uomLabel, ribbonText, ribbonPriority?.toHydraRibbonPriority(),
)

fun com.telvovel.opcart.commons.legacy.models.review.Coupon.toHydraCoupon(): Coupon {
    return Coupon(isError, couponCode, savingPercent, description, title, expiresAt, isExpired)
}

/**
 * Returns null for a null receiver. Inside run the unqualified names read from the shared Coupon,
 * and inside also they are copied onto a freshly built legacy Coupon.
 */
fun Coupon?.toCoupon(): com.telvovel.opcart.commons.legacy.models.review.Coupon? {
    return this?.run {
        com.telvovel.opcart.commons.legacy.models.review.Coupon().also {
            it.isError = isError
            it.couponCode = couponCode
            it.savingPercent = savingPercent
            it.description = description
            it.title = title
            it.expiresAt = expiresAt
            it.isExpired = isExpired
        }
    }
}

/**
 * A null answers list stays null, as do a missing bestAnswer and a missing author.
 */
fun Question.toHydraQuestion() = com.mellanix.mobile.shared.core.model.catalog.Question(
    uuid, text, answersCount, answers?.map { it.toHydraAnswer() },
    bestAnswer?.toHydraAnswer(), addedAt,  author?.toHydraAuthor()
)

fun Answer.toHydraAnswer() = com.mellanix.mobile.shared.core.model.catalog.Answer(
    uuid, text, likesCount, dislikesCount, isFeaturedAnswer, addedAt, author?.toHydraAuthor(), vote
)

fun Author.toHydraAuthor() = com.mellanix.mobile.shared.core.model.catalog.Author(
    uuid, name, country, state, isExpert, isMember, isManufacturer
)

/**
 * Only type, value and code are carried over.
 */
fun RadCoupon.toHydraRadCoupon(): com.mellanix.mobile.shared.core.model.product.RadCoupon {
    return com.mellanix.mobile.shared.core.model.product.RadCoupon(type, value, code)
}

fun ProductBundle.toHydraProductBundle(): com.mellanix.mobile.shared.core.model.product.ProductBundle {
    return com.mellanix.mobile.shared.core.model.product.ProductBundle(
        variantName, url, image, originalPrice, price, variantId, bundleId, isFree, cashback, isParent
    )
}

fun Proposition65.toHydraProposition65(): com.mellanix.mobile.shared.core.model.product.Proposition65 {
    return com.mellanix.mobile.shared.core.model.product.Proposition65(
        label, popupTitle, popupSubtitle, icon, messages
    )
}

/**
 * A null brandId becomes the string "none". orderableCount is a string parsed with toIntOrNull, so
 * "12" gives 12, while "12a" or null gives 0.
 */
fun Brand.toHydraBrand(): com.mellanix.mobile.shared.core.model.catalog.Brand {
    return com.mellanix.mobile.shared.core.model.catalog.Brand(
        brandId ?: "none",
        url, shortName, fullName, isFeatured, imageUrl, orderableCount?.toIntOrNull() ?: 0
    )
}

fun BreadCrumb.toHydraBreadCrumb() = com.mellanix.mobile.shared.core.model.product.BreadCrumb(
    title, url, separator
)

fun Video.toHydraVideo() = com.mellanix.mobile.shared.core.model.product.Video(
    durationSeconds, url, title, name
)

fun Youtube.toHydraYoutube() = com.mellanix.mobile.shared.core.model.product.Youtube(
    durationSeconds, url, title, name
)

/**
 * The named type argument comes first, so the positional arguments after it must line up with the
 * constructor's remaining parameters. The type is resolved through lookup on the commons enum's
 * value. A null parameters list stays null.
 */
fun VariantDeal.toHydraVariantDeal() = com.mellanix.mobile.shared.core.model.catalog.VariantDeal(
    type = com.mellanix.mobile.shared.core.model.catalog.VariantDeal.Type.lookup(this.type.value),
    text, description, header, badge, dealDiscountAmountText, parameters?.map { it.toHydraParameter() },
    badgeColor, textColor, couponCode,
)

/**
 * Here the named type argument is second, after parameterKey. It is looked up from the nested
 * type's type property, not from a value property.
 */
fun VariantDeal.Parameter.toHydraParameter() = com.mellanix.mobile.shared.core.model.catalog.VariantDeal.Parameter(
    parameterKey,
    type = com.mellanix.mobile.shared.core.model.catalog.VariantDeal.Parameter.Type.lookup(this.type.type),
    url, text
)

/**
 * The shared RibbonPriority is chosen by applying its index operator to the commons value().
 */
fun RibbonPriority.toHydraRibbonPriority() = com.mellanix.mobile.shared.core.model.catalog.RibbonPriority[value()]

/**
 * Returns null for a null receiver. A missing state is replaced by a State built from stateId with
 * an empty name. For example, state null and stateId "NY" gives State("NY", ""). A missing country
 * becomes Country(countryId, null, null).
 */
fun com.telvovel.opcart.commons.legacy.models.account.Address?.toHydraAddress() = this?.run {
    com.mellanix.mobile.shared.core.model.account.address.Address(
        id, title, firstName, lastName, company, phone, phoneExtension,
        addressOne, addressTwo, city, zip, state.toHydraState()
            ?: com.mellanix.mobile.shared.core.model.account.address.State(
                stateId, ""
            ),
        country.toHydraCountry() ?: com.mellanix.mobile.shared.core.model.account.address.Country(
            countryId, null, null
        ),
        isPrimary, isPhoneNumberValid, smsOrderConsentText, smsOrderConsentPolicy
    )
}

/**
 * Carries only key and name into the shared State.
 */
fun com.telvovel.opcart.commons.legacy.models.rawmodels.State?.toHydraState() =
    this?.let { com.mellanix.mobile.shared.core.model.account.address.State(key, name) }

fun com.telvovel.opcart.commons.legacy.models.rawmodels.Country?.toHydraCountry() =
    this?.let { com.mellanix.mobile.shared.core.model.account.address.Country(countryId, name, isoCode2) }

/**
 * Builds a blank legacy Address and assigns each property. The state object and stateId both come
 * from state.key, and the country object and countryId both come from country. A null state or
 * country leaves both of its fields null. If country.countryId is null, country gets the fallback
 * from toCountry, but countryId stays null.
 */
fun com.mellanix.mobile.shared.core.model.account.address.Address?.toAddress() =
    this?.run {
        com.telvovel.opcart.commons.legacy.models.account.Address().apply {
            this.title = this@run.title
            this.firstName = this@run.firstName
            this.lastName = this@run.lastName
            this.company = this@run.company
            this.phone = this@run.phone
            this.phoneExtension = this@run.phoneExtension
            this.addressOne = this@run.addressOne
            this.addressTwo = this@run.addressTwo
            this.city = this@run.city
            this.zip = this@run.zip
            this.state = this@run.state?.toState()
            this.stateId = this@run.state?.key
            this.country = this@run.country?.toCountry()
            this.countryId = this@run.country?.countryId
            this.id = this@run.id
            this.isPrimary = this@run.isPrimary
            this.isPhoneNumberValid = this@run.isPhoneNumberValid
            this.smsOrderConsentText = this@run.smsOrderConsentText
            this.smsOrderConsentPolicy = this@run.smsOrderConsentPolicy
        }
    }

/**
 * Same mapping as toAddress, except isPrimary is never assigned. It keeps whatever default the
 * legacy Address constructor sets.
 */
fun com.mellanix.mobile.shared.core.model.account.address.Address?.toBillingAddress() =
    this?.run {
        com.telvovel.opcart.commons.legacy.models.account.Address().apply {
            this.title = this@run.title
            this.firstName = this@run.firstName
            this.lastName = this@run.lastName
            this.company = this@run.company
            this.phone = this@run.phone
            this.phoneExtension = this@run.phoneExtension
            this.addressOne = this@run.addressOne
            this.addressTwo = this@run.addressTwo
            this.city = this@run.city
            this.zip = this@run.zip
            this.state = this@run.state?.toState()
            this.stateId = this@run.state?.key
            this.country = this@run.country?.toCountry()
            this.countryId = this@run.country?.countryId
            this.id = this@run.id
            this.isPhoneNumberValid = this@run.isPhoneNumberValid
            this.smsOrderConsentText = this@run.smsOrderConsentText
            this.smsOrderConsentPolicy = this@run.smsOrderConsentPolicy
        }
    }

fun com.mellanix.mobile.shared.core.model.account.address.State?.toState() = this?.run {
    com.telvovel.opcart.commons.legacy.models.rawmodels.State(key, name)
}

/**
 * A null countryId falls back to the fixed id 223. name and isoCode2 pass through as they are.
 */
fun com.mellanix.mobile.shared.core.model.account.address.Country?.toCountry() = this?.run {
    com.telvovel.opcart.commons.legacy.models.rawmodels.Country(
        countryId ?: 223,
        name, isoCode2
    )
}

/**
 * The nested address goes through toHydraAddress, so a null address stays null in the result.
 */
fun com.telvovel.opcart.commons.legacy.models.account.Payment?.toHydraPayment() = this?.run {
    com.mellanix.mobile.shared.core.model.account.payment.Payment(
        id, title, isPrimary, issuer, lastNumbers,
        expirationMonth, expirationYear, address.toHydraAddress()
    )
}

/**
 * The reverse of toHydraPayment: the nested address comes back through toAddress, so the isPrimary
 * flag is copied. A null address stays null.
 */
fun com.mellanix.mobile.shared.core.model.account.payment.Payment?.toPayment() = this?.run {
    com.telvovel.opcart.commons.legacy.models.account.Payment().also {
        it.id = id
        it.title = title
        it.isPrimary = isPrimary
        it.lastNumbers = lastNumbers
        it.expirationMonth = expirationMonth
        it.expirationYear = expirationYear
        it.issuer = issuer
        it.address = address.toAddress()
    }
}

fun com.telvovel.opcart.commons.domain.model.catalog.Category?.toHydraCategory() = this?.run {
    com.mellanix.mobile.shared.core.model.catalog.Category(
        id, url, shortName, fullName, featured, image, parentId, count
    )
}

/**
 * Overloads the legacy Brand converter, and the receiver type decides which one runs. This one
 * applies no "none" default and passes count through without parsing.
 */
fun com.telvovel.opcart.commons.domain.model.catalog.Brand?.toHydraBrand() = this?.run {
    com.mellanix.mobile.shared.core.model.catalog.Brand(
            id, url, shortName, fullName, featured, image, count
    )
}

/**
 * The elements are non-null, and toPayment returns null only for a null receiver. So mapNotNull
 * keeps one payment per input, in the same order.
 */
fun List<com.mellanix.mobile.shared.core.model.account.payment.Payment>.toPayments(): List<com.telvovel.opcart.commons.legacy.models.account.Payment> {
    return mapNotNull { it.toPayment() }
}

/**
 * state is a raw value stored only in stateId, and no State object is built. country becomes a
 * legacy Country through toCountry, while countryId copies the raw id. For example, a country with
 * a null countryId gives country.countryId 223 but countryId null. title, company, phoneExtension
 * and id are not set.
 */
fun PaymentNonceAddress?.toAddress(): com.telvovel.opcart.commons.legacy.models.account.Address? {
    return this?.run {
        com.telvovel.opcart.commons.legacy.models.account.Address().apply {
            this.stateId = this@run.state
            this.zip = this@run.zip
            this.city = this@run.city
            this.addressOne = this@run.addressOne
            this.addressTwo = this@run.addressTwo
            this.phone = this@run.phone
            this.country = this@run.country.toCountry()
            this.countryId = this@run.country?.countryId
            this.lastName = this@run.lastName
            this.firstName = this@run.firstName
        }
    }
}
