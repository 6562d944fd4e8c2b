/*
 * Non-cancelable dialog shown for a locked account, offering two choices. Each button posts a
 * Result enum to the parent fragment manager under REQUEST_KEY and then dismisses, and the caller
 * reads the choice with getResult.
 */
package com.telvovel.mobileapp.authorization.login.dialog

import android.os.Bundle

class AccountLockedDialogFragment : androidx.fragment.app.DialogFragment() {

    enum class Result {
        CHANGE_PASSWORD,
        CONTINUE_AS_GUEST
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps are ignored, so the dialog closes only through one of the
        // two buttons, each of which reports a result.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        return inflater.inflate(
            com.app.telvovel.R.layout.dialog_fragment_account_locked,
            container,
            false
        )
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<android.view.View>(com.app.telvovel.R.id.account_locked_change_password).setOnClickListener {
            // The listener must be registered on this same parent fragment manager with
            // REQUEST_KEY to receive the choice.
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                androidx.core.os.bundleOf(KEY_RESULT to Result.CHANGE_PASSWORD)
            )
            dismiss()
        }

        view.findViewById<android.view.View>(com.app.telvovel.R.id.account_locked_continue_as_guest).setOnClickListener {
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                androidx.core.os.bundleOf(KEY_RESULT to Result.CONTINUE_AS_GUEST)
            )
            dismiss()
        }
    }

    companion object {
        const val REQUEST_KEY = "accountLockedDialogRequestKey"
        const val KEY_RESULT = "accountLockedResult"

        @JvmStatic
        fun newInstance(): AccountLockedDialogFragment = AccountLockedDialogFragment()

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getResult(bundle: Bundle): Result = bundle.getSerializable(KEY_RESULT) as Result
    }
}
