/*
 * A custom ConstraintLayout that inflates the order repair action layout into itself and exposes
 * two buttons, complete and cancel, whose clicks callers route to plain Kotlin lambdas. Each of
 * the three constructors inflates the layout before looking up the buttons, because findViewById
 * only finds them once the inflated children are attached to this view.
 */
package com.telvovel.mobileapp.account.order.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import com.app.telvovel.R

class OrderRepairActionView : ConstraintLayout {

    private val buttonCompleteOrder: Button
    private val buttonCancelOrder: Button

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_order_repair_action, this)

        buttonCompleteOrder = findViewById(R.id.buttonOrderRepairActionViewCompleteOrder)
        buttonCancelOrder = findViewById(R.id.buttonOrderRepairActionViewCancelOrder)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_order_repair_action, this)

        buttonCompleteOrder = findViewById(R.id.buttonOrderRepairActionViewCompleteOrder)
        buttonCancelOrder = findViewById(R.id.buttonOrderRepairActionViewCancelOrder)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_order_repair_action, this)

        buttonCompleteOrder = findViewById(R.id.buttonOrderRepairActionViewCompleteOrder)
        buttonCancelOrder = findViewById(R.id.buttonOrderRepairActionViewCancelOrder)
    }

    /**
     * Passing null clears the button's listener. Otherwise the lambda is wrapped so that the
     * clicked View is ignored. A later call replaces the earlier listener.
     */
    fun setOnCompleteOrderClickListener(action: (() -> Unit)?) {
        buttonCompleteOrder.setOnClickListener(action?.let { { _: View -> it.invoke() } })
    }

    fun setOnCancelOrderClickListener(action: (() -> Unit)?) {
        buttonCancelOrder.setOnClickListener(action?.let { { _: View -> it.invoke() } })
    }
}
