package com.mellanix.mobile.shared.core.model.catalog

import com.mellanix.mobile.shared.internal.ext.toHexColor
import com.mellanix.mobile.shared.internal.ext.validate
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONObject

/**
 * Converts JSONObject into VariantDeal
 */
fun JSONObject?.toVariantDeal(): VariantDeal? {
    // A null receiver yields null rather than an empty deal, so callers can tell a missing deal
    // from one with no fields.
    return this?.let { variantDealJson ->
        val badgeColor = variantDealJson.optJSONObject("badgeColor")?.optNullableString("hex")?.toHexColor()
        val tabName = variantDealJson.optNullableString("tabName")
        val badgeName = variantDealJson.optNullableString("badgeName")
        val header = variantDealJson.optNullableString("header")
        val description = variantDealJson.optNullableString("description")
        val type = VariantDeal.Type.lookup(variantDealJson.optNullableString("type"))
        val dealDiscountAmountText = variantDealJson.optNullableString("dealDiscountAmountText")
        val parameters = variantDealJson.optJSONObject("parameters")?.toVariantDealParameters()
        val couponCode = variantDealJson.optNullableString("couponCode")

        // Fields absent from the JSON stay null; a badge color is kept only when it parses and
        // passes validate, otherwise it is dropped rather than failing the whole deal.
        VariantDeal(
            type = type,
            tabName = tabName,
            description = description,
            header = header,
            badgeName = badgeName,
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
    // A null receiver gives an empty list, never null.
    return this?.run {
        // Each key becomes the parameterKey of its parameter; entries whose value is not a JSON
        // object are skipped, and the order follows the keys iterator.
        keys().asSequence().map { key ->
            optJSONObject(key)?.toVariantDealParameter()?.apply { parameterKey = key }
        }.filterNotNull().toList()
    } ?: listOf()
}

/**
 * Converts JSONObject into Parameter
 */
fun JSONObject?.toVariantDealParameter(): VariantDeal.Parameter? {
    // Unlike the other fields, text uses optString, so a missing text becomes an empty string
    // instead of null.
    return this?.let { parameterJson ->
        VariantDeal.Parameter(
            text = parameterJson.optString("text"),
            type = VariantDeal.Parameter.Type.lookup(parameterJson.optNullableString("type")),
            url = parameterJson.optNullableString("url")
        )
    }
}
