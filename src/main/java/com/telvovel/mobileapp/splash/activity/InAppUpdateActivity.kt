/*
 * Runs an immediate Play in-app update check each time the activity resumes, and otherwise hands
 * off to startHomeActivity, which subclasses override. onCreate creates the update manager and
 * registers the result launcher. checkForUpdate asks for update info and starts the flow through
 * that launcher, and the launcher callback then chooses between installing, checking again or
 * going home. Both references are cleared in onDestroy.
 */
package com.telvovel.mobileapp.splash.activity

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.telvovel.mobileapp.internal.activity.OpProgressActivity

import org.koin.android.ext.android.inject

open class InAppUpdateActivity : OpProgressActivity() {

    private var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    private val configRepository : ConfigRepository by inject()

    private var appUpdateManager: AppUpdateManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Registration happens in onCreate because launchers must be registered before the
        // activity is started.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ){ result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    appUpdateManager?.completeUpdate()
                }
                // With force update enabled, a cancelled flow triggers another check, so the user
                // is taken back to the update prompt while an update is still available.
                Activity.RESULT_CANCELED -> {
                    if (configRepository.config().isFeatureForceUpdate) {
                        checkForUpdate()
                    } else {
                        startHomeActivity()
                    }
                }
                else -> {
                    startHomeActivity()
                }
            }
        }
    }

    /**
     * Runs on every return to the foreground, including after the update flow closes, so the check
     * can repeat.
     */
    override fun onResume() {
        super.onResume()
        if (configRepository.config().isFeatureInAppUpdate){
            checkForUpdate()
        } else {
            startHomeActivity()
        }
    }

    override fun onDestroy() {
        activityResultLauncher = null
        appUpdateManager = null
        super.onDestroy()
    }

    private fun checkForUpdate() {
        // A failed info request opens home, so the user is not left on this screen.
        appUpdateManager
            ?.appUpdateInfo
            ?.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Local copies let both nullable properties be used inside the listener; if
                    // either was cleared by onDestroy, no flow starts.
                    val resLauncher = activityResultLauncher
                    if(resLauncher != null) {
                        val appManager = appUpdateManager
                        appManager?.startUpdateFlowForResult(
                            info,
                            resLauncher,
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                        )
                    }
                } else {
                    startHomeActivity()
                }
            }
            ?.addOnFailureListener {
                startHomeActivity()
            }
    }

    /**
     * Does nothing here; subclasses supply the navigation.
     */
    open fun startHomeActivity() {}

}
