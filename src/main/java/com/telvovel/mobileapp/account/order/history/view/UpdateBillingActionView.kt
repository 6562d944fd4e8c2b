/*
 * A composite view that inflates a layout with an update-billing button, a cancel-order button and
 * a subtitle, and lets the host attach a click callback to each. Each constructor inflates the
 * layout into this view first and only then looks up the three children. The on...Clicked methods
 * wrap a plain Kotlin lambda in a click listener.
 */
package com.telvovel.mobileapp.account.order.history.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.app.telvovel.R

class UpdateBillingActionView : ConstraintLayout {

    private val buttonUpdateBilling: Button
    private val buttonCancelOrder: Button
    private val orderRepairSubtitle: TextView

    /**
     * All three constructors repeat the same inflate-then-lookup steps, so any change to the
     * layout or view ids must be made in each of them.
     */
    constructor(context: Context) : super(context) {
        // Inflating with this as the root adds the layout's views to this view, which is what lets
        // the findViewById calls below find them.
        inflate(context, R.layout.view_update_billing_action, this)
        buttonUpdateBilling = findViewById(R.id.buttonUpdateBilling)
        buttonCancelOrder = findViewById(R.id.buttonCancelOrder)
        orderRepairSubtitle = findViewById(R.id.orderRepairSubtitle)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_update_billing_action, this)
        buttonUpdateBilling = findViewById(R.id.buttonUpdateBilling)
        buttonCancelOrder = findViewById(R.id.buttonCancelOrder)
        orderRepairSubtitle = findViewById(R.id.orderRepairSubtitle)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_update_billing_action, this)
        buttonUpdateBilling = findViewById(R.id.buttonUpdateBilling)
        buttonCancelOrder = findViewById(R.id.buttonCancelOrder)
        orderRepairSubtitle = findViewById(R.id.orderRepairSubtitle)
    }

    // A null action clears the click listener.
    fun onUpdateClicked(action: (() -> Unit)?) {
        buttonUpdateBilling.setOnClickListener(action?.let { a -> OnClickListener { a() } })
    }

    /**
     * This behaves like onUpdateClicked: null removes the listener, and otherwise each tap runs
     * the lambda.
     */
    fun onCancelClicked(action: (() -> Unit)?) {
        buttonCancelOrder.setOnClickListener(action?.let { a -> OnClickListener { a() } })
    }

    /**
     * The subtitle text itself is what responds to taps here.
     */
    fun onHintClicked(action: (() -> Unit)?) {
        orderRepairSubtitle.setOnClickListener(action?.let { a -> OnClickListener { a() } })
    }
}
