/*
 * Fragment shortcuts that show RegularInfoDialog through the parent fragment manager, taking
 * either plain strings or string resources that are resolved first. Null resource ids stay null.
 */
package com.mellanix.mobile.shared.internal.dialog

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Fragment.showRegularInfo(message: String, title: String? = null, buttonTitle: String? = null) =
    RegularInfoDialog.show(parentFragmentManager, message = message, title = title, buttonTitle = buttonTitle)

fun Fragment.showRegularInfo(
    @StringRes message: Int,
    @StringRes title: Int? = null,
    @StringRes buttonTitle: Int? = null,
) = showRegularInfo(
    message = getString(message),
    title = title?.let { getString(it) },
    buttonTitle = buttonTitle?.let { getString(it) },
)
