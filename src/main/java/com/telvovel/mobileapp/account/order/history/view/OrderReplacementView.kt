/*
 * A custom ConstraintLayout for the order replacement card that inflates its layout and hands all
 * behavior to an OrderReplacementViewHelper. init passes the pictures manager and this view to the
 * helper, and setState forwards the state to it. Every listener property reads and writes the
 * helper's matching property through delegation, so the listeners set here are stored on the
 * helper.
 */
package com.telvovel.mobileapp.account.order.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.app.telvovel.R
import com.telvovel.opcart.android.base.manager.PicturesManager

class OrderReplacementView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_order_replacement, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_order_replacement, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_order_replacement, this, true)
    }

    /**
     * Property initializers run before each secondary constructor body, so the helper already
     * exists when the layout is inflated.
     */
    private val helper = OrderReplacementViewHelper()

    fun init(pictureManager: PicturesManager) = helper.init(
        pictureManager,
        this
    )

    var onSourceClickListener: (() -> Unit)? by helper::onSourceClickListener

    var onReplacementClickListener: ((orderId: String) -> Unit) by helper::onReplacementClickListener

    var onReplaceClickListener: ((replacementOrderId: String, originalOrderId: Long) -> Unit) by helper::onReplaceClickListener

    var onDismissClickListener: (() -> Unit)? by helper::onDismissClickListener

    var onDismissAllClickListener: (() -> Unit)? by helper::onDismissAllClickListener

    fun setState(state: OrderReplacementViewState) = helper.setState(state)
}
