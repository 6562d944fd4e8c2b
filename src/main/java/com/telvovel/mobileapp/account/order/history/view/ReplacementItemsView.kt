/*
 * Lists every replacement in a vertical stack, one ReplacementItemView per model, in list order.
 * Each row's callbacks are forwarded to the caller's lambdas. Each call rebuilds the list from
 * scratch.
 */
package com.telvovel.mobileapp.account.order.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.app.telvovel.R
import com.telvovel.opcart.android.base.manager.PicturesManager

class ReplacementItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_order_replacement_items, this, true)
        orientation = VERTICAL
    }

    fun setReplacements(
        replacements: List<OrderReplacementViewState.ReplacementModel>,
        picturesManager: PicturesManager,
        onReplacementClick: (String) -> Unit,
        onReplace: (String?, Long) -> Unit
    ) {
        // Drops earlier rows, so calling this again never duplicates items; an empty list leaves
        // no rows.
        removeAllViews()
        replacements.forEach { replacement ->
            val view = ReplacementItemView(context)
            addView(view)
            view.setReplacement(replacement, picturesManager)
            // These are assigned after binding, which is fine because the row's listeners read the
            // properties only at tap time.
            view.onReplacementClick = { onReplacementClick(it) }
            view.onReplaceClick = { offerUuid, orderNumber ->
                onReplace(offerUuid, orderNumber)
            }
        }
    }
}
