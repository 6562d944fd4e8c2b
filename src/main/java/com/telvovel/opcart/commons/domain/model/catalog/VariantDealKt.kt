/*
 * Maps JSON deal objects to VariantDeal instances. toVariantDeal copies nullable string fields by
 * key and resolves the type through VariantDeal.Type.lookup. It keeps a badge color only when
 * ColorUtil accepts it. toVariantDeals applies the same mapping to each element of a Gson
 * JsonArray, converting each one to an org.json object first. Elements whose conversion or mapping
 * yields null are dropped, and a null array gives an empty list.
 */
@file:JvmName("VariantDealKt")

package com.telvovel.opcart.commons.domain.model.catalog

import com.google.gson.JsonArray
import com.telvovel.opcart.commons.utility.ColorUtil
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJSONObject
import org.json.JSONObject

fun JSONObject?.toVariantDeal(): VariantDeal? {
    if (this == null) return null
    val variantDeal = VariantDeal()
    with(variantDeal) {
        text = optNullableString("tabName")
        badge = optNullableString("badgeName")
        header = optNullableString("header")
        description = optNullableString("description")
        type = optNullableString("type").run { VariantDeal.Type.lookup(this) }
        dealDiscountAmountText = optNullableString("dealDiscountAmountText")
        var badgeColor: String? = ColorUtil.toHexColor(
            this@toVariantDeal.optJSONObject("badgeColor")?.optNullableString("hex")
        )
        // A missing hex value, or one that ColorUtil.validate rejects, leaves badgeColor null
        // rather than storing an unchecked string.
        if (badgeColor?.let { ColorUtil.validate(it) } != true) {
            badgeColor = null
        }
        this.badgeColor = badgeColor
        parameters = optJSONObject("parameters")?.toVariantDealParameters()
        couponCode = optNullableString("couponCode")
    }
    return variantDeal
}

@Deprecated("Used in legacy mappers", ReplaceWith(""))
fun JsonArray?.toVariantDeals(): List<VariantDeal> {
    return this?.mapNotNull { it.toJSONObject()?.toVariantDeal() }.orEmpty()
}
