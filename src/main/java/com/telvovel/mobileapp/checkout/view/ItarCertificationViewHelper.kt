/*
 * Sets up the certification form inside ItarCertificationView: init() looks up the child views
 * once, applies bold, link and colour spans to the two requirements texts, and wires the show/hide
 * toggle for the requirements group. init() must run before any setter or validateName, because
 * those read lateinit fields and Kotlin throws if they are read before assignment. The setters
 * attach or clear click handlers, and the certify handler reads the name field when tapped. Link
 * taps in the requirements texts reach the NavigationController only after setLinkOnClickListener
 * installs a UrlMovementMethod.
 */
package com.telvovel.mobileapp.checkout.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.internal.view.form.text.TextField
import com.telvovel.mobileapp.internal.view.switchVisibleAndGone
import com.telvovel.mobileapp.url.handling.text.util.UrlMovementMethod
import com.telvovel.opcart.android.base.util.URLSpanNoUnderline
import com.telvovel.opcart.android.base.util.getColorCompat
import com.telvovel.opcart.android.base.util.listspan.fromHtmlWithListSupport
import com.telvovel.opcart.commons.legacy.utility.PixelUtil

/**
 * Gap width in dp, converted to pixels with PixelUtil.dpToPx before being passed to
 * fromHtmlWithListSupport.
 */
private const val REQUIREMENTS_LIST_GAP_WIDTH_DP = 28

