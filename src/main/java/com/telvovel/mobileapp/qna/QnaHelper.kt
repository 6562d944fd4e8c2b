/*
 * Styles a TextView as a badge for an answer. It picks a label, text color and background from the
 * author's expert or manufacturer flag or the answer's featured flag, and hides the view when none
 * apply. Every property is set on each call, so a reused view carries nothing over from an earlier
 * answer.
 */
package com.telvovel.mobileapp.qna

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.telvovel.R
import com.telvovel.opcart.android.base.util.getColorCompat
import com.telvovel.opcart.commons.domain.model.catalog.Answer

object QnaHelper {

    fun fillSpecialistAnswer(textViewSpecialistAnswer: TextView, answer: Answer) {
        val context = textViewSpecialistAnswer.context
        val author = answer.author

        val expertAnswer = author.isExpert
        val manufacturerAnswer = author.isManufacturer
        val featuredAnswer = answer.isFeaturedAnswer

        // Zero means no resource and is checked below to clear text and background instead of
        // resolving an id.
        var textRes = 0
        var backgroundColor = 0
        var textColor = R.color.default_text_color
        var visible = true

        // Branch order sets priority: an author who is both expert and manufacturer gets the
        // expert label, and featured applies only when neither author flag is set.
        when {
            expertAnswer -> {
                textRes = R.string.expert_answer
                backgroundColor = R.color.yellow
            }
            manufacturerAnswer -> {
                textRes = R.string.manufacturer_answer
                backgroundColor = R.color.yellow
            }
            featuredAnswer -> {
                textRes = R.string.featured_answer
                backgroundColor = R.color.blue
                textColor = R.color.white_text
            }
            else -> visible = false
        }

        when (textRes) {
            // Clearing the text keeps an earlier label from showing on a reused view.
            0 -> textViewSpecialistAnswer.text = null
            else -> textViewSpecialistAnswer.setText(textRes)
        }

        textViewSpecialistAnswer.setTextColor(context.getColorCompat(textColor))

        when (backgroundColor) {
            // Removing the background drops any color set for an earlier answer.
            0 -> textViewSpecialistAnswer.background = null
            else -> textViewSpecialistAnswer.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    backgroundColor
                )
            )
        }

        textViewSpecialistAnswer.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
