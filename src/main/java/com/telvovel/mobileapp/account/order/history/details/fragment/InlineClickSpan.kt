/*
 * Wraps a lambda as a ClickableSpan and calls it with the clicked widget view on each tap.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import android.text.style.ClickableSpan
import android.view.View

internal class InlineClickSpan(
    private val onClickAction: (v: View) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) = onClickAction(widget)
}
