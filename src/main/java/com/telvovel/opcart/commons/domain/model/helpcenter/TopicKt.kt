/*
 * Parses help center topics from the stream's "mainTopics" JSON array.
 */
@file:JvmName("TopicKt")

package com.telvovel.opcart.commons.domain.model.helpcenter

import com.telvovel.opcart.commons.utility.mapJSONObject
import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

import org.json.JSONObject

fun InputStream.toTopics(): List<Topic> =
    toJsonObject()
        ?.optJSONArray("mainTopics")
        ?.mapJSONObject(JSONObject::toTopic)
        .orEmpty()

/**
 * Returns null when the title is empty or missing, or when subTopics is absent or parses to no
 * subtopics, so a parsed topic always has at least one subtopic.
 */
internal fun JSONObject.toTopic(): Topic? =
    optString("title")
        .takeIf { it.isNotEmpty() }
        ?.let { title ->
            optJSONArray("subTopics")
                ?.mapJSONObject(JSONObject::toSubtopic)
                .takeIf { it.isNullOrEmpty().not() }
                ?.let { subtopics ->
                    Topic(title, subtopics)
                }
        }
