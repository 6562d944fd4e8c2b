/*
 * Converts a possibly null JSON object into an Answer, or returns null when the receiver is null.
 * The like and dislike counts fall back to zero when absent, and the author goes through toAuthor,
 * which gives null when there is no author object.
 */
package com.telvovel.opcart.commons.domain.model.catalog

import com.telvovel.opcart.commons.utility.optAnyBoolean
import com.telvovel.opcart.commons.utility.optNullableInt
import com.telvovel.opcart.commons.utility.optNullableLong
import com.telvovel.opcart.commons.utility.optNullableString
import java.util.Date
import org.json.JSONObject

internal fun (JSONObject?).toAnswer(): Answer? {
    if (this != null) {
        val model = Answer()
        model.uuid = optNullableString("question_answer_uuid")
        model.text = optNullableString("text_html")
        model.likesCount = optInt("helpful_yes")
        model.dislikesCount = optInt("helpful_no")
        model.isFeaturedAnswer = optAnyBoolean("is_featured_answer")

        // "added_at" is given in seconds
        model.addedAt = optNullableLong("added_at")?.let { Date(it * 1000) }
        model.setAuthor(optJSONObject("author").toAuthor())

        model.vote = optJSONObject("voted")?.optNullableInt("helpful")
        return model
    } else return null
}
