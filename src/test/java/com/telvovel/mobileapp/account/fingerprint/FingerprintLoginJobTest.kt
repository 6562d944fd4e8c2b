package com.telvovel.mobileapp.account.fingerprint

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.view.TextField
import com.mellanix.mobile.shared.internal.view.buttons.LoadingButton
import com.mellanix.mobile.shared.ui.authorization.login.LoginDialog
import com.telvovel.mobileapp.account.fingerprint.fragment.FingerprintSettingFragment
import com.telvovel.mobileapp.account.main.activity.AccountActivity
import com.telvovel.mobileapp.account.main.model.AccountSection
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModel
import com.telvovel.mobileapp.account.order.EMAIL
import com.telvovel.mobileapp.account.order.PASSWORD
import com.telvovel.mobileapp.account.order.signIn
import com.telvovel.mobileapp.authorization.login.dialog.FingerprintDialog
import com.app.telvovel.StoreApp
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
 * Job 18: the customer enrols a fingerprint on the account's fingerprint screen (the password is
 * encrypted with the fingerprint-bound key and stored), then signs in on the login dialog with the
 * fingerprint alone (the stored password is decrypted and sent through the 2FA login).
 */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [BiometricPromptStandIn::class])
class FingerprintLoginJobTest {
    private lateinit var app: StoreApp
    private lateinit var context: Context

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        app = StoreApp()
        context = RuntimeEnvironment.getApplication()
        // a device with an enrolled finger
        fingerprintSensor().apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        app.signIn()
    }

    @After
    fun stop() = app.stop()

    private fun FragmentActivity.dialog(name: String): Fragment? =
        supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == name && it.isAdded }

    private fun fingerprintSensor() = Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java))

    private fun prefs() = context.getSharedPreferences("telvovel_shared_prefs", Context.MODE_PRIVATE)

    /** A tap on a loading button lands on its face, the view it inflates. */
    private fun LoadingButton.tap() = getChildAt(0).performClick()

    /** The account's fingerprint screen, its reset link, the password confirmed: the enrolment dialog waits for a finger. */
    private fun openEnrolment(): AccountActivity {
        val account = app.open(AccountActivity::class.java)
        account.showSection(AccountSection.FingerprintAuthentication)
        app.settle()
        val setting = account.supportFragmentManager.fragments.filterIsInstance<FingerprintSettingFragment>().single()
        // the screen's own view model, made in its onStart: the customer's email is what gets stored
        val customer = ViewModelProvider(setting)[AccountViewModel::class.java].customer
        app.until("the customer") { customer.value != null }
        setting.requireView().findViewById<View>(com.app.telvovel.R.id.fingerprint_confirm_container).performClick()

        // identity confirmed with the password (this device passed 2FA at sign-in, so no code is asked)
        app.until("the identity dialog") { account.dialog("ConfirmIdentityDialog")?.view != null }
        val confirm = account.dialog("ConfirmIdentityDialog")!!.requireView()
        confirm.findViewById<TextField>(R.id.password).value = PASSWORD
        confirm.findViewById<LoadingButton>(R.id.confirm).tap()
        app.until("the fingerprint dialog") { account.dialog(FingerprintDialog::class.java.simpleName)?.isResumed == true }
        return account
    }

    @Test
    fun theFingerprintEnrolledInTheAccountSignsTheCustomerIn() {
        val account = openEnrolment()
        fingerprintSensor().authenticationSucceeds()
        app.until("the stored credentials") { prefs().getString("vhuqwdcmpl", null) != null }

        assertEquals(EMAIL, prefs().getString("objhlhexsz", null))
        assertNotEquals(PASSWORD, prefs().getString("vhuqwdcmpl", null))

        // the login dialog offers the fingerprint at once; a recognised finger signs the customer in
        LoginDialog(null).show(account.supportFragmentManager, "LoginDialog")
        app.until("the biometric prompt") { BiometricPromptStandIn.isShowing }
        BiometricPromptStandIn.touchSensor()
        app.settle()
        // the form is filled with the saved email and the decrypted password, and the login is sent
        val login = account.dialog("LoginDialog")!!.requireView()
        assertEquals(PASSWORD, login.findViewById<TextField>(R.id.password).string)
        app.until("the login") { account.dialog("LoginDialog") == null }
    }

    @Test
    fun anUnrecognisedFingerStoresNothing() {
        val account = openEnrolment()
        val status = account.dialog(FingerprintDialog::class.java.simpleName)!!.requireView()
            .findViewById<TextView>(com.app.telvovel.R.id.fingerprint_status)
        fingerprintSensor().authenticationFails()

        val notRecognised = context.getString(com.app.telvovel.R.string.fingerprint_not_recognized)
        app.until("the dialog's answer") { status.text.toString() == notRecognised }
        assertNull(prefs().getString("vhuqwdcmpl", null))
    }
}
