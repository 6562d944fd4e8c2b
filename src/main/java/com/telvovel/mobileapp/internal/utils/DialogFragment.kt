/*
 * An extension usable on any DialogFragment. It does nothing while the fragment has no view, for
 * example before onCreateView.
 */
package com.telvovel.mobileapp.internal.utils

import androidx.fragment.app.DialogFragment

/**
 * Fades the dialog's content in from fully transparent over 300 ms.
 */
fun DialogFragment.startAlphaTransitionAnimation() {
    view?.run {
        alpha = 0f
        animate().alpha(1f).setDuration(300L).start()
    }
}
