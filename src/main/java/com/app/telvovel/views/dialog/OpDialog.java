/*
 * Dialog that listens to its own dismissal and forwards it to an optional outside listener.
 */
package com.app.telvovel.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

/**
 * Base dialog of the legacy views. It hears its own dismissal through onDismiss, which subclasses
 * may override; a listener set with setOnDismissListener is called from there.
 */
public class OpDialog extends Dialog implements DialogInterface.OnDismissListener {

    @Nullable
    private DialogInterface.OnDismissListener mOnDismissListener;

    public OpDialog(Context context) {
        super(context);
        // The super call registers this object with the base Dialog and skips the override below,
        // which would only store it.
        super.setOnDismissListener(this);
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Replaces any earlier listener; null stops forwarding, while an overriding onDismiss
        // still runs.
        mOnDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }
}
