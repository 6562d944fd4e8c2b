/*
 * Shows an Attentive creative after a delay that comes from remote configuration. init takes the
 * customer's uuid, or else the guest session key, as the user id. It starts a one-shot
 * CountDownTimer and ties it to the lifecycle: restart on start, cancel on stop, destroy the
 * creative on destroy. When the timer finishes, the creative is triggered only if the feature flag
 * is on and the screen is in portrait.
 */
package com.mellanix.mobile.shared.ui.attentive

import android.content.res.Configuration
import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.attentive.androidsdk.AttentiveConfig
import com.attentive.androidsdk.UserIdentifiers
import com.attentive.androidsdk.creatives.Creative
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession

class AttentiveHandler( private val remoteConfig: ConfigRepository, private val applicationSession: ApplicationSession )
{ private var attentiveTimer: CountDownTimer? = null
  /**
   * Kept so that ON_DESTROY can destroy the most recently triggered creative.
   */
  private var creative: Creative? = null

    fun init( lifecycle: Lifecycle, parentView: View? )
    { val customer = applicationSession.customer.value

        // A logged-in customer's uuid wins over the guest session key; if both are null, no timer
        // or observer is set up.
        val userId  = customer?.uuid ?: applicationSession.session()?.guestSessionKey

        if ( userId != null && parentView != null )
        { startAttentiveTimer( userId, parentView )

            // Observers added to an already started lifecycle receive a catch-up ON_START. Because
            // startAttentiveTimer cancels any running timer first, this restarts the countdown
            // rather than adding a second one.
            lifecycle.addObserver( LifecycleEventObserver { _, event ->
                when ( event ) {
                    Lifecycle.Event.ON_START ->
                        startAttentiveTimer( userId, parentView )

                    Lifecycle.Event.ON_STOP ->
                        stopAttentiveTimer()

                    Lifecycle.Event.ON_DESTROY ->
                        creative?.destroy()
                    else -> {}
                } } ) }
    }

    private fun startAttentiveTimer( userId: String, creativeView: View )
    {   if ( attentiveTimer != null )
            stopAttentiveTimer()

        // The delay is read on every start, so a changed config value applies from the next start.
        val attentiveDelay =  remoteConfig.config().featureAttentiveDelay

        // Tick interval equals the total duration, so onTick does nothing and only onFinish
        // matters, e.g. a 5000 ms delay fires once after 5 s.
        attentiveTimer = object : CountDownTimer( attentiveDelay, attentiveDelay  ) {
            override fun onTick(millisUntilFinished: Long) {  }
            override fun onFinish() {
                // The flag and orientation are checked when the timer finishes, not when it
                // starts; if either fails, nothing is shown until the timer is started again.
                if ( remoteConfig.config().featureAttentive &&
                     creativeView.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT )
                        trigger( userId, creativeView ) } }

        attentiveTimer?.start()
    }

    internal fun trigger( userId: String, creativeView: View )
    { val config = AttentiveConfig( ATTENTIVE_DOMAIN, AttentiveConfig.Mode.PRODUCTION,
                                    creativeView.context)
      // Identifies the visitor to Attentive by the chosen user id before the creative is
      // triggered.
      config.identify( UserIdentifiers.Builder().withClientUserId( userId ).build() )

      creative = Creative( config, creativeView ).apply { trigger() }
    }

    private fun stopAttentiveTimer() {
        // With no timer running this only clears the field.
        attentiveTimer?.cancel()
        attentiveTimer = null
    }

    companion object {
        private const val ATTENTIVE_DOMAIN = "YOUR_ATTENTIVE_DOMAIN"
    }
}
