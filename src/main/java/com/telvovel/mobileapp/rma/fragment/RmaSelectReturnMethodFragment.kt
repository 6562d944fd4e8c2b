/*
 * Shows the return methods of an activity-scoped RmaViewModel as radio buttons and moves to a
 * confirmation screen once the request is made. When rmaReturnMethods emits, one radio is inflated
 * per ReturnMethod, and its label is built from the title and subtitle style segments as spannable
 * text. Checking a radio writes that method to viewModel.selectedReturnMethod. Submit calls
 * requestRma only while some radio is checked. Any rmaStatus emission clears the activity back
 * stack and swaps in RmaConfirmationFragment; factory must be injected before viewModel is first
 * read.
 */
package com.telvovel.mobileapp.rma.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.R
import com.app.telvovel.views.buttons.OpRadioButton
import com.app.telvovel.views.buttons.PrimaryButton
import com.mellanix.mobile.shared.core.model.order.ReturnMethod
import com.mellanix.mobile.shared.core.model.order.ReturnMethodStyle
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModel
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory
import com.telvovel.mobileapp.url.handling.text.util.UrlMovementMethod
import com.telvovel.opcart.commons.legacy.utility.observe
import android.widget.RadioGroup
import javax.inject.Inject

class RmaSelectReturnMethodFragment :
    OpBaseFragmentKt(R.layout.fragment_rma_select_return_method) {

    /**
     * Must be set before onViewCreated runs, because the lazy viewModel reads it on first access.
     */
    @Inject
    lateinit var factory: RmaViewModelFactory

    /**
     * These getters look the view up on every read and cast without a null check, so they are only
     * usable while the fragment's view exists.
     */
    private val returnMethodsRadioGroup: RadioGroup
        get() = view?.findViewById<View>(R.id.rg_return_methods) as RadioGroup

    private val btnSubmit: PrimaryButton
        get() = view?.findViewById<View>(R.id.btn_submit) as PrimaryButton

    private val btnBack: View
        get() = view?.findViewById<View>(R.id.tv_back) as View

    /**
     * Scoped to the activity, so other fragments of the same activity that use this factory get
     * this same instance and its selection and status.
     */
    private val viewModel: RmaViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(RmaViewModel::class.java)
    }

    /**
     * setupViews runs first so the button listeners are in place before any view-model emission
     * can arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
    }

    private fun setupViews() {
        btnBack.setOnClickListener { activity?.onBackPressed() }
        btnSubmit.setOnClickListener {
            // Folds every child's checked state with OR, so one checked radio is enough; every
            // child must be an OpRadioButton or the cast throws.
            var isSelected = false
            val count = returnMethodsRadioGroup.childCount
            (0 until count)
                .map { returnMethodsRadioGroup.getChildAt(it) as OpRadioButton }
                .forEach { isSelected = isSelected || it.isChecked }

            // Passes no argument; the chosen method reaches the view model earlier through
            // selectedReturnMethod in the radio listener.
            if (isSelected) viewModel.requestRma()
        }
    }

    private fun setupViewModel() {
        observe(this, viewModel.rmaReturnMethods) {
            // Radio buttons are only built once, on the first emission
            if (returnMethodsRadioGroup.childCount == 0) {
                // Each row is inflated with the group as parent so it gets the group's layout
                // params, but it is not attached until addView below.
                val lInflater = LayoutInflater.from(context)
                it.forEach { returnMethod ->
                    val radio = lInflater.inflate(
                        R.layout.row_return_method,
                        returnMethodsRadioGroup,
                        false
                    ) as OpRadioButton

                    decorateReturnMethod(returnMethod, radio)
                    // Writes only on check, not on uncheck; the RadioGroup unchecks the others, so
                    // the field holds the last method checked.
                    radio.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked)
                            viewModel.selectedReturnMethod = returnMethod
                    }

                    returnMethodsRadioGroup.addView(radio)
                }
            }
        }

        // Reacts to any emitted value without inspecting it.
        observe(this, viewModel.rmaStatus) {
            requireActivity().supportFragmentManager.apply {
                // The count is read once before popping; each popBackStack call queues one pop, so
                // all entries present now are removed.
                val cnt = backStackEntryCount
                (0 until cnt).forEach { _ -> popBackStack() }

                // Replaced without addToBackStack, so back from the confirmation screen does not
                // return here.
                beginTransaction()
                    .replace(R.id.activityContent, RmaConfirmationFragment(), "RmaConfirmationFragment")
                    .commit()
            }
        }
    }

    /**
     * Label layout is title segments each followed by a space, then, only for a non-empty
     * subtitle, a gray em dash and the subtitle segments. Example: title [bold "Drop off"],
     * subtitle [plain "at store"] gives "Drop off — at store" with only "Drop off" bold and "at
     * store" in the subtitle color.
     */
    private fun decorateReturnMethod(item: ReturnMethod, view: OpRadioButton) {
        val title = item.title
        val subtitle = item.subtitle

        SpannableStringBuilder().let { decoratedReturnMethodText ->
            title.forEach {
                applyStyle(it, decoratedReturnMethodText, false)
                decoratedReturnMethodText.append(" ")
            }

            if (subtitle.isNotEmpty()) {
                SpannableString("— ").let {
                    it.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.middle_gray
                            )
                        ),
                        0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    decoratedReturnMethodText.append(it)
                }
                subtitle.forEach {
                    applyStyle(it, decoratedReturnMethodText, true)
                    decoratedReturnMethodText.append(" ")
                }

            }
            // Trimming removes the trailing space left by the last segment; the result is a
            // subsequence of the builder, so the spans are kept.
            view.text = decoratedReturnMethodText.trim()
            // Needed so taps on URLSpan ranges from "link" segments are handled instead of the
            // text being inert.
            view.movementMethod = UrlMovementMethod(navigation)
        }
    }


    private fun applyStyle(
        style: ReturnMethodStyle,
        decodedReturnMethodText: SpannableStringBuilder,
        isSubtitle: Boolean
    ) {
        // Only the "lineBreak" branch reads or changes this copy; the other branches use
        // style.text directly.
        var text = style.text
        val textColor =
            ContextCompat.getColor(
                requireContext(),
                R.color.third_text_color
            )
        // Matching is by exact string; any other value, including different case, falls to the
        // plain else branch.
        when (style.style) {
            "bold" -> {
                SpannableString(style.text).let {
                    it.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        it.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Subtitle segments also get the third text color; title segments keep the
                    // view's default color.
                    if (isSubtitle) {
                        it.setSpan(
                            ForegroundColorSpan(textColor),
                            0,
                            it.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    decodedReturnMethodText.append(it)
                }
            }

            "italic" -> {
                SpannableString(style.text).let {
                    it.setSpan(
                        StyleSpan(Typeface.ITALIC),
                        0,
                        it.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    if (isSubtitle) {
                        it.setSpan(
                            ForegroundColorSpan(textColor),
                            0,
                            it.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    decodedReturnMethodText.append(it)
                }
            }
            "underlined" -> {
                SpannableString(style.text).let {
                    it.setSpan(
                        UnderlineSpan(),
                        0,
                        it.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    if (isSubtitle) {
                        it.setSpan(
                            ForegroundColorSpan(textColor),
                            0,
                            it.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    decodedReturnMethodText.append(it)
                }
            }
            "lineBreak" -> {
                // quantity must be non-null here or !! throws; quantity 2 on text "a" gives
                // "a\n\n", and zero or negative adds nothing.
                for (i in 0 until style.quantity!!) {
                    text += "\n"
                }
                SpannableString(text).let {
                    if (isSubtitle) {
                        it.setSpan(
                            ForegroundColorSpan(textColor),
                            0,
                            it.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    decodedReturnMethodText.append(it)
                }
            }
            "link" -> {
                // The span uses style.url as given.
                SpannableString(style.text).let {
                    it.setSpan(
                        URLSpan(style.url),
                        0,
                        it.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    if (isSubtitle) {
                        it.setSpan(
                            ForegroundColorSpan(textColor),
                            0,
                            it.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    decodedReturnMethodText.append(it)
                }
            }
            "mostPopularOption" -> {
                SpannableString(style.text).let {
                    it.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.green
                            )
                        ),
                        0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    decodedReturnMethodText.append(it)
                }
            }
            else -> {
                // Unstyled text; in a subtitle it still gets the subtitle color.
                SpannableString(style.text).let {
                    if (isSubtitle) {
                        it.setSpan(
                            ForegroundColorSpan(textColor),
                            0,
                            it.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    decodedReturnMethodText.append(it)
                }
            }
        }

    }

    companion object {
        const val TAG = "RmaSelectReturnMethod"
    }
}
