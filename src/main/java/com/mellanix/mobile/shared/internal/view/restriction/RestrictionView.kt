/*
 * Shows a restriction as a bordered card with a title, a message with clickable links, a list of
 * restricted products, a list of action buttons and a close button. Navigation and image loading
 * come from Koin. Styling and full-width layout are applied when the view is attached to a window,
 * and content appears only after setup is called.
 */
package com.mellanix.mobile.shared.internal.view.restriction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.utils.ClickableURLSpan
import com.mellanix.mobile.shared.databinding.ViewRestrictionBinding
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.view.restriction.adapter.RestrictionButtonAdapter
import com.mellanix.mobile.shared.internal.view.restriction.adapter.RestrictionProductAdapter
import com.mellanix.mobile.shared.internal.view.restriction.model.Restriction
import com.mellanix.mobile.shared.internal.view.restriction.model.RestrictionButton
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

internal class RestrictionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this view as parent attaches the inflated views to it at construction.
     */
    private val binding = ViewRestrictionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Resolved lazily on first use, with this view's context passed as the injection parameter.
     */
    private val navigation: NavigationController by KoinJavaComponent.inject(
        NavigationController::class.java
    ) { parametersOf(context) }
    private val imageLoader: ImageLoader by KoinJavaComponent.inject(ImageLoader::class.java)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        background = AppCompatResources.getDrawable(context, R.drawable.bg_light_yellow_with_border)

        // The parent's layout params are edited and reassigned so a relayout is requested; the top
        // margin is set only when they support margins.
        layoutParams = layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            (this as? ViewGroup.MarginLayoutParams)?.topMargin =
                resources.getDimensionPixelSize(R.dimen.default_margin)
        }
    }

    /**
     * Each call builds fresh adapters and replaces the close listener, so calling it again
     * replaces the shown content instead of adding to it.
     */
    fun setup(
        restriction: Restriction,
        onButtonClick: (button: RestrictionButton) -> Unit,
        onCloseClick: () -> Unit
    ) {
        binding.tvRestrictionTitle.text = restriction.title

        // Link taps in the message are routed through the navigation controller.
        ClickableURLSpan.setClickableText(
            restriction.message,
            binding.tvRestrictionContent,
            navigation
        )

        val itemsAdapter = RestrictionProductAdapter(imageLoader = imageLoader)
        binding.rvRestrictionItems.layoutManager = LinearLayoutManager(context)
        binding.rvRestrictionItems.adapter = itemsAdapter
        itemsAdapter.setItems(restriction.items)

        val buttonsAdapter = RestrictionButtonAdapter(onButtonClick)
        binding.rvRestrictionButtons.layoutManager = LinearLayoutManager(context)
        binding.rvRestrictionButtons.adapter = buttonsAdapter
        buttonsAdapter.setItems(restriction.customerActionEndpoints)

        binding.buttonClose.setOnClickListener {
            onCloseClick()
        }
    }
}
