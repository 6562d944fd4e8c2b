/*
 * Builds the order-status FAQ label, which is a formatted sentence where only the embedded FAQ
 * phrase is a tappable link that opens the order status info page through the navigation
 * controller.
 */
package com.telvovel.mobileapp.common.view

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.navigation.NavigationController

class CommonViewHelper {

    fun setFaqAboutOrderStatus(
            navigationController: NavigationController,
            textView: TextView
    ) {
        val faqKey = textView.context.getString(R.string.all_faq_about_order_status)
        val labelText = textView.context.getString(
                R.string.all_have_questions_about_your_order_status,
                faqKey
        )
        // The span covers the first occurrence of faqKey in the formatted label, so the label must
        // contain it; for a key "FAQ" at index 15, span is 15 to 18.
        val span = faqKey.let {
            labelText.indexOf(it)
        }.let {
            it to it + faqKey.length
        }

        val spannableText = SpannableString(labelText)

        spannableText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        navigationController.infoPage("order-status-faq")
                    }
                },
                span.first,
                span.second,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableText
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
