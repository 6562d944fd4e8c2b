/*
 * A Google Pay button view that inflates its layout into itself and stays hidden whenever the
 * remote config disables Google Pay. The enabled state and click listener are applied to the inner
 * container rather than to this outer view. Because isEnabledInConfig reads the injected config,
 * the init block relies on binding and remoteConfig being declared above it.
 */
package com.mellanix.mobile.shared.internal.appgooglepay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.databinding.ViewGooglePayButtonBinding

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class GooglePayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    private var binding: ViewGooglePayButtonBinding = ViewGooglePayButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val remoteConfig: ConfigRepository by inject()

    init {
        if (!isEnabledInConfig()) {
            setVisibility(GONE)
        }
    }

    // Only hiding is allowed while Google Pay is disabled in the remote config
    override fun setVisibility(visibility: Int) {
        // While Google Pay is disabled, setVisibility(VISIBLE) is ignored but setVisibility(GONE)
        // goes through.
        if (isEnabledInConfig() || visibility == GONE) {
            super.setVisibility(visibility)
        }
    }

    fun isEnabledInConfig(): Boolean {
        // The config is read on every call rather than cached.
        return remoteConfig.config().isGooglePayEnabled
    }

    fun setEnabledButton(isEnabled: Boolean) {
        if (isEnabled) {
            alpha = 1.0f
            binding.googleButtonContainer.isEnabled = true
        } else {
            alpha = 0.5f
            binding.googleButtonContainer.isEnabled = false
        }
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Since the listener sits on the container, disabling the container in setEnabledButton
        // also stops clicks.
        binding.googleButtonContainer.setOnClickListener(l)
    }
}
