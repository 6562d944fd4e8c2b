/*
 * Shows customer-contact details: a toll-free number, an international number, an email address
 * and up to three rows of working hours. Each constructor inflates the same layout into this view
 * and connects the two phone texts and the email text to the public listeners. Callers push data
 * in through setState. That call fills the numbers, falling back to string resources when a number
 * is missing, and then shows or hides each hours row. Tapping a number or the email passes the
 * text the view currently shows to the matching listener.
 */
package com.telvovel.mobileapp.catalog.product.list.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.telvovel.R
import com.telvovel.opcart.android.base.util.getColorCompat
import com.telvovel.opcart.commons.domain.model.config.WorkingHours
import com.telvovel.opcart.commons.domain.model.config.saturdayTime
import com.telvovel.opcart.commons.domain.model.config.sundayTime
import com.telvovel.opcart.commons.domain.model.config.weekdaysTime

class ContactUsView : LinearLayout {

    /**
     * Each lookup runs on first access, which comes after inflate in every constructor. Before
     * that the ids would not exist in this view.
     */
    private val tollFree by lazy { findViewById<TextView>(R.id.tollFreeText) }
    private val international by lazy { findViewById<TextView>(R.id.internationalText) }
    private val email by lazy { findViewById<TextView>(R.id.emailText) }
    private val workingDays by lazy { findViewById<TextView>(R.id.workingDaysText) }
    private val workingDaysContainer by lazy { findViewById<View>(R.id.workingDaysContainer) }
    private val saturdays by lazy { findViewById<TextView>(R.id.saturdaysText) }
    private val saturdaysContainer by lazy { findViewById<View>(R.id.saturdaysContainer) }
    private val sundays by lazy { findViewById<TextView>(R.id.sundaysText) }
    private val sundaysContainer by lazy { findViewById<View>(R.id.sundaysContainer) }

    /**
     * The click lambdas read these properties when a tap happens, so callers may set them after
     * construction. While one is null, taps on its views do nothing.
     */
    var callPhoneListener: ((String) -> Unit)? = null
    var sendEmailListener: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.contact_us_view, this, true)

        // The handler sends the view's text at tap time. For phone numbers this is what setState
        // last wrote, or the layout's default before any setState.
        with(tollFree) { setOnClickListener { callPhoneListener?.invoke(this.text.toString()) } }
        with(international) { setOnClickListener { callPhoneListener?.invoke(this.text.toString()) } }
        with(email) { setOnClickListener { sendEmailListener?.invoke(this.text.toString()) } }
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        LayoutInflater.from(context).inflate(R.layout.contact_us_view, this, true)

        with(tollFree) { setOnClickListener { callPhoneListener?.invoke(this.text.toString()) } }
        with(international) { setOnClickListener { callPhoneListener?.invoke(this.text.toString()) } }
        with(email) { setOnClickListener { sendEmailListener?.invoke(this.text.toString()) } }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.contact_us_view, this, true)

        with(tollFree) { setOnClickListener { callPhoneListener?.invoke(this.text.toString()) } }
        with(international) { setOnClickListener { callPhoneListener?.invoke(this.text.toString()) } }
        with(email) { setOnClickListener { sendEmailListener?.invoke(this.text.toString()) } }
    }

    /**
     * Each call overwrites the number texts. Hours rows change only when workingHours is non-null.
     */
    fun setState(state: ContactUsViewState) {
        setFreeNumber(state.freeNumber)
        setInternationalNumber(state.internationalNumber)
        setWorkingHours(state.workingHours)
    }

    private fun setFreeNumber(freeNumber: String?) {
        // Only null falls back to the resource, so an empty string is shown as empty.
        tollFree.text = freeNumber ?: context.getString(R.string.toll_free_number_plain)
    }

    private fun setInternationalNumber(internationalNumber: String?) {
        international.text = internationalNumber ?: context.getString(R.string.international_num)
    }

    private fun setWorkingHours(hours: WorkingHours?) {
        // A null value returns early, so all three rows keep their previous visibility and text
        // rather than being hidden.
        hours ?: return
        // The row shows only when weekdaysFrom has non-blank text. The weekday row never gets a
        // comment.
        if (hours.weekdaysFrom.isNullOrBlank().not()) {
            workingDaysContainer.visibility = View.VISIBLE
            workingDays.text = hours.weekdaysTime()
        } else workingDaysContainer.visibility = View.GONE

        // The color is looked up once and shared by the Saturday and Sunday spans.
        val color = context.getColorCompat(R.color.middle_gray)

        if (hours.saturdayFrom.isNullOrBlank().not()) {
            saturdaysContainer.visibility = View.VISIBLE
            val time = hours.saturdayTime()
            val comment = hours.saturdayComment

            // The comment follows the time and is tinted gray
            saturdays.text = if (comment.isNullOrEmpty()) time else {
                // Suppose the time is 11 characters. The builder then holds 12, including the
                // separator space, so start is 12 and the span runs from 12 to the end, covering
                // only the comment. Because the span is INCLUSIVE_EXCLUSIVE, text inserted at its
                // start would take the color, but text appended at the end would not.
                SpannableStringBuilder("$time ").apply {
                    val start = length
                    append(comment)
                    setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        } else saturdaysContainer.visibility = View.GONE

        // This follows the same rules as Saturday: the row shows only on a non-blank sundayFrom,
        // and a non-empty sundayComment follows the time in gray.
        if (hours.sundayFrom.isNullOrBlank().not()) {
            sundaysContainer.visibility = View.VISIBLE
            val time = hours.sundayTime()
            val comment = hours.sundayComment

            sundays.text = if (comment.isNullOrEmpty()) time else {
                SpannableStringBuilder("$time ").apply {
                    val start = length
                    append(comment)
                    setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        } else sundaysContainer.visibility = View.GONE
    }

    /**
     * Every field is nullable. A null number falls back to a resource string, and null hours leave
     * the rows untouched.
     */
    data class ContactUsViewState(
        val workingHours: WorkingHours?,
        val internationalNumber: String?,
        val freeNumber: String?
    )
}
