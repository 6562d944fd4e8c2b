/*
 * Holds the product fields shown on question-and-answer screens and carries them between Android
 * components through a Parcel. getFromProductInfo fills an instance from a ProductInfo, using
 * context-aware helpers to format the prices. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them. Nullable counts and the statistics object are preceded by a
 * 1/0 presence flag, so a null value comes back as null.
 */
package com.mellanix.mobile.shared.core.model.qna

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.mellanix.mobile.shared.core.model.catalog.ProductInfo
import com.mellanix.mobile.shared.core.model.product.ReviewsStatistics
import com.mellanix.mobile.shared.internal.utility.getCurrentPrice
import com.mellanix.mobile.shared.internal.utility.getOldPrice
import com.mellanix.mobile.shared.internal.utility.getSavings

data class QNAProductPresentation(
    val url: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val oldPrice: String? = null,
    val price: String? = null,
    val save: String? = null,
    val questionsCount: Int? = null,
    val answersCount: Int? = null,
    val reviewsStatistics: ReviewsStatistics? = null
) : Parcelable {
    /**
     * Follows the same field order as writeToParcel. For each flagged field, a 0 flag means
     * nothing follows and the value is null; for example, the ints 1 and 5 give questionsCount 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { ReviewsStatistics.CREATOR.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(oldPrice)
        parcel.writeString(price)
        parcel.writeString(save)
        // A present value writes 1 and then the value, and a null writes only 0. The nested
        // statistics depend on ReviewsStatistics writing exactly what its CREATOR reads back.
        questionsCount.takeIf { it != null }?.let {
            parcel.writeInt(1)
            parcel.writeInt(questionsCount!!)
        } ?: parcel.writeInt(0)
        answersCount.takeIf { it != null }?.let {
            parcel.writeInt(1)
            parcel.writeInt(answersCount!!)
        } ?: parcel.writeInt(0)
        reviewsStatistics.takeIf { it != null }?.let {
            parcel.writeInt(1)
            reviewsStatistics!!.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QNAProductPresentation> {
            override fun createFromParcel(parcel: Parcel): QNAProductPresentation {
                return QNAProductPresentation(parcel)
            }

            override fun newArray(size: Int): Array<QNAProductPresentation?> {
                return arrayOfNulls(size)
            }
        }


        /**
         * When product is null, url, name, save, the counts and the statistics come out null.
         * Prices are formatted by the utility helpers, and getCurrentPrice is called with true as
         * its second argument.
         */
        fun getFromProductInfo(
            product: ProductInfo?,
            context: Context,
        ): QNAProductPresentation =
            QNAProductPresentation(
                url = product?.url,
                name = product?.fullName,
                imageUrl = product?.primaryImage,
                oldPrice = product.getOldPrice(context),
                price = product.getCurrentPrice(context, true),
                save = product?.getSavings(context),
                questionsCount = product?.questionsCount,
                answersCount = product?.answerCount,
                reviewsStatistics = product?.reviewsStatistics
            )

    }
}
