/*
 * Shows an informational text dialog whose content, optional title, optional button label and
 * orange-line flag come from the arguments bundle built by show(). onViewCreated renders the
 * content through ClickableURLSpan with the base class's navigation. It sets the title and button
 * text only when they are non-null, so null leaves the layout's own text in place. Both the OK
 * button and the close icon dismiss the dialog.
 */
package com.mellanix.mobile.shared.internal.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.mellanix.mobile.shared.core.model.utils.ClickableURLSpan
import com.mellanix.mobile.shared.databinding.DialogInfoBinding
import com.mellanix.mobile.shared.internal.ext.toVisible

class InfoDialog : BaseDialogFragment<DialogInfoBinding>() {

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogInfoBinding.inflate(inflater, container, false)

    /**
     * Each getter reads the bundle again on every access; requireArguments throws if the fragment
     * has no arguments, so the dialog must be built through show().
     */
    private val content
        get() = requireArguments().getString(EXTRA_CONTENT)

    private val title
        get() = requireArguments().getString(EXTRA_TITLE)

    private val okBtnText
        get() = requireArguments().getString(EXTRA_BUTTON_TITLE)

    private val showOrangeLabelLine
        get() = requireArguments().getBoolean(EXTRA_ORANGE_LABEL_LINE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ClickableURLSpan.setClickableText(content, binding.tvContent, navigation)

        title?.let { binding.tvTitle.text = it }

        okBtnText?.let { binding.btnOk.text = it }

        binding.btnOk.setOnClickListener { dismiss() }
        binding.imgClose.setOnClickListener { dismiss() }
        // The boolean flag is turned into a visibility value by the toVisible extension.
        binding.vOrangeLabelLine.visibility = showOrangeLabelLine.toVisible()
    }

    companion object {
        private const val EXTRA_CONTENT = "EXTRA_CONTENT"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_BUTTON_TITLE = "EXTRA_BUTTON_TITLE"
        private const val EXTRA_ORANGE_LABEL_LINE = "EXTRA_ORANGE_LABEL_LINE"

        @JvmField
        val TAG: String = InfoDialog::class.java.simpleName

        /**
         * Does nothing when fragmentManager is null or an InfoDialog with TAG is already attached;
         * showNow adds the fragment synchronously, so back-to-back calls show only one dialog.
         */
        fun show(fragmentManager: FragmentManager?, content: String, title: String?, buttonTitle: String?, showOrangeLabelLine: Boolean) {
            fragmentManager?.let {
                if (it.findFragmentByTag(TAG) == null) {
                    InfoDialog().apply {
                        arguments = bundleOf(
                            EXTRA_CONTENT to content,
                            EXTRA_TITLE to title, EXTRA_BUTTON_TITLE to buttonTitle,
                            EXTRA_ORANGE_LABEL_LINE to showOrangeLabelLine
                        )
                    }
                        .also { dialog -> dialog.showNow(it, TAG) }
                }
            }
        }
    }


}
