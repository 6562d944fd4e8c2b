/*
 * Summarises product reviews: the total count, the average rating, the recommend percentage and an
 * optional map from star rating to count. getRatingCount treats a null map and a missing rating
 * the same way, returning 0. The parcel form writes the three numbers, then a 1/0 presence flag,
 * then the map size and its key/value pairs. CREATOR reads these back into a LinkedHashMap, so the
 * entries keep the order in which they were written.
 */
package com.mellanix.mobile.shared.core.model.product

import android.os.Parcel
import android.os.Parcelable

data class ReviewsStatistics(
    val totalReviewCount: Int,
    val averageRating: Double,
    val recommendPercent: Double,
    val reviewsCount: Map<Int, Int>?
) : Parcelable {

    /**
     * Any average below 0.00001, negatives included, counts as no rating, so an average of
     * 0.000001 reads as zero while 0.5 does not.
     */
    val isZeroRating: Boolean
        get() = averageRating < 0.00001

    fun getRatingCount(rating: Int) = reviewsCount.orEmpty().getOrElse(rating) { 0 }

    override fun toString(): String =
        "ReviewsStatistics{mAverageRating=$averageRating, " +
            "mTotalReviewCount=$totalReviewCount, " +
            "mReviewsCount=$reviewsCount, mRecommendPercent=$recommendPercent}"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(totalReviewCount)
        writeDouble(averageRating)
        writeDouble(recommendPercent)
        reviewsCount?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { (k, v) ->
                writeInt(k)
                writeInt(v)
            }
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewsStatistics> = object : Parcelable.Creator<ReviewsStatistics> {
            override fun createFromParcel(parcel: Parcel): ReviewsStatistics = ReviewsStatistics(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else LinkedHashMap<Int, Int>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readInt(), parcel.readInt())
                    }
                })

            override fun newArray(size: Int): Array<ReviewsStatistics?> = arrayOfNulls(size)
        }
    }
}
