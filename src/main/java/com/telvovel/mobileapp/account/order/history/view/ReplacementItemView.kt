/*
 * Shows one replacement row with its image, name, code and price. It has a tappable detail area
 * and a replace button. The row holds no state beyond its child views. setReplacement binds a
 * model and installs click listeners. Those listeners call the two callback properties when a tap
 * happens, so callers may assign the properties before or after binding. Until they are assigned,
 * taps do nothing.
 */
package com.telvovel.mobileapp.account.order.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView

class ReplacementItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textViewReplacementName: TextView
    private val textViewReplacementCode: TextView
    private val textViewReplacementPrice: TextView
    private val imageViewReplacement: LoadingImageView
    private val viewReplacementClickArea: View
    private val buttonReplace: PrimaryButton

    /**
     * Receives the replacement url; it is called only when the url is non-null.
     */
    var onReplacementClick: (String) -> Unit = {}
    /**
     * Receives the model's offerUuid, which may be null, and its orderNumber.
     */
    var onReplaceClick: (offerUuid: String?, orderNumber: Long) -> Unit = { _, _ -> }

    init {
        // Attaches the inflated layout directly to this ConstraintLayout, so the lookups below
        // find its children.
        LayoutInflater.from(context).inflate(R.layout.view_order_replacement_item, this, true)
        textViewReplacementName = rootView.findViewById(R.id.replacementItemName)
        textViewReplacementCode = rootView.findViewById(R.id.replacementItemCodeValue)
        textViewReplacementPrice = rootView.findViewById(R.id.replacementItemPriceValue)
        imageViewReplacement = rootView.findViewById(R.id.replacementItemImage)
        viewReplacementClickArea = rootView.findViewById(R.id.replacementItemClickArea)
        buttonReplace = rootView.findViewById(R.id.replacementItemReplaceButton)
    }

    fun setReplacement(replacement: OrderReplacementViewState.ReplacementModel, picturesManager: PicturesManager) {
        // Loads the image by name, with no_photo_image as the fallback drawable.
        picturesManager.loadSquareImage(imageViewReplacement, replacement.imageName, R.drawable.no_photo_image, true, false)
        textViewReplacementName.text = replacement.name
        textViewReplacementCode.text = replacement.code
        textViewReplacementPrice.text = replacement.price

        // Re-binding replaces the previous listener, so a recycled row never fires for an old
        // model.
        viewReplacementClickArea.setOnClickListener {
            replacement.url?.let {
                onReplacementClick(it)
            }
        }

        buttonReplace.setOnClickListener {
            onReplaceClick(replacement.offerUuid, replacement.orderNumber)
        }
    }
}
