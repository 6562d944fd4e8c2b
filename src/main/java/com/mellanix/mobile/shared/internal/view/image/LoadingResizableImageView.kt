/*
 * Works the same as LoadingImageView but inflates the resizable-image layout, which must still
 * contain the image_view and progress_bar ids.
 */
package com.mellanix.mobile.shared.internal.view.image

import android.content.Context
import android.util.AttributeSet
import com.mellanix.mobile.shared.R

class LoadingResizableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LoadingImageView(
        context,
        attrs,
        defStyleAttr,
        R.layout.view_loading_resizable_image
    )
