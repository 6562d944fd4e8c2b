/*
 * A custom ConstraintLayout that shows an order repair notice: the original order number, an HTML
 * message carrying the expiry date, and a take-action button. Callers register the help center
 * callback first and then call setState. setState renders the text and attaches the clickable
 * "Help Center" span, using whatever callback is stored at that moment. Each constructor inflates
 * the layout, applies the bordered background and then looks up the child views.
 */
package com.telvovel.mobileapp.account.order.history.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.telvovel.opcart.commons.utility.SpanUtil

class OrderRepairView : ConstraintLayout {

    private val textViewOrderNumber: TextView
    private val textViewContent: TextView
    private val buttonTakeAction: PrimaryButton

    /**
     * This callback is read only inside setState, so setting it later has no effect until setState
     * runs again.
     */
    private var onHelpCenterClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_order_repair, this)
        setBackgroundResource(R.drawable.order_repair_replacement_view_border)

        textViewOrderNumber = findViewById(R.id.textViewOrderRepairViewOrderNumber)
        textViewContent = findViewById(R.id.textViewOrderRepairViewDescription)
        buttonTakeAction = findViewById(R.id.buttonOrderRepairViewTakeAction)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_order_repair, this)
        setBackgroundResource(R.drawable.order_repair_replacement_view_border)

        textViewOrderNumber = findViewById(R.id.textViewOrderRepairViewOrderNumber)
        textViewContent = findViewById(R.id.textViewOrderRepairViewDescription)
        buttonTakeAction = findViewById(R.id.buttonOrderRepairViewTakeAction)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_order_repair, this)
        setBackgroundResource(R.drawable.order_repair_replacement_view_border)

        textViewOrderNumber = findViewById(R.id.textViewOrderRepairViewOrderNumber)
        textViewContent = findViewById(R.id.textViewOrderRepairViewDescription)
        buttonTakeAction = findViewById(R.id.buttonOrderRepairViewTakeAction)
    }

    fun setOnTakeActionClickListener(action: (() -> Unit)?) {
        buttonTakeAction.setOnClickListener(action?.let { { _: View -> it.invoke() } })
    }

    fun setState(state: OrderRepairViewState) {
        textViewOrderNumber.text =
            context.getString(R.string.order_number, state.seOriginalOrderNumber.toString())
        // FROM_HTML_MODE_LEGACY parses the resource text as HTML. When the state yields an empty
        // expiry string, the message is still shown, just without a date.
        textViewContent.text = Html.fromHtml(
            context.getString(
                R.string.order_repair_pending_your_review_message,
                state.getExpiresAtDateText()
            ),
            Html.FROM_HTML_MODE_LEGACY
        )
        // This runs after the HTML text is set, so the span is applied to the rendered text. If no
        // help center callback is stored, null is passed to SpanUtil as the listener.
        SpanUtil.setClickableText(
            textViewContent,
            "Help Center",
            onHelpCenterClickListener?.let {
                SpanUtil.OnClickListener {
                    it.invoke()
                }
            }
        )
    }

    fun setOnHelpCenterClickListener(action: (() -> Unit)?) {
        onHelpCenterClickListener = action
    }
}