class ItarCertificationViewHelper(
    val containerView: ItarCertificationView
) {

    /**
     * Read from the container on each access rather than stored, so it always matches the view's
     * current context.
     */
    private val context: Context
        get() = containerView.context

    private lateinit var textFieldName: TextField
    private lateinit var textViewRequirements: TextView
    private lateinit var textViewRequirementsDescription: TextView
    private lateinit var nameIcon: ImageButton
    private lateinit var skipButton: TextView
    private lateinit var skipQuestionIcon: ImageButton
    private lateinit var certifyButton: TextView

    /**
     * The view lookups come first because the init* helpers below read these fields.
     */
    fun init() {
        textViewRequirements = containerView.findViewById(R.id.textViewItarCertificationViewRequirements)
        textViewRequirementsDescription = containerView.findViewById(R.id.textViewItarCertificationViewRequirementsDescription)
        nameIcon = containerView.findViewById(R.id.imageButtonItarCertificationViewNameLabelIcon)
        textFieldName = containerView.findViewById(R.id.textFieldItarCertificationViewName)
        certifyButton = containerView.findViewById(R.id.buttonItarCertificationViewCertify)
        skipButton = containerView.findViewById(R.id.buttonItarCertificationViewSkip)
        skipQuestionIcon = containerView.findViewById(R.id.imageButtonItarCertificationViewNameSkipIcon)

        containerView.setBackgroundColor(context.getColorCompat(R.color.itar_certification_background))

        initRequirementsTitle()
        initRequirementsList()
        initRequirementsDescription()

        textFieldName.apply {
            // Turns off validation on focus change; validateName runs the check on demand instead.
            setValidateOnFocusChange(false)
        }
    }

    /**
     * Each TextView gets its own UrlMovementMethod; until this runs, TextView has no movement
     * method to dispatch taps on the spans that setUrlSpans adds.
     */
    fun setLinkOnClickListener(
        navigationController: NavigationController
    ) {
        sequenceOf(
            textViewRequirements,
            textViewRequirementsDescription
        ).forEach { textView ->
            textView.movementMethod = UrlMovementMethod(navigationController)
        }
    }

    fun setNameQuestionOnClickListener(
        block: (() -> Unit)?
    ) = setSimpleListener(nameIcon, block)

    fun setCertifyOnClickListener(
        block: ((name: String) -> Unit)?
    ) {
        // A null block maps to a null listener, which removes any listener set earlier.
        certifyButton.setOnClickListener(
            block?.let {
                View.OnClickListener {
                    // The name is read at tap time, so it reflects whatever the user has typed by
                    // then.
                    block(textFieldName.string)
                }
            }
        )
    }

    fun setSkipOnClickListener(
        block: (() -> Unit)?
    ) = setSimpleListener(skipButton, block)

    fun setSkipQuestionOnClickListener(
        block: (() -> Unit)?
    ) = setSimpleListener(skipQuestionIcon, block)

    fun validateName(): Boolean {
        return textFieldName.validate()
    }

    /**
     * Shared by the name-question, skip and skip-question setters; passing null clears the view's
     * listener.
     */
    private fun setSimpleListener(
        view: View,
        block: (() -> Unit)?
    ) {
        view.setOnClickListener(
            block?.let {
                View.OnClickListener {
                    block()
                }
            }
        )
    }

    private fun initRequirementsTitle() {
        val viewClickArea = containerView.findViewById<View>(R.id.viewItarCertificationViewViewHideRequirementsClickArea)
        val viewHideRequirements = containerView.findViewById<TextView>(R.id.textViewItarCertificationViewViewHideRequirements)
        val requirementsIcon = containerView.findViewById<ImageButton>(R.id.imageButtonItarCertificationViewRequirementsIcon)
        val group = containerView.findViewById<Group>(R.id.groupItarCertificationViewRequirements)

        viewClickArea.setOnClickListener {
            // Captured before the toggle. If the group is visible now, it is about to be hidden,
            // so the label switches to the view-requirements text and the icon goes back to 0
            // degrees.
            val willBecomeGone = group.isVisible
            viewHideRequirements.setText(
                if (willBecomeGone) {
                    R.string.itar_certification_view_requirements
                } else {
                    R.string.itar_certification_hide_requirements
                }
            )

            val iconRotation = if (willBecomeGone) {
                0f
            } else {
                180f
            }
            // Rotation targets an absolute angle, so repeated taps alternate between 0 and 180
            // instead of adding up.
            requirementsIcon.animate().rotation(iconRotation)

            group.switchVisibleAndGone()
        }
    }

    private fun initRequirementsList() {
        val requirementsWithListSupport = fromHtmlWithListSupport(
            html = context.getString(R.string.itar_certification_requirements),
            listGapWidth = PixelUtil.dpToPx(
                context,
                REQUIREMENTS_LIST_GAP_WIDTH_DP
            )
        )

        // Bold covers the whole converted text; the link spans are layered on top of it.
        val spannableString = SpannableString(requirementsWithListSupport).apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val hereText = "here."
        // The index is taken from the converted text, not the HTML source, so it lines up with the
        // spannable built from it. Only the first "here." gets the link, for example characters i
        // to i+5.
        val hereTextStartIndex = requirementsWithListSupport.toString().indexOf(hereText)

        spannableString.setUrlSpans(
            start = hereTextStartIndex,
            end = hereTextStartIndex + hereText.length
        )

        textViewRequirements.text = spannableString
    }

    private fun initRequirementsDescription() {
        val spannableStringUrl = SpannableString(
            context.getString(R.string.itar_certification_requirements_description_url_text)
        ).apply {
            // The link covers the whole URL text and is added before bold, so both spans share the
            // full range.
            setUrlSpans(
                start = 0,
                end = this.length
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // SpannableStringBuilder keeps the spans of the appended link text, so only the part after
        // the space is clickable.
        val descriptionWithUrl = SpannableStringBuilder(
            context.getString(R.string.itar_certification_requirements_description)
        )
            .append(" ")
            .append(spannableStringUrl)

        textViewRequirementsDescription.text = descriptionWithUrl
    }

    /**
     * Stacks three spans on the same start-to-end range: a link to the itar_certification_url
     * string, a dark blue colour and a larger size. This is how both requirements texts get the
     * same link styling.
     */
    private fun SpannableString.setUrlSpans(
        start: Int,
        end: Int
    ) {
        val urlString = context.getString(R.string.itar_certification_url)
        setSpan(
            URLSpanNoUnderline(urlString),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val color = context.getColorCompat(R.color.dark_blue)
        setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The link text is drawn at 1.1 times the surrounding text size.
        setSpan(RelativeSizeSpan(1.1f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    }
}
