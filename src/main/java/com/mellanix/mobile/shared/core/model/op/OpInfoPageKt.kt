/*
 * Builds an OpInfoPage either from a stream, by parsing it into a JSON object first, or directly
 * from a JSON object.
 */
@file:JvmName("OpInfoPageKt")

package com.mellanix.mobile.shared.core.model.op

import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import java.io.InputStream
import org.json.JSONObject

fun InputStream.toOpInfoPage(): OpInfoPage? = toJsonObject().toOpInfoPage()

/**
 * A null object gives null. For the name, the h1_name value is looked up first and passed as the
 * second argument of the h1_name_mobile lookup.
 */
fun JSONObject?.toOpInfoPage() : OpInfoPage? = this?.let {
    OpInfoPage(
            name = it.optNullableString("h1_name_mobile", it.optNullableString("h1_name")),
            description = it.optNullableString("description")
    )
}
