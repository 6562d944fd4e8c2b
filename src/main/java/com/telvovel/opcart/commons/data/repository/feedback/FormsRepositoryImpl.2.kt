package com.telvovel.opcart.commons.data.repository.feedback

import com.telvovel.opcart.commons.utility.keyList
import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

/**
 * Yields the key names of the "topics" object; an unparsable stream or a missing "topics" object
 * gives an empty list, never null.
 */
internal fun InputStream.toTopics(): List<String> =
    toJsonObject()?.optJSONObject("topics")?.keyList() ?: emptyList()
