/*
 * Shows a non-cancelable prompt asking the user to enable notifications, with its message picked
 * from a PermissionDialogType argument. The companion's show skips the call while a dialog with
 * the same tag is attached, and it lets each type through once per process. A persisted counter
 * goes up each time the view is created, and once it reaches the limit, later instances dismiss
 * themselves.
 */
package com.mellanix.mobile.shared.internal.dialog

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.databinding.DialogNotificationPermissionBinding
import java.io.Serializable
import org.koin.android.ext.android.inject

class NotificationPermissionDialog : BaseDialogFragment<DialogNotificationPermissionBinding>() {

    private val prefsDataStore: PrefsDataStore by inject()

    /**
     * Read from the arguments on every access. API 33 and above use the typed lookup, and older
     * versions use the deprecated untyped one.
     */
    private val type: Serializable?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(
                    EXTRA_TYPE,
                    PermissionDialogType::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(EXTRA_TYPE)
            }
        }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): DialogNotificationPermissionBinding {
        return DialogNotificationPermissionBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The counter is persisted, so the limit still holds after the process restarts.
        if (prefsDataStore.getLong("NOTIFICATION_PERMISSION_DIALOG_SHOWING_ATTEMPTS") >= ATTEMPT_LIMIT) {
            dismiss()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or unknown type leaves the layout's default message text.
        if (type == PermissionDialogType.GENERIC) {
            binding.tvContent.text = getString(R.string.permission_dialog_generic_message)
        } else if (type == PermissionDialogType.POST_ORDER) {
            binding.tvContent.text = getString(R.string.permission_dialog_post_order_message)
        }
        binding.actionButton.text = getString(R.string.enable)
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.actionButton.setOnClickListener {
            // The runtime permission exists only from API 33, so on older versions the button just
            // dismisses the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
            }
            dismiss()
        }

        // Incremented once per view creation, so a stored value of 2 becomes 3 and meets the limit
        // at the next check.
        val showingAttempts = prefsDataStore.getLong("NOTIFICATION_PERMISSION_DIALOG_SHOWING_ATTEMPTS")
        prefsDataStore.setLong("NOTIFICATION_PERMISSION_DIALOG_SHOWING_ATTEMPTS", showingAttempts + 1)
    }

    companion object {
        const val TAG = "NotificationPermissionDialog"

        private const val EXTRA_TYPE = "EXTRA_TYPE"

        /**
         * These flags live only in memory and reset when the process restarts, unlike the stored
         * counter.
         */
        private var genericAlreadyShown = false
        private var postOrderAlreadyShown = false

        private const val ATTEMPT_LIMIT = 3

        fun show(fragmentManager: FragmentManager?, type: PermissionDialogType) {
            fragmentManager?.apply {
                if (findFragmentByTag(TAG) == null) {
                    val dialog = NotificationPermissionDialog()
                    dialog.arguments = bundleOf(EXTRA_TYPE to type)
                    // POST_ORDER shows once, and GENERIC shows once but never after POST_ORDER has
                    // appeared. For example, GENERIC then POST_ORDER shows both, but POST_ORDER
                    // then GENERIC shows only the first.
                    if ((type == PermissionDialogType.POST_ORDER && !postOrderAlreadyShown) ||
                        (
                            type == PermissionDialogType.GENERIC &&
                                !genericAlreadyShown && !postOrderAlreadyShown
                            )
                    ) {
                        dialog.show(fragmentManager, TAG)
                        if (type == PermissionDialogType.GENERIC) genericAlreadyShown = true
                        if (type == PermissionDialogType.POST_ORDER) postOrderAlreadyShown = true
                    }
                    // Turns off back-press and outside-tap dismissal, so only the dialog's buttons
                    // close it.
                    dialog.isCancelable = false
                }
            }
        }
    }
}
