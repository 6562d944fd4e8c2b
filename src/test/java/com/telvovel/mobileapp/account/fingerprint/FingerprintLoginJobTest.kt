/*
 * Runs fingerprint enrolment and fingerprint sign-in against shadowed device services. start
 * installs AndroidKeyStoreStandIn before the StoreApp exists and sets up the fingerprint and
 * biometric shadows. openEnrolment takes the account to the touch-sensor step, and each test then
 * makes the FingerprintManager shadow succeed or fail. Enrolment results are read from
 * telvovel_shared_prefs. Sign-in goes through BiometricPromptStandIn, registered in @Config, whose
 * touchSensor hands back the prompt's crypto object.
 */
package com.telvovel.mobileapp.account.fingerprint

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import com.app.telvovel.AppTestRunner
import com.app.telvovel.EMAIL
import com.app.telvovel.PASSWORD
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.openAccount
import com.app.telvovel.openSection
import com.app.telvovel.openSideMenu
import com.app.telvovel.scrollTo
import com.app.telvovel.type
import com.app.telvovel.waitFor
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowFingerprintManager

/**
 * The customer enrols a fingerprint on the account's fingerprint screen (the password is
 * encrypted with the fingerprint-bound key and stored), signs out, and signs in again from the side
 * menu with the fingerprint alone.
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [BiometricPromptStandIn::class])
class FingerprintLoginJobTest {
    private lateinit var app: StoreApp
    private lateinit var context: Context

    @Before
    fun start() {
        // Installed before the app is made, so each test starts with an empty AndroidKeyStore.
        AndroidKeyStoreStandIn.install()
        app = StoreApp()
        context = RuntimeEnvironment.getApplication()
        // a device with an enrolled finger
        fingerprintSensor().apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        // The fingerprint feature flag is set, and BiometricManager is made to report that strong
        // biometrics can authenticate.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
    }

    @After
    fun stop() = app.stop()

    private fun fingerprintSensor() = Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java))

    private fun prefs() = context.getSharedPreferences("telvovel_shared_prefs", Context.MODE_PRIVATE)

    /** Signs in, opens the account's fingerprint screen, asks to confirm it and confirms the password. */
    private fun openEnrolment(): android.app.Activity {
        val account = app.openAccount()
        app.openSection(account.getString(R.string.fingerprint_authentication))
        // Tapping the container starts the fingerprint setup. The password confirmation comes
        // first, and only after Confirm does the touch-sensor text show.
        Screen.tap(Screen.view<View>(R.id.fingerprint_confirm_container))
        app.waitFor(account.getString(R.string.please_confirm_your_identity))
        app.type(R.id.password, PASSWORD)
        Screen.tap(account.getString(R.string.confirm))
        app.waitFor(account.getString(R.string.touch_sensor))
        return account
    }

    @Test
    fun theFingerprintEnrolledInTheAccountSignsTheCustomerIn() {
        val account = openEnrolment()
        fingerprintSensor().authenticationSucceeds()
        // The entry appears after the sensor succeeds, so the test waits for vhuqwdcmpl. Then
        // objhlhexsz must hold EMAIL, and vhuqwdcmpl must not equal PASSWORD as typed.
        app.until("the stored credentials") { prefs().getString("vhuqwdcmpl", null) != null }
        assertEquals(EMAIL, prefs().getString("objhlhexsz", null))
        assertNotEquals(PASSWORD, prefs().getString("vhuqwdcmpl", null))

        // signed out from the side menu, the customer signs in with the finger alone
        app.openSideMenu()
        app.scrollTo(context.getString(R.string.log_out))
        // Log out is tapped twice: once on the side menu row, then again on the Log out the first
        // tap brings up.
        Screen.tap(context.getString(R.string.log_out))
        app.settle()
        Screen.tap(context.getString(R.string.log_out))
        var home: android.app.Activity? = null
        // follow() is polled until the started activity is a HomeActivity, which is kept in home.
        app.until("home") { app.follow()?.also { home = it } is HomeActivity }
        app.openSideMenu()
        Screen.tap("Sign in")
        // Tapping Sign in leads to authenticate being called; the test waits for that before
        // touching the sensor.
        app.until("the biometric prompt") { BiometricPromptStandIn.isShowing }
        BiometricPromptStandIn.touchSensor()
        // The disappearance of "Forgot password?" marks the sign-in dialog as closed, and the
        // greeting then confirms the sign-in.
        app.until("the dialog closed") { Screen.texts().none { it == "Forgot password?" } }
        app.waitFor("Hi, Jane Doe")
    }

    @Test
    fun anUnrecognisedFingerStoresNothing() {
        openEnrolment()
        // A failed match shows the not-recognised message and leaves vhuqwdcmpl unset.
        fingerprintSensor().authenticationFails()

        app.waitFor(context.getString(R.string.fingerprint_not_recognized))
        assertNull(prefs().getString("vhuqwdcmpl", null))
    }
}
