/*
 * Shows an Attentive creative over the given view once a remotely configured delay has passed
 * while the screen is started. It identifies the user by the logged-in customer's uuid or, failing
 * that, the guest session key. init resolves that id, and a lifecycle observer then restarts a
 * one-shot timer on each start, cancels it on stop and destroys the latest creative on destroy.
 * When the timer finishes, the feature flag and portrait orientation are checked before trigger
 * builds the client and creative.
 */
package com.telvovel.mobileapp.authorization.login.utils

import android.content.res.Configuration
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.attentive.androidsdk.AttentiveConfig
import com.attentive.androidsdk.UserIdentifiers
import com.attentive.androidsdk.creatives.Creative
import com.telvovel.opcart.commons.legacy.models.customer.Customer
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository
import com.telvovel.opcart.commons.session.ApplicationSession
import javax.inject.Inject

class AttentiveHandler @Inject constructor(
    private val remoteConfig: ConfigurationRepository,
    private val applicationSession: ApplicationSession,
) {

    /**
     * At most one timer is pending, because starting a new one always cancels the existing one
     * first, so repeated ON_START events never stack timers.
     */
    private var attentiveTimer: CountDownTimer? = null
    private var creative: Creative? = null

    fun init(lifecycle: Lifecycle, parentView: View?) {
        val uuid = (applicationSession.customer.value as Customer?)?.uuid
            ?: applicationSession.session()?.guestSessionKey
        // Without an id or a view, nothing is scheduled and no observer is added.
        if (uuid == null || parentView == null) return
        startAttentiveTimer(uuid, parentView)

        // If the lifecycle is already started, adding the observer replays ON_START, so the timer
        // started just above is cancelled and started again rather than duplicated.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        startAttentiveTimer(uuid, parentView)
                    }

                    Lifecycle.Event.ON_STOP -> {
                        stopAttentiveTimer()
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        creative?.destroy()
                    }

                    else -> {}
                }
            }
        })
    }

    private fun startAttentiveTimer(uuid: String, parentView: View) {
        if (attentiveTimer != null) {
            stopAttentiveTimer()
        }
        val delay = remoteConfig.config().featureAttentiveDelay
        // The interval equals the duration, so onTick does nothing and only onFinish matters; for
        // example, a delay of 5000 fires once after about 5 s.
        attentiveTimer = object : CountDownTimer(delay, delay) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // The flag is read when the timer finishes, not when it starts, so turning it off
                // during the delay still suppresses the creative.
                if (!remoteConfig.config().featureAttentive) return
                if (parentView.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    trigger(uuid, parentView)
                }
            }
        }
        attentiveTimer?.start()
    }

    private fun stopAttentiveTimer() {
        attentiveTimer?.cancel()
        attentiveTimer = null
    }

    internal fun trigger(userId: String, parentView: View) {
        val client = AttentiveConfig(ATTENTIVE_DOMAIN, AttentiveConfig.Mode.PRODUCTION, parentView.context)
        val userIdentifiers: UserIdentifiers = UserIdentifiers.Builder()
            .withClientUserId(userId)
            .build()

        client.identify(userIdentifiers)

        // Each trigger replaces the held creative, so ON_DESTROY only destroys the most recent
        // one.
        creative = Creative(client, parentView)
        creative?.trigger()
    }

    companion object {
        private const val ATTENTIVE_DOMAIN = "telvovel"
    }
}
