@file:JvmName("SubtopicKt")

package com.telvovel.opcart.commons.domain.model.helpcenter

import com.telvovel.opcart.commons.utility.mapJSONObject
import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

import org.json.JSONObject

/**
 * @return a list of search results
 * */
fun InputStream.searchToSubtopics(): List<Subtopic> = toSubtopics("results")

fun InputStream.commonQuestionsToSubtopics(): List<Subtopic> = toSubtopics("common_questions")

/**
 * Returns null unless both title and url are present and non-empty, so such entries are dropped.
 */
fun JSONObject.toSubtopic(): Subtopic? =
    optString("title").takeIf { it.isNotEmpty() }?.let { title ->
        optString("url").takeIf { it.isNotEmpty() }?.let { url ->
            Subtopic(title, url)
        }
    }

/**
 * Range safe method that converts JSON api responses into a list of subtopics
 *
 * @param[subtopicsArrayKey] a param that refers to json node key, where from [Subtopic] list should be parsed
 * */
private fun InputStream.toSubtopics(subtopicsArrayKey: String): List<Subtopic> =
    toJsonObject()
        ?.optJSONArray(subtopicsArrayKey)
        ?.mapJSONObject(JSONObject::toSubtopic)
        .orEmpty()
