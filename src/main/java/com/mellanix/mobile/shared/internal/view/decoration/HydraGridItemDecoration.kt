/*
 * Provides GridItemDecoration with the default divider drawable. The private constructor means
 * instances come only from defaultInstance. If the drawable resolves to null, the decoration adds
 * no offsets and draws nothing.
 */
package com.mellanix.mobile.shared.internal.view.decoration

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.mellanix.mobile.shared.R

class HydraGridItemDecoration private constructor(divider: Drawable?) : GridItemDecoration(divider) {
    companion object {

        fun defaultInstance(context: Context): HydraGridItemDecoration {
            val horizontalDivider = ContextCompat.getDrawable(context, R.drawable.bg_default_divider)
            return HydraGridItemDecoration(horizontalDivider)
        }
    }
}
