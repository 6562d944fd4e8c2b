/*
 * A base confirmation dialog for ITAR certification, where subclasses supply only the text of the
 * second button. The certify button calls certify on the listener and the second button calls
 * doNotCertify, and each then dismisses the dialog. Cancelling the dialog calls cancel instead.
 * The listener is set through setListener; while it is null, the buttons only dismiss.
 */
package com.telvovel.mobileapp.checkout.dialog

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.annotation.StringRes

import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.app.telvovel.views.buttons.SecondaryButton
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment

abstract class ItarCertificationAlertDialog : OpDialogFragment() {

    interface Listener {
        fun certify()
        fun doNotCertify()
        fun cancel()
    }

    private var listener: Listener? = null

    /**
     * Subclasses that override this must call super, which inflates the layout and wires both
     * buttons.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setContentView(R.layout.dialog_itar_certification_skip)

        requireView().findViewById<PrimaryButton>(R.id.buttonItarCertificationSkipDialogCertify).setOnClickListener {
            listener?.certify()
            dismiss()
        }
        requireView().findViewById<SecondaryButton>(R.id.buttonItarCertificationSkipDialogSkip).apply {
            setText(getNegativeButtonResId())
            setOnClickListener {
                listener?.doNotCertify()
                dismiss()
            }
        }
    }

    /**
     * Runs only on cancellation, not for the dismiss() calls after button clicks, so each path
     * reaches exactly one listener method.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        listener?.cancel()
    }

    @StringRes
    protected abstract fun getNegativeButtonResId(): Int

    override fun hasPreferredSize() = true

    override fun dialogPreferredSize(): Rect = defaultPreferredSize()

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

}
