/*
 * Shows a banner whose header icon comes from remote config and which, when tapped, opens an info
 * dialog with shipping and returns text. The config repository comes from Koin and the config is
 * read lazily, but init needs the icon at once, so both are resolved while the view is being
 * built. The companion maps icon keys to drawables and checks whether a key is one of the three
 * known keys.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.databinding.ViewFreeShippingAndReturnsBinding
import com.mellanix.mobile.shared.internal.dialog.InfoDialog
import org.koin.java.KoinJavaComponent.inject

class FreeShippingAndReturnsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewFreeShippingAndReturnsBinding.inflate(LayoutInflater.from(context), this, true)
    private val configRepository: ConfigRepository by inject(ConfigRepository::class.java)
    private val config: RemoteConfig by lazy { configRepository.config() }

    init {
        // Any key other than the three constants falls back to the US flag drawable.
        binding.headerIcon.setImageResource(getHeaderIcon(config.freeShippingBannerIcon))
        binding.root.setOnClickListener {
            // A fragment manager exists only when the context is itself a FragmentActivity; with
            // any other context the tap does nothing.
            val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
            fragmentManager?.let {
                // Each half uses the remote text unless it is null or blank, else the local
                // string, and the halves are joined with no separator: remote "A" plus a blank
                // returns tooltip gives "A" directly followed by the local returns string.
                InfoDialog.show(
                    it,
                    (config.freeShippingBannerShippingTooltip.takeIf { tip -> !tip.isNullOrBlank() } ?: context.getString(R.string.free_shipping_tooltip)) +
                            (config.freeShippingBannerReturnsTooltip.takeIf { tip -> !tip.isNullOrBlank() } ?: context.getString(R.string.free_returns_tooltip)),
                    context.getString(R.string.additional_information),
                    null,
                    false
                )
            }
        }
    }

    companion object {
        /**
         * True only on an exact, case-sensitive match; getHeaderIcon does not call this and
         * defaults unknown keys instead.
         */
        fun checkIfThisIsAValidHeader(header: String): Boolean {
            return header == HEADER_ICON_RED_CAR || header == HEADER_ICON_US_FLAG || header == HEADER_ICON_GIFT_BOX
        }

        fun getHeaderIcon(header: String): Int {
            return when (header) {
                HEADER_ICON_RED_CAR -> R.drawable.ic_car_red
                HEADER_ICON_US_FLAG -> R.drawable.ic_us_flag
                HEADER_ICON_GIFT_BOX -> R.drawable.ic_gift_box
                else -> R.drawable.ic_us_flag
            }
        }

        const val HEADER_ICON_RED_CAR = "red_car"
        const val HEADER_ICON_US_FLAG = "us_flag"
        const val HEADER_ICON_GIFT_BOX = "gift_box"
    }
}
