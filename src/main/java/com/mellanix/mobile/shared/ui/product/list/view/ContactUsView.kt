/*
 * Shows toll-free, international and email contact rows, each filled in the constructor from
 * string resources with its number or address tinted in the link color. Tapping a phone row opens
 * the dialer, and tapping the email row opens a composer with a preset subject, or a toast if no
 * app can handle it.
 */
package com.mellanix.mobile.shared.ui.product.list.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.ViewContactUsBinding
import com.mellanix.mobile.shared.internal.ext.colorize

class ContactUsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must stay above the init block, since Kotlin runs property initializers and init blocks in
     * textual order and every setter below writes into this binding.
     */
    private val binding = ViewContactUsBinding.inflate(LayoutInflater.from(context), this)

    init {
        setTollFee()
        setInternational()
        setEmail()
    }

    private fun setTollFee() {
        val text = SpannableString(context.getString(R.string.toll_free) + ": " + context.getString(R.string.toll_num))
        text.colorize(context.getString(R.string.toll_num), ContextCompat.getColor(context, R.color.hyper_link))
        binding.tollFreeText.text = text
        binding.tollFreeText.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            val uri = Uri.parse("tel:" + context.getString(R.string.toll_num))
            val intent = Intent(Intent.ACTION_DIAL, uri)
            context.startActivity(intent)
        }
    }

    private fun setInternational() {
        val text =
            SpannableString(context.getString(R.string.intl) + " " + context.getString(R.string.international_num))
        text.colorize(context.getString(R.string.international_num), ContextCompat.getColor(context, R.color.hyper_link))
        binding.internationalText.text = text
        binding.internationalText.setOnClickListener {
            val uri = Uri.parse("tel:" + context.getString(R.string.international_num))
            val intent = Intent(Intent.ACTION_DIAL, uri)
            context.startActivity(intent)
        }
    }

    private fun setEmail() {
        // Read once so the shown text, the tinted part and the recipient extra all use the same
        // address.
        val emailAddressStr = context.getString(R.string.optics_email)
        val text = SpannableString(context.getString(R.string.email) + ": " + emailAddressStr)
        text.colorize(emailAddressStr, ContextCompat.getColor(context, R.color.hyper_link))
        binding.emailText.text = text

        binding.emailText.setOnClickListener {
            // The recipient travels in EXTRA_EMAIL, not in the bare mailto URI, and ACTION_SENDTO
            // with a mailto URI limits handlers to email apps.
            val emailIntent =
                Intent(Intent.ACTION_SENDTO)
                    .setData(Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddressStr))
                    .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.order_place_help))
            // startActivity throws when no activity handles the intent, and catching it here shows
            // the toast instead of crashing.
            try {
                context.startActivity(emailIntent)
            } catch (e: Exception) {
                Toast.makeText(context, "No email app found", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
