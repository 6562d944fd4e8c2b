/*
 * Contract for snackbar messages given by Int id or by string, with an optional anchor view, an OK
 * button and a background color.
 */
package com.telvovel.opcart.android.base.delegate

import android.view.View
import androidx.annotation.ColorInt

interface SnackBarDelegate {
    fun makeSnack(messageId: Int)
    fun makeSnack(messageId: Int, view: View? = null)
    fun makeSnack(messageId: Int, view: View? = null, addOkBtn: Boolean = false)
    fun makeSnack(messageId: Int, bgColor: Int?)
    fun makeSnack(message: String, view: View? = null, addOkBtn: Boolean = false, @ColorInt bgColor: Int? = null)
}
