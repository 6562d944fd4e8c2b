/*
 * Binds an order-replacement card to its state. `init` looks up every child view inside the given
 * `OrderReplacementView` and sets its border. `setState` then fills in the order number, expiry
 * text, source item details, the replacement list and the dismiss buttons. The three nullable
 * listeners attach to their views as soon as they are assigned. The two replacement callbacks are
 * read only when the list's lambdas fire. Touching `setState` or any listener setter before `init`
 * throws, because the lateinit views are still unassigned.
 */
package com.telvovel.mobileapp.account.order.history.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.app.telvovel.R
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView

class OrderReplacementViewHelper {

    private lateinit var picturesManager: PicturesManager
    private lateinit var containerView: OrderReplacementView

    private lateinit var textViewOrderNumber: TextView
    private lateinit var textViewDescription: TextView

    private lateinit var imageViewSource: LoadingImageView
    private lateinit var textViewSourceName: TextView
    private lateinit var textViewSourceCode: TextView
    private lateinit var textViewSourcePrice: TextView
    private lateinit var groupSourceShipDate: Group
    private lateinit var textViewSourceShipDate: TextView
    private lateinit var viewSourceClickArea: View

    private lateinit var buttonDismiss: TextView
    private lateinit var buttonDismissAll: TextView
    private lateinit var replacementItemsView: ReplacementItemsView

    /**
     * Read from `containerView` on every access, so it is usable only after `init`.
     */
    private val context: Context
        get() = containerView.context

    /**
     * Must run before `setState` or any listener setter. Every lookup expects its id to exist in
     * `containerView`'s layout.
     */
    fun init(picturesManager: PicturesManager, containerView: OrderReplacementView) {
        this.picturesManager = picturesManager
        this.containerView = containerView

        textViewOrderNumber = containerView.findViewById(R.id.textViewOrderReplacementViewOrderNumber)
        textViewDescription = containerView.findViewById(R.id.textViewOrderReplacementViewDescription)

        imageViewSource = containerView.findViewById(R.id.imageViewOrderReplacementViewSource)
        textViewSourceName = containerView.findViewById(R.id.textViewOrderReplacementViewSourceName)
        textViewSourceCode = containerView.findViewById(R.id.textViewOrderReplacementViewSourceCodeValue)
        textViewSourcePrice = containerView.findViewById(R.id.textViewOrderReplacementViewSourcePriceValue)
        groupSourceShipDate = containerView.findViewById(R.id.groupOrderReplacementViewSourceShipDate)
        textViewSourceShipDate = containerView.findViewById(R.id.textViewOrderReplacementViewSourceShipDateValue)
        viewSourceClickArea = containerView.findViewById(R.id.viewOrderReplacementViewSourceClickArea)

        buttonDismiss = containerView.findViewById(R.id.buttonOrderReplacementViewReplacementDismiss)
        buttonDismissAll = containerView.findViewById(R.id.buttonOrderReplacementViewReplacementDismissAll)
        replacementItemsView = containerView.findViewById(R.id.replacementItemsView)

        containerView.setBackgroundResource(R.drawable.order_repair_replacement_view_border)
    }

    fun setState(state: OrderReplacementViewState) {
        textViewOrderNumber.text = context.getString(R.string.order_number, state.orderNumber.toString())
        textViewDescription.text = context.getString(R.string.order_replacement_view_description, state.expiresAtDateText)

        with (state.source) {
            picturesManager.loadSquareImage(imageViewSource, imageName, R.drawable.no_photo_image, true, false)

            textViewSourceName.text = name
            textViewSourceCode.text = code
            textViewSourcePrice.text = price
            // The ship-date views share one `Group`, so this single visibility change shows or
            // hides all of them; the text below is still set while hidden.
            groupSourceShipDate.visibility = getShowShipDate().toVisibility()
            textViewSourceShipDate.text = shipDateText
        }

        // These lambdas call the listener properties at click time instead of capturing their
        // current values. So reassigning `onReplacementClickListener` or `onReplaceClickListener`
        // after `setState` still takes effect.
        replacementItemsView.setReplacements(
            state.replacement,
            picturesManager,
            { url -> onReplacementClickListener(url) },
            { code, qty ->
                if (code != null && qty != null) {
                    // Reached only when both code and quantity are non-null; a click missing
                    // either is dropped silently.
                    onReplaceClickListener(code, qty)
                }
            }
        )

        // Exactly one dismiss button is visible. A single replacement, or an empty list, shows
        // Dismiss; two or more show Dismiss All.
        setDismissButton(state.replacement.size > 1)
    }

    private fun setDismissButton(showDismissAll: Boolean) {
        buttonDismiss.visibility = showDismissAll.not().toVisibility()
        buttonDismissAll.visibility = showDismissAll.toVisibility()
    }

    /**
     * Adapts a no-argument lambda to a click listener that ignores the clicked view; passing null
     * clears the view's listener.
     */
    private fun View.setSimpleListener(listener: (() -> Unit)?) {
        setOnClickListener(listener?.let { f -> { _: View -> f() } })
    }

    /**
     * Assigning this attaches it to `buttonDismiss` at once, so it must come after `init`;
     * assigning null removes the handler.
     */
    var onDismissClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            buttonDismiss.setSimpleListener(value)
        }

    var onDismissAllClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            buttonDismissAll.setSimpleListener(value)
        }

    /**
     * Bound to the click area over the source item rather than to the image or text views
     * themselves.
     */
    var onSourceClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            viewSourceClickArea.setSimpleListener(value)
        }

    /**
     * Both callbacks default to no-ops, so replacement clicks before assignment do nothing.
     */
    var onReplacementClickListener: (String) -> Unit = {}
    var onReplaceClickListener: (String, Long) -> Unit = {_, _ ->}
}
