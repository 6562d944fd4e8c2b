/*
 * Shows a dialog that collects a nickname and URL for a developer endpoint, checks both, and
 * returns a DeveloperEndPoint through postResult under RESULT_KEY. The click listeners are
 * attached once the view exists. Callers open it with show, which does nothing if a fragment with
 * the same tag is already present.
 */
package com.mellanix.mobile.shared.ui.developer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.mellanix.mobile.shared.core.model.developer.DeveloperEndPoint
import com.mellanix.mobile.shared.databinding.DialogAddNewEndPointBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.ext.postResult

class AddNewEndPointDialog : BaseDialogFragment<DialogAddNewEndPointBinding>() {

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogAddNewEndPointBinding {
        return DialogAddNewEndPointBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        with(binding) {
            close.setOnClickListener {
                // Cancelling closes the dialog without posting any result.
                dialog?.cancel()
            }

            btnNewEndPointAdd.setOnClickListener {
                if (validate()) {
                    // The new endpoint is marked selected and stamped with the current time. The
                    // result is posted before dismiss.
                    postResult(
                        RESULT_KEY,
                        DeveloperEndPoint(
                            nickname = etNewEndPointNickname.text.toString(),
                            url = etNewEndPointUrl.text.toString(),
                            selected = true,
                            lastTimeOpened = System.currentTimeMillis(),
                        ),
                    )
                    dismiss()
                }
            }
        }
    }

    /**
     * Both fields are checked every time, so each field shows or clears its own error. Returns
     * true only when neither has an error.
     */
    private fun validate(): Boolean {
        val endPointUrl = binding.etNewEndPointUrl.text.toString()
        val nickName = binding.etNewEndPointNickname.text.toString()
        val urlError = when {
            endPointUrl.isEmpty() -> "Can not be empty"
            !endPointUrl.startsWith(HTTPS_START) -> "Endpoint must start with $HTTPS_START"
            !endPointUrl.endsWith("/") -> "Endpoint must end with /"
            else -> null
        }
        binding.ilNewEndPointUrl.error = urlError

        val nicknameError = if (nickName.isEmpty()) {
            "Can not be empty"
        } else null
        binding.ilNewEndPointNickname.error = nicknameError

        return urlError == null && nicknameError == null
    }

    companion object {

        private const val HTTPS_START = "https://"

        const val TAG = "AddNewEndPointDialog"

        const val RESULT_KEY = "NEW_END_POINT"

        fun show(fragmentManager: FragmentManager) {
            // showNow commits immediately, so a second quick call finds the tag and does not open
            // a duplicate dialog.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            AddNewEndPointDialog().showNow(fragmentManager, TAG)
        }
    }
}
