/*
 * Header logo URL, null when unset, paired with a bundled placeholder drawable.
 */
package com.mellanix.mobile.shared.internal.viewmodel

import androidx.annotation.DrawableRes
import com.mellanix.mobile.shared.R

data class LogoData(val url: String? = null, @DrawableRes val logoPlaceholderResId: Int = R.drawable.ic_logo_header)
