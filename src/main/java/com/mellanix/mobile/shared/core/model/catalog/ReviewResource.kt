/*
 * Holds one review with its rating, helpful votes, pros and cons, links, product, coupon, status
 * and the user's feedback report, and moves it across Android parcels. The CREATOR's
 * createFromParcel and writeToParcel must walk the fields in the same order, since the parcel is
 * read by position; adding or moving a field means changing both together. Booleans travel as ints
 * 1 or 0, and nullable nested objects get a 0 or 1 presence flag before their content. The three
 * string lists and the links list have no flag because their types are not nullable.
 */
package com.mellanix.mobile.shared.core.model.catalog

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.product.MyFeedbackReport
import com.mellanix.mobile.shared.core.model.review.Coupon
import com.mellanix.mobile.shared.core.model.review.ReviewAuthor
import com.mellanix.mobile.shared.core.model.review.ReviewLink

data class ReviewResource (
        val reviewId: String?,
        val title: String?,
        val text: String?,
        val isRecommend: Boolean,
        val rating: Int,
        val addedAt: Long,
        var helpfulYes: Int,
        var helpfulNo: Int,
        var helpfulTotal: Int,
        val author: ReviewAuthor?,
        val pros : List<String?>,
        val cons : List<String?>,
        val bestUsedFor : List<String?>,
        val links: List<ReviewLink>,
        var product : ProductInfo?,
        val coupon: Coupon?,
        val status: String?,
        val isExpertReview: Boolean,
        var feedbackReport: MyFeedbackReport?
): Parcelable {
    /**
     * Only the title appears, so two reviews with the same title print the same text even when
     * other fields differ.
     */
    override fun toString(): String {
        return "ReviewResource{" +
                "title='" + title + '\''.toString() +
                '}'.toString()
    }

    companion object {
        const val STATUS_DENIED = "denied"

        /**
         * Exposed as a static field through JvmField, which is where the Android parcel machinery
         * looks for a Parcelable's CREATOR.
         */
        @JvmField val CREATOR: Parcelable.Creator<ReviewResource> = object : Parcelable.Creator<ReviewResource> {
            override fun createFromParcel(parcel: Parcel) : ReviewResource =
            ReviewResource(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else ReviewAuthor.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readInt().let { numElements ->
                        val links = ArrayList<ReviewLink>(numElements)
                        for (index in 0 until numElements) {
                            // Gets the ReviewLink creator through kotlinx.parcelize and reads one
                            // link for each counted element.
                            links += parcelableCreator<ReviewLink>().createFromParcel(parcel)
                        }

                        links
                    },
                    if (parcel.readInt() == 0) null else ProductInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Coupon.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else MyFeedbackReport.CREATOR.createFromParcel(parcel)
            )


            override fun newArray(size: Int): Array<ReviewResource?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // with makes the parcel the receiver, so the nested writeToParcel calls below pass the
        // same out as this.
        with (out)
        {
            writeString(reviewId)
            writeString(title)
            writeString(text)
            writeInt(if (isRecommend) 1 else 0)
            writeInt(rating)
            writeLong(addedAt)
            writeInt(helpfulYes)
            writeInt(helpfulNo)
            writeInt(helpfulTotal)
            // Writes flag 1 then the author's content, or only flag 0; the reader consumes exactly
            // this before the pros list.
            author.also {
                if (it == null) writeInt(0)
                else
                {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            writeStringList(pros)
            writeStringList(cons)
            writeStringList(bestUsedFor)

            // The count before the items tells the reader how many follow: three links mean a 3,
            // then three link records.
            writeInt(links.size)
            links.forEach { it.writeToParcel(this, flags) }

            product.also {
                if (it == null) writeInt(0)
                else
                {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }

            coupon.also {
                if (it == null) writeInt(0)
                else
                {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }

            writeString(status)
            writeInt(if (isExpertReview) 1 else 0)
            // Written last, so it must also stay last in createFromParcel.
            feedbackReport.also {
                if (it == null) writeInt(0)
                else
                {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
    }
}
