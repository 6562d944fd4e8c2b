/*
 * Presents a choice between merging, replacing or cancelling, and reports it as a result keyed by
 * MERGE_KEY, REPLACE_KEY or CANCEL_KEY. After the view is created, it restyles part of two labels
 * and then wires the buttons. Each button posts true under its own key before dismissing, so a
 * listener tells the choices apart by which key arrives, not by the value.
 */
package com.mellanix.mobile.shared.ui.authorization

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.DialogMergeReplaceLayoutBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.ext.postResult
import com.mellanix.mobile.shared.internal.ext.setTextStyle

class MergeReplaceDialog : BaseDialogFragment<DialogMergeReplaceLayoutBinding>() {

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogMergeReplaceLayoutBinding {
        return DialogMergeReplaceLayoutBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelability off, back presses and outside taps do not close the dialog, so it can
        // only be left through a button that posts a result.
        isCancelable = false
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.tvMerge.text =
            SpannableString(binding.tvMerge.text).setTextStyle(getString(R.string.merge), 1)
        // The replace word is lowercased before being passed to setTextStyle, while the merge word
        // is passed as the resource gives it.
        binding.tvReplace.text =
            SpannableString(binding.tvReplace.text).setTextStyle(
                getString(R.string.replace).lowercase(),
                1
            )
    }

    private fun setupListeners() {
        binding.btnMerge.setOnClickListener {
            postResult(MERGE_KEY, true)
            dismiss()
        }
        binding.btnReplace.setOnClickListener {
            postResult(REPLACE_KEY, true)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            postResult(CANCEL_KEY, true)
            dismiss()
        }
        // The close icon reports the same CANCEL_KEY as the cancel button, so listeners cannot
        // tell them apart.
        binding.buttonClose.setOnClickListener {
            postResult(CANCEL_KEY, true)
            dismiss()
        }
    }

    companion object {
        const val TAG = "MergeReplaceDialog"
        const val MERGE_KEY = "MERGE_KEY"
        const val REPLACE_KEY = "REPLACE_KEY"
        const val CANCEL_KEY = "CANCEL_KEY"
    }
}
