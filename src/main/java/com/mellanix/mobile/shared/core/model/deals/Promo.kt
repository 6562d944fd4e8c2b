/*
 * Models a promotion and copies it across an Android Parcel by hand. writeToParcel writes every
 * field in a fixed order, and the private Parcel constructor, reached through Creator and the
 * static CREATOR field, reads them back in that same order, so the two must be changed together.
 * Nullable Image, Int and SpecialField values are preceded by an int marker, 0 for null and 1 for
 * present. dealType and imageUrl are computed from stored fields and never parcelled.
 */
package com.mellanix.mobile.shared.core.model.deals

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.image.Image
import com.mellanix.mobile.shared.core.model.product.UrlItem
import java.util.ArrayList
import java.util.Date

/**
 * When title is not passed, it takes anchorText, or h1Name if anchorText is null or empty; for
 * example anchorText "" with h1Name "Sale" gives title "Sale".
 */
data class Promo(
    val images: List<Image>,
    val expiration: Date?,
    val start: Date?,
    val anchorText: String?,
    val h1Name: String?,
    val items: String?,
    val type: String?,
    val fullName: String?,
    val image: Image?,
    val productCount: Int?,
    val description: String?,
    var specialField: SpecialField? = null,
    val availableForWaitList: Int?,
    val couponCode:String?,
    val isVariantBased:Boolean,
    var itemArray: ArrayList<String> = ArrayList(),
    override val url: String?,
    override var title:String? = if (anchorText.isNullOrEmpty()) h1Name else anchorText,
    override var name:String? = null
) : UrlItem, Parcelable {
    companion object {
        const val TYPE_MAIL_IN_REBATE = "RM"
        const val TYPE_INSTANT_REBATE = "RI"
        const val TYPE_COUPONS = "CN"
        const val TYPE_FREE_GIFT = "FG"
        const val TYPE_KILLER_DEAL_PROMOTION = "KD"
        const val TYPE_SEASONAL_PROMOTION = "MK"

        const val TYPE_BEST_RATED = "is_best_rated"
        const val TYPE_CLEARENCE = "is_clearance"
        const val TYPE_NEW_PRODUCT = "is_new"
        const val TYPE_ON_SALE = "is_sale"
        const val TYPE_SECOND_DAY_AIR = "is_second_day_air"

        @JvmField
        val CREATOR: Parcelable.Creator<Promo> = Creator()
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, starting with an image count
     * followed by that many Image records. A null productCount arrives as marker 0 with no value,
     * while 5 arrives as 1 then 5. title comes from the parcel, so its default is not recomputed.
     */
    private constructor(parcel: Parcel) : this(
        images = parcel.run {
            val size = readInt()
            val result = mutableListOf<Image>()
            repeat(size) {
                result.add(Image.CREATOR.createFromParcel(parcel))
            }
            result
        },
        expiration = parcel.readSerializable() as Date?,
        start = parcel.readSerializable() as Date?,
        anchorText = parcel.readString(),
        h1Name = parcel.readString(),
        items = parcel.readString(),
        type = parcel.readString(),
        fullName = parcel.readString(),
        image = parcel.run { if (readInt() == 0) null else Image.CREATOR.createFromParcel(parcel) },
        productCount = parcel.run {if (readInt() == 0) null else readInt() },
        description = parcel.readString(),
        specialField = parcel.run { if (readInt() == 0) null else parcelableCreator<SpecialField>().createFromParcel(parcel) },
        availableForWaitList = parcel.run { if (readInt() == 0) null else readInt()},
        couponCode = parcel.readString(),
        isVariantBased = parcel.run { readInt() != 0 },
        itemArray = parcel.createStringArrayList() ?: ArrayList(),
        url = parcel.readString(),
        title = parcel.readString(),
        name = parcel.readString()
    )

    /**
     * Resolved once from type when the object is built, including after each parcel read.
     */
    val dealType = DealType.lookup(type)

    /**
     * Null when images is empty, otherwise the first image's url; the separate image field is not
     * consulted.
     */
    val imageUrl: String?
        get() = images.firstOrNull()?.url

    fun giveLayoutToInflate(): Int = 0

    override fun toString(): String = fullName ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(images.size)
            images.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeSerializable(expiration)
            writeSerializable(start)
            writeString(anchorText)
            writeString(h1Name)
            writeString(items)
            writeString(type)
            writeString(fullName)
            image.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

            productCount.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it)
                }
            }

            writeString(description)
            // SpecialField writes itself here and is read back through the kotlinx.parcelize
            // creator in the Parcel constructor.
            specialField.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(this,flags)
                }

            }

            availableForWaitList.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it)
                }
            }

            writeString(couponCode)
            writeInt(if (isVariantBased) 1 else 0)
            // On read, a null list falls back to a new empty ArrayList.
            writeStringList(itemArray)
            writeString(url)
            writeString(title)
            writeString(name)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Promo> {
        override fun createFromParcel(parcel: Parcel): Promo = Promo(parcel)

        override fun newArray(size: Int): Array<Promo?> = arrayOfNulls(size)
    }
}
