/*
 * Shows a remotely configured in-app message dialog at most once per calendar day. showIfNeeded
 * runs a coroutine on the injected dispatcher, checks the last-shown time in PrefsDataStore,
 * fetches the config and then switches to the main thread to show the dialog. The time is written
 * only after show returns without throwing, so a skipped or failed attempt lets a later call try
 * again.
 */
package com.mellanix.mobile.shared.internal.utility

import androidx.appcompat.app.AppCompatActivity
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.internal.dialog.InAppMessageDialog
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

const val IN_APP_MESSAGE_SHOWN_LAST_TIME = "in_app_message_shown_last_time"

class InAppMessageHelper(
    private val activity: AppCompatActivity,
    private val sharedPrefsDataStore: PrefsDataStore,
    private val configRepository: ConfigRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) {

    fun showIfNeeded() {
        // Each call builds its own scope from the injected dispatcher, and the scope is not
        // stored.
        val coroutineScope = CoroutineScope(coroutineDispatcher)
        coroutineScope.launch {

            // Show the message at most once per calendar day
            if (isTimeToday(sharedPrefsDataStore.getLong(IN_APP_MESSAGE_SHOWN_LAST_TIME)))
                return@launch

            val remoteConfig = configRepository.fetch()

            val inAppMessage = remoteConfig.inAppMessage
            // isDestroyed is checked after the fetch, so an activity closed while the config loads
            // is skipped. None of these early returns record a time.
            if (inAppMessage == null || activity.isDestroyed || inAppMessage.imgUrl.isEmpty())
                return@launch


            // The fragment manager is used on the main thread.
            withContext(Dispatchers.Main) {

                try {
                    InAppMessageDialog.show(activity.supportFragmentManager, inAppMessage)
                    sharedPrefsDataStore.setLong(
                        IN_APP_MESSAGE_SHOWN_LAST_TIME,
                        System.currentTimeMillis()
                    )
                } catch (e: Exception) {
                    // The error is only printed, and the shown time stays unchanged.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A null or zero time means never shown and returns false.
     */
    private fun isTimeToday(timeToCheck: Long?): Boolean {

        if (timeToCheck == null || timeToCheck == 0L)
            return false
        val now = Calendar.getInstance()
        val check = Calendar.getInstance().apply { timeInMillis = timeToCheck }
        // Year and day of year are compared in the default time zone. For example, day 45 of one
        // year and day 45 of the next differ in YEAR, so the result is false.
        return now.get(Calendar.YEAR) == check.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == check.get(Calendar.DAY_OF_YEAR)
    }
}
