/*
 * Extension helpers that open InfoDialog from a fragment or an activity with the same arguments.
 * The fragment form uses its parent fragment manager and the activity form uses its support
 * fragment manager.
 */
@file:JvmName("InfoDialogKt")

package com.mellanix.mobile.shared.internal.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Fragment.showInfoDialog(
    content: String,
    title: String? = null,
    buttonText: String? = null,
    showOrangeLabelLine: Boolean = false,
) = InfoDialog.show(parentFragmentManager, content, title, buttonText, showOrangeLabelLine)

fun FragmentActivity.showInfoDialog(
    content: String,
    title: String? = null,
    buttonText: String? = null,
    showOrangeLabelLine: Boolean = false,
) = InfoDialog.show(supportFragmentManager, content, title, buttonText, showOrangeLabelLine)
