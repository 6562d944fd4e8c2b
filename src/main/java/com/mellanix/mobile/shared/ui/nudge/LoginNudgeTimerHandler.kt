/*
 * Waits a delay taken from remote config while the screen is started, then shows the login nudge
 * sheet at most about once a day. init must be called with the screen's fragment manager and
 * lifecycle: it registers an observer that starts a fresh countdown on every ON_START and cancels
 * it on ON_STOP. When the countdown finishes, the feature flag and the stored last-shown time are
 * checked again. The sheet is shown only if both checks pass, and the current time is saved to
 * prefs when it is. Button taps are forwarded to onSignInClicked and onCreateAccountClicked.
 */
package com.mellanix.mobile.shared.ui.nudge

import android.os.CountDownTimer
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository

class LoginNudgeTimerHandler(
    private val sharedPrefsDataStore: PrefsDataStore,
    private val remoteConfig: ConfigRepository
) {

    /**
     * Null whenever no countdown is running, because start and stop keep this in step.
     */
    private var loginNudgeDialogTimer: CountDownTimer? = null

    /**
     * The sheet gets lambdas that read these properties at click time, so the host can reassign
     * them after the sheet exists.
     */
    var onSignInClicked: () -> Unit = {}
    var onCreateAccountClicked: () -> Unit = {}

    fun init(
        supportFragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) {
        // A sheet restored with the screen (after a rotation or a process restart) comes back
        // without its callbacks, so they are set on it again.
        (supportFragmentManager.findFragmentByTag(LoginNudgeDialogFragment.TAG) as? LoginNudgeDialogFragment)?.apply {
            onSignIn = {
                onSignInClicked.invoke()
            }
            onCreateAccount = {
                onCreateAccountClicked.invoke()
            }
        }
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // Each ON_START restarts the full delay, so time spent in the background never
                    // counts toward it.
                    Lifecycle.Event.ON_START -> startLoginNudgeTimer(supportFragmentManager)
                    Lifecycle.Event.ON_STOP -> stopLoginNudgeTimer()
                    else -> Unit
                }
            }
        })
    }

    private fun startLoginNudgeTimer(supportFragmentManager: FragmentManager) {
        // A timer left from an earlier start is cancelled before it is replaced, so only one
        // countdown can run.
        if (loginNudgeDialogTimer != null) {
            stopLoginNudgeTimer()
        }

        loginNudgeDialogTimer = object : CountDownTimer(
            remoteConfig.config().featureLoginNudgeBannerDelay,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Cancel early when the feature is off or the nudge was shown within the last day
                val timeDifference = timeDifference()
                // For example, a sheet shown 2 hours ago gives 7,200,000, which is below
                // 86,400,000, so the countdown is dropped.
                if (
                    !remoteConfig.config().featureLoginNudgeBanner ||
                    timeDifference != null && timeDifference < ONE_DAY
                ) {
                    stopLoginNudgeTimer()
                }
            }

            override fun onFinish() {
                // The checks are repeated because no tick is guaranteed to run just before
                // finishing.
                if (!remoteConfig.config().featureLoginNudgeBanner) return

                val timeDifference = timeDifference()
                if (timeDifference == null || timeDifference > ONE_DAY) {
                    LoginNudgeDialogFragment().apply {
                        onSignIn = {
                            onSignInClicked.invoke()
                        }
                        onCreateAccount = {
                            onCreateAccountClicked.invoke()
                        }
                        // The time is saved before show(), so the one-day window starts even if
                        // the sheet is closed at once.
                        sharedPrefsDataStore.setLong(
                            "GUEST_LOGIN_NUDGE_LAST_TIME_SHOWED",
                            System.currentTimeMillis()
                        )
                        show(supportFragmentManager, LoginNudgeDialogFragment.TAG)
                    }
                }
            }
        }.apply { start() }
    }

    private fun stopLoginNudgeTimer() {
        loginNudgeDialogTimer?.cancel()
        loginNudgeDialogTimer = null
    }

    private fun timeDifference(): Long? {
        // A stored 0 counts as never shown, which lets the first nudge appear.
        return if (lastTimeShowedDialog() == 0L) {
            null
        } else {
            System.currentTimeMillis() - lastTimeShowedDialog()
        }
    }

    private fun lastTimeShowedDialog() = sharedPrefsDataStore
        .getLong("GUEST_LOGIN_NUDGE_LAST_TIME_SHOWED")

    companion object {
        // 86,400,000 ms, an Int that widens to Long when compared.
        private const val ONE_DAY = 24 * 60 * 60 * 1000
    }
}
