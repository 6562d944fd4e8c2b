/*
 * Parses the stream's JSON "content" field into PageContent, or returns null when no JSON object
 * results.
 */
@file:JvmName("PageContentKt")

package com.telvovel.opcart.commons.domain.model.helpcenter

import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

fun InputStream.toPageContent(): PageContent? =
    toJsonObject()?.run { PageContent(getString("content")) }
