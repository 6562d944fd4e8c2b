/*
 * Reports an analytics callback once an item has stayed on screen for a required number of
 * seconds, and passes clicks to a second callback. Call setup first: it stores the view, the
 * screen and both callbacks, and registers a lifecycle observer that stops counting on pause or
 * destroy. start records the item and runs a countdown that ticks each second. Each tick resets
 * the clock while the view is off screen. Once the item has been visible long enough, the tick
 * fires the visibility callback once and clears the item. If the countdown finishes first, it
 * restarts itself.
 */
package com.mellanix.mobile.shared.internal.utility

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.ext.isVisibleOnTheScreen
import org.koin.java.KoinJavaComponent.inject

internal class AnalyticsViewVisibilityHandler<T>(
    private val requiredSecDelayOfVisibility: Long = 2 // 2 sec delay for visibility item by default
) {

    /**
     * Koin resolves the repository lazily, on the first read of firebaseAnalytics, not when the
     * handler is built.
     */
    private val firebaseAnalyticsDelegate: Lazy<FirebaseAnalyticsRepository> =
        inject(FirebaseAnalyticsRepository::class.java)
    val firebaseAnalytics: FirebaseAnalyticsRepository
        get() = firebaseAnalyticsDelegate.value

    var item: T? = null
    /**
     * Start time in milliseconds of the current continuous visible stretch; 0 means the stretch
     * has not started yet.
     */
    var selectedItemTime: Long = 0

    private var itemVisibilityTimer: CountDownTimer? = null

    private var view: View? = null
    private var firebaseScreenFrom: FirebaseScreen? = null
    private var onItemVisibleRequiredTime: ((FirebaseAnalyticsRepository, item: T, FirebaseScreen) -> Unit)? =
        null
    private var doOnItemClick: ((FirebaseAnalyticsRepository, item: T, FirebaseScreen) -> Unit)? =
        null

    fun setup(
        view: View?,
        firebaseScreenFrom: FirebaseScreen,
        onItemIsVisibleForRequiredTime: (FirebaseAnalyticsRepository, item: T, FirebaseScreen) -> Unit,
        doOnItemClick: (FirebaseAnalyticsRepository, item: T, FirebaseScreen) -> Unit
    ) {
        this.view = view
        this.firebaseScreenFrom = firebaseScreenFrom
        this.onItemVisibleRequiredTime = onItemIsVisibleForRequiredTime
        this.doOnItemClick = doOnItemClick

        /**
         * Stop counting of item visibility if Activity is not active now
         */
        view?.let { root ->
            ViewTreeLifecycleOwner.get(root)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_PAUSE,
                    Lifecycle.Event.ON_DESTROY -> {
                        stopVisibilityTimer()
                    }
                    else -> {
                        /* nothing */
                    }
                }
            })
        }
    }

    fun start(item: T) {
        this.item = item
        this.selectedItemTime = System.currentTimeMillis()
        startVisibilityTimer()
    }

    /**
     * Does nothing until setup has supplied a screen; the item clicked need not be the tracked
     * item.
     */
    fun onClickEvent(item: T) {
        firebaseScreenFrom?.let {
            doOnItemClick?.invoke(firebaseAnalytics, item, it)
        }
    }

    private fun startVisibilityTimer() {
        // Cancelling the previous timer keeps only one countdown running. This also zeroes
        // selectedItemTime, so the first visible tick starts the clock again.
        itemVisibilityTimer?.let { stopVisibilityTimer() }
        // The countdown runs one second longer than the delay: the default 2 gives 3000 ms, with a
        // tick every 1000 ms.
        itemVisibilityTimer = object : CountDownTimer(
            (requiredSecDelayOfVisibility + 1) * 1000,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                view?.let {
                    if (it.isVisibleOnTheScreen().not()) {
                        // An off-screen tick resets the stretch, so the visible time must be
                        // continuous.
                        selectedItemTime = 0
                        return
                    }
                }
                if (selectedItemTime == 0L) selectedItemTime = System.currentTimeMillis()

                /**
                 * Call an analytics if item was visible on the screen the necessary delay
                 */
                item?.let {
                    // Example with the default 2: visible from time t, the tick at t+2000 sees
                    // 2000 >= 2000 and fires.
                    if (System.currentTimeMillis() - selectedItemTime >= requiredSecDelayOfVisibility * 1000) {
                        firebaseScreenFrom?.let { screenFrom ->
                            onItemVisibleRequiredTime?.invoke(
                                firebaseAnalytics,
                                it,
                                screenFrom
                            )
                        }
                        stopVisibilityTimer()
                        // Clearing the item means later ticks skip this check until start is
                        // called again.
                        item = null
                    }
                }
            }

            override fun onFinish() {
                // Restarting calls stopVisibilityTimer, which zeroes selectedItemTime, so each
                // cycle measures the visible stretch from scratch.
                startVisibilityTimer()
            }
        }
        itemVisibilityTimer?.start()
    }

    private fun stopVisibilityTimer() {
        selectedItemTime = 0
        itemVisibilityTimer?.cancel()
        itemVisibilityTimer = null
    }
}
