/*
 * Models a product deal (its type, display texts, badge colour, coupon code and typed parameters)
 * and converts it from JSON and to and from an Android Parcel. toVariantDeal reads the deal
 * object, looks its type string up in Type, and turns the "parameters" object into Parameter
 * entries through toVariantDealParameters and toVariantDealParameter. Parcelling writes a 0/1
 * presence flag before each nullable nested value. Each CREATOR must read fields in exactly the
 * order the matching writeToParcel writes them. Both enums travel as their constant name and are
 * restored with valueOf.
 */
package com.mellanix.mobile.shared.core.model.catalog

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.R
import java.util.EnumSet
import com.mellanix.mobile.shared.internal.ext.toHexColor
import com.mellanix.mobile.shared.internal.ext.validate
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONObject

/**
 * The data class overrides toString, equals and hashCode itself, so a new property must be added
 * to equals, hashCode, writeToParcel and CREATOR by hand.
 */
data class VariantDeal(
        val type: Type?,
        val text: String?,
        val description: String?,
        val header: String?,
        val badge: String?,
        val dealDiscountAmountText: String?,
        val parameters: List<Parameter?>?,
        val badgeColor: String?,
        val textColor: String?= null,
        val couponCode: String?,
        val isCouponApplied: Boolean = false
) : Parcelable {

    /**
     * Only type, text, parameters and couponCode appear in the string. Equal-looking output
     * therefore does not mean two deals are equal.
     */
    override fun toString(): String {
        return "VariantDeal{" +
                "type='" + type + '\''.toString() +
                ", text='" + text + '\''.toString() +
                ", parameters=" + parameters +
                ", couponCode='" + couponCode + '\''.toString() +
                '}'.toString()
    }

    /**
     * Compares all eleven properties, matching the set used by hashCode, so equal deals always
     * hash alike.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is VariantDeal) return false

        if (type != o.type) return false
        if (text != o.text) return false
        if (description != o.description) return false
        if (header != o.header) return false
        if (badge != o.badge) return false
        if (dealDiscountAmountText != o.dealDiscountAmountText) return false
        if (parameters != o.parameters) return false
        if (badgeColor != o.badgeColor) return false
        if (textColor != o.textColor) return false
        if (couponCode != o.couponCode) return false
        return isCouponApplied == o.isCouponApplied
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold. A null property contributes 0, and isCouponApplied
        // contributes 1 or 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (dealDiscountAmountText?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (badgeColor?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (couponCode?.hashCode() ?: 0)
        result = 31 * result + (if (isCouponApplied) 1 else 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: type flag and type name, five strings, then the parameter-list flag, size and
     * per-element flag with body, then three strings and isCouponApplied as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marks a null type and a 1 means the type's name follows. CREATOR reads this flag to
        // decide whether to call Type.CREATOR.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        dest.writeString(text)
        dest.writeString(description)
        dest.writeString(header)
        dest.writeString(badge)
        dest.writeString(dealDiscountAmountText)
        // A null list writes only 0. A list writes 1, then its size, then for each entry 0 (null)
        // or 1 followed by the Parameter fields. For example, [p, null] writes 1, 2, 1, p's
        // fields, 0.
        if (parameters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(parameters.size)
            for (parameter in parameters) {
                if (parameter == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    parameter.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(badgeColor)
        dest.writeString(textColor)
        dest.writeString(couponCode)
        dest.writeInt(if (isCouponApplied) 1 else 0)
    }

    /**
     * value is the string the server sends for the deal type. drawable is the Android resource id
     * shown for it. Undefined has a null value.
     */
    enum class Type constructor(val value: String?, val drawable: Int) : Parcelable {
        KillerDeal("killer_deal", R.drawable.bg_transparent),
        MailInRebate("mail_in_rebate", R.drawable.ic_mail_in_rebate),
        Outlet("outlet", R.drawable.ic_outlet),
        Shed("shed", R.drawable.ic_shed),
        Coupon("coupon", R.drawable.ic_coupon_off),
        FreeGift("free_gift", R.drawable.ic_free_gift),
        Sale("sale", R.drawable.ic_on_sale),
        BestRated("best_rated", R.drawable.ic_best_rated),
        New("new", R.drawable.ic_new),
        TwoDayAir("second_day_air", R.drawable.ic_express_shipping),
        Marketing("marketing", R.drawable.ic_seasonal_promo),
        Clearance("clearance", R.drawable.ic_clearance),
        InstantRebate("instant_rebate", R.drawable.ic_instant_rebate),
        ExtraCashback("extra_cashback", R.drawable.ic_extra_cashback),
        FinalSale("final_sale", R.drawable.ic_final_sale),
        HazMat("haz_mat", R.drawable.ic_haz_mat),
        MembersOnly("members_only", R.drawable.ic_members_only),
        BuyDirect("buy_direct", R.drawable.bg_transparent),
        Undefined(null, R.drawable.bg_transparent);

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the constant name is written, so renaming a constant changes what CREATOR can read
         * back.
         */
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(name)
        }

        companion object {
            /**
             * Linear scan matching the server string against value. For example "second_day_air"
             * gives TwoDayAir and an unknown string gives Undefined. A null input matches
             * Undefined, whose value is null.
             */
            fun lookup(type: String?): Type {
                for (t in EnumSet.allOf(Type::class.java)) {
                    if (type == t.value) {
                        return t
                    }
                }
                return Undefined
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Type> = object : Parcelable.Creator<Type> {
                // valueOf throws IllegalArgumentException for a name that is not a constant, and
                // the !! throws when the string is null.
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

                override fun newArray(i: Int): Array<Type?> = arrayOfNulls(i)
            }
        }
    }

    /**
     * parameterKey is a var defaulting to null because toVariantDealParameters sets it to the JSON
     * key after the Parameter is built.
     */
    data class Parameter(
            var parameterKey: String? =null,
            val type: Type?,
            val url: String?,
            val text: String?
    ) : Parcelable {

        override fun toString(): String {
            return "Parameter{" +
                    "mParameterKey='" + parameterKey + '\''.toString() +
                    ", type='" + type + '\''.toString() +
                    ", url='" + url + '\''.toString() +
                    ", text='" + text + '\''.toString() +
                    '}'.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Parameter) return false

            if (parameterKey != other.parameterKey) return false
            if (type != other.type) return false
            if (url != other.url) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            var result = parameterKey?.hashCode() ?: 0
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (text?.hashCode() ?: 0)
            return result
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order: parameterKey, type flag with the type name when present, url, text.
         * Parameter.CREATOR reads in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(parameterKey)
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                type.writeToParcel(dest, flags)
            }
            dest.writeString(url)
            dest.writeString(text)
        }

        /**
         * type holds the server's string for the parameter kind. Undefined, with a null string, is
         * the fallback.
         */
        enum class Type constructor(val type: String?) : Parcelable {
            Link("link"),
            CouponCode("coupon_code"),
            Text("text"),
            Undefined(null);

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, i: Int) {
                parcel.writeString(name)
            }

            companion object {
                /**
                 * Same scan as the deal Type lookup. For example "coupon_code" gives CouponCode,
                 * and anything unmatched gives Undefined.
                 */
                fun lookup(type: String?): Type {
                    for (t in EnumSet.allOf(Type::class.java)) {
                        if (type == t.type) {
                            return t
                        }
                    }
                    return Undefined
                }

                @JvmField
                val CREATOR: Parcelable.Creator<Type> = object : Parcelable.Creator<Type> {
                    override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

                    override fun newArray(i: Int): Array<Type?> = arrayOfNulls(i)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Parameter> = object : Parcelable.Creator<Parameter> {
                // Kotlin evaluates constructor arguments left to right, so the reads happen in
                // write order. The presence flag is consumed before the type name.
                override fun createFromParcel(parcel: Parcel): Parameter {
                    return Parameter(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel),
                            parcel.readString(),
                            parcel.readString())
                }

                override fun newArray(i: Int): Array<Parameter?> = arrayOfNulls(i)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantDeal> = object : Parcelable.Creator<VariantDeal> {
            // Arguments are evaluated left to right, which keeps each read aligned with
            // writeToParcel. Moving an argument would shift every later read.
            override fun createFromParcel(parcel: Parcel): VariantDeal {
                return VariantDeal(
                        if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else ArrayList<Parameter?>(
                                (0 until parcel.readInt()).map {
                                    // Each element's own 0/1 flag is read before its fields, so
                                    // null entries come back as null.
                                    if (parcel.readInt() == 0) null else Parameter.CREATOR.createFromParcel(parcel)
                                }),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0)
            }

            override fun newArray(i: Int): Array<VariantDeal?> = arrayOfNulls(i)
        }
    }
}

