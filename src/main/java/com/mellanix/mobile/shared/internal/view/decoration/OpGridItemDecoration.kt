/*
 * Provides GridItemDecoration with the default divider drawable, built only through
 * defaultInstance. It takes a nullable context but dereferences it with !!, so passing null throws
 * a NullPointerException.
 */
package com.mellanix.mobile.shared.internal.view.decoration

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.mellanix.mobile.shared.R

class OpGridItemDecoration private constructor(divider: Drawable?) : GridItemDecoration(divider) {

    companion object {

        fun defaultInstance(context: Context?): OpGridItemDecoration {
            val horizontalDivider = ContextCompat.getDrawable(context!!, R.drawable.bg_default_divider)
            return OpGridItemDecoration(horizontalDivider)
        }
    }
}
