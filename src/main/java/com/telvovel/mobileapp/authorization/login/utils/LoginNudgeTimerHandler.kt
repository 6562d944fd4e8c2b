/*
 * Schedules a login nudge dialog that appears after a remotely configured delay while the screen
 * is started, at most once per ONE_DAY, as tracked by a timestamp in shared preferences. init
 * first reattaches the sign-in and create-account callbacks to a restored dialog, then a lifecycle
 * observer starts the timer on each start and cancels it on stop. While the timer counts down,
 * each tick stops it early if the feature is off or the dialog was shown recently. On finish the
 * flag and the time span are checked again, the timestamp is stored, and then the dialog is shown.
 */
package com.telvovel.mobileapp.authorization.login.utils

import android.os.CountDownTimer
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.telvovel.mobileapp.authorization.login.dialog.LoginNudgeDialogFragment
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository
import com.telvovel.opcart.commons.utility.ONE_DAY
import javax.inject.Inject

class LoginNudgeTimerHandler @Inject constructor(
    private val sharedPrefsDataStore: SharedPrefsDataStore,
    private val remoteConfig: ConfigurationRepository,
) {
    /**
     * The dialogs call these through wrapper lambdas that read the property at click time, so
     * assigning a new handler later still reaches the new one.
     */
    var onSignInClicked: () -> Unit = {}
    var onCreateAccountClicked: () -> Unit = {}

    private var loginNudgeDialogTimer: CountDownTimer? = null

    fun init(supportFragmentManager: FragmentManager, lifecycle: Lifecycle) {
        // A sheet restored with the screen (after a rotation or a process restart) comes back
        // without its callbacks, so they are set on it again.
        (supportFragmentManager.findFragmentByTag(LoginNudgeDialogFragment.TAG) as? LoginNudgeDialogFragment)?.let { dialog ->
            dialog.onSignIn = { this@LoginNudgeTimerHandler.onSignInClicked() }
            dialog.onCreateAccount = { this@LoginNudgeTimerHandler.onCreateAccountClicked() }
        }

        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {

                    Lifecycle.Event.ON_START -> {
                        startLoginNudgeTimer(supportFragmentManager)
                    }

                    Lifecycle.Event.ON_STOP -> {
                        stopLoginNudgeTimer()
                    }

                    else -> {}
                }
            }
        })
    }

    private fun startLoginNudgeTimer(supportFragmentManager: FragmentManager) {
        if (loginNudgeDialogTimer != null) {
            stopLoginNudgeTimer()
        }

        val delay = remoteConfig.config().featureLoginNudgeBannerDelay
        // 86400000 ms = 24 hours since the dialog was last shown
        loginNudgeDialogTimer = object : CountDownTimer(delay, 1000) {
            // Runs about once a second, so turning off the flag or the dialog being shown within
            // the day cancels the countdown early; for example, if it was last shown 2 hours ago,
            // the span is under ONE_DAY and the timer stops.
            override fun onTick(millisUntilFinished: Long) {
                val timeSpan = timeDifference()
                if (!remoteConfig.config().featureLoginNudgeBanner
                    || (timeSpan != null && timeSpan < ONE_DAY)
                ) {
                    stopLoginNudgeTimer()
                }
            }

            override fun onFinish() {
                if (!remoteConfig.config().featureLoginNudgeBanner) return
                val timeSpan = timeDifference()
                // A null span means no time was ever stored, which counts as due, just like a span
                // past ONE_DAY.
                if (timeSpan == null || timeSpan > ONE_DAY) {
                    val dialog = LoginNudgeDialogFragment()
                    dialog.onSignIn = { this@LoginNudgeTimerHandler.onSignInClicked() }
                    dialog.onCreateAccount = { this@LoginNudgeTimerHandler.onCreateAccountClicked() }

                    // The timestamp is saved before the dialog is shown, so every later countdown
                    // sees the dialog as recent and stops on its first tick.
                    sharedPrefsDataStore.setLong(
                        "GUEST_LOGIN_NUDGE_LAST_TIME_SHOWED",
                        System.currentTimeMillis()
                    )

                    dialog.show(supportFragmentManager, "LoginNudgeDialogFragment")
                }
            }
        }
        loginNudgeDialogTimer?.start()
    }

    /**
     * Cancelling prevents onFinish, so no dialog appears, and clearing the field lets the next
     * start see that no timer is pending.
     */
    private fun stopLoginNudgeTimer() {
        loginNudgeDialogTimer?.cancel()
        loginNudgeDialogTimer = null
    }

    private fun timeDifference(): Long? {
        // A stored 0 is treated as never shown and yields null; otherwise the result is the number
        // of milliseconds since the last showing, for example now 90000 minus stored 30000 gives
        // 60000.
        return if (lastTimeShowedDialog() == 0L) null else System.currentTimeMillis() - lastTimeShowedDialog()
    }

    private fun lastTimeShowedDialog(): Long {
        return sharedPrefsDataStore.getLong("GUEST_LOGIN_NUDGE_LAST_TIME_SHOWED")
    }
}