/**
 * Converts JSONObject into VariantDeal
 */
fun JSONObject?.toVariantDeal(): VariantDeal? {
    // tabName becomes text and badgeName becomes badge. textColor and isCouponApplied are not read
    // from JSON and keep their defaults of null and false.
    return this?.let { variantDealJson ->
        val badgeColor = variantDealJson.optJSONObject("badgeColor")?.optNullableString("hex")?.toHexColor()
        val tabName = variantDealJson.optNullableString("tabName")
        val badgeName = variantDealJson.optNullableString("badgeName")
        val header = variantDealJson.optNullableString("header")
        val description = variantDealJson.optNullableString("description")
        // An unrecognised type string gives Undefined, so type is never null on this path.
        val type = VariantDeal.Type.lookup(variantDealJson.optNullableString("type"))
        val dealDiscountAmountText = variantDealJson.optNullableString("dealDiscountAmountText")
        // When "parameters" is absent or not an object, optJSONObject gives null and the list
        // stays null rather than empty.
        val parameters = variantDealJson.optJSONObject("parameters")?.toVariantDealParameters()
        val couponCode = variantDealJson.optNullableString("couponCode")

        VariantDeal(
            type = type,
            text = tabName,
            description = description,
            header = header,
            badge = badgeName,
            dealDiscountAmountText = dealDiscountAmountText,
            parameters = parameters,
            badgeColor = badgeColor?.takeIf { color -> color.validate() },
            couponCode = couponCode
        )
    }
}

/**
 * Converts JSONObject into List[Parameter]
 */
fun JSONObject?.toVariantDealParameters(): List<VariantDeal.Parameter> {
    // Each key whose value is a JSON object becomes one Parameter with parameterKey set to that
    // key. Other values are dropped. For example {"p1":{"type":"link","url":"u"},"n":5} yields one
    // Link parameter keyed "p1". A null receiver yields an empty list.
    return this?.run {
        keys().asSequence().map { key ->
            optJSONObject(key)?.toVariantDealParameter()?.apply { parameterKey = key }
        }.filterNotNull().toList()
    } ?: listOf()
}

/**
 * Converts JSONObject into Parameter
 */
fun JSONObject?.toVariantDealParameter(): VariantDeal.Parameter? {
    // text uses org.json optString, which gives an empty string rather than null when the key is
    // absent. parameterKey is left null for the caller to set.
    return this?.let { parameterJson ->
        VariantDeal.Parameter(
            text = parameterJson.optString("text"),
            type = VariantDeal.Parameter.Type.lookup(parameterJson.optNullableString("type")),
            url = parameterJson.optNullableString("url")
        )
    }
}
