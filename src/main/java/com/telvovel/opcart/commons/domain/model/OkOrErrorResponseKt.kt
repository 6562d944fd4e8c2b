/*
 * Builds an OkOrError from JSON, either from a JSONObject directly or from a raw stream.
 */
@file:JvmName("OkOrErrorResponseKt")

package com.telvovel.opcart.commons.domain.model

import com.telvovel.opcart.commons.utility.optNullableInt
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

import org.json.JSONObject

/**
 * Returns null whenever toJsonObject yields null, and the parse step is skipped.
 */
fun InputStream?.toOkOrError(): OkOrError? = toJsonObject()?.toOkOrError()

fun JSONObject.toOkOrError(): OkOrError = OkOrError(
    optNullableString("status"),
    optNullableInt("code"),
    optNullableString("message")
)
