/*
 * Builds Question objects from org.json objects field by field, and offers a deprecated variant
 * that first converts each element of a Gson JsonArray.
 */
package com.telvovel.opcart.commons.domain.model.catalog

import com.google.gson.JsonArray
import com.telvovel.opcart.commons.utility.optNullableLong
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJSONObject
import org.json.JSONObject
import java.util.Date

/**
 * Entries that map to null are dropped, and a null array yields an empty list.
 */
@Deprecated("Used in legacy mappers", ReplaceWith(""))
fun JsonArray?.toQuestions(): List<Question> = this
    ?.map { json -> json.toJSONObject() }
    ?.mapNotNull { json -> json.toQuestion() }
    ?: emptyList()

fun JSONObject?.toQuestion() = this?.let { json ->
    Question().also {
        it.uuid = json.optNullableString("question_uuid")
        it.text = json.optNullableString("text")
        it.bestAnswer = json.optJSONObject("best_answer").toAnswer()
        // The value is treated as seconds and multiplied to the milliseconds Date expects, so 1700
        // becomes 1700000 ms.
        it.addedAt = json.optNullableLong("added_at")?.let { added -> Date(added * 1000) }
        it.author = json.optJSONObject("author").toAuthor()
        // optInt returns 0 when the key is missing or not numeric.
        it.answersCount = json.optInt("answers_count")
    }
}
