package com.telvovel.mobileapp.account.settings

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.telvovel.mobileapp.account.main.activity.AccountActivity
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModel
import com.telvovel.mobileapp.account.PASSWORD
import com.telvovel.mobileapp.account.signInCustomer
import com.telvovel.mobileapp.account.values
import com.mellanix.mobile.shared.ui.account.settings.delete.DeleteAccountConfirmViewModel
import org.koin.core.context.GlobalContext
import com.telvovel.mobileapp.account.settings.fragment.AccountSettingsFragment
import com.app.telvovel.StoreApp
import com.telvovel.opcart.commons.legacy.models.customer.Channel2Fa
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** Job 22: the account settings screen (AccountSettingsFragment and the account view model) of a signed-in customer. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountSettingsJobTest {
    private lateinit var app: StoreApp
    private lateinit var account: AccountActivity
    private lateinit var settings: AccountSettingsFragment
    private lateinit var viewModel: AccountViewModel

    @Before
    fun openSettings() {
        app = StoreApp()
        app.signInCustomer()
        account = app.open(AccountActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AccountActivity::class.java)
            .putExtra(AccountActivity.EXTRA_SECTION, "account-settings"))
        settings = account.supportFragmentManager.fragments.filterIsInstance<AccountSettingsFragment>().single()
        // the activity's view model, which the settings fragment and its dialogs share
        viewModel = ViewModelProvider(account)[AccountViewModel::class.java]
        app.until("the customer on the screen") { shown(R.id.tv_email) == "jane.doe@example.com" }
    }

    @After
    fun stop() = app.stop()

    private fun shown(id: Int) = settings.view?.findViewById<TextView>(id)?.text?.toString()

    private val stored get() = app.server.store().customer("c-jane")

    @Test
    fun emailPasswordAndSecurityQuestionAreChanged() {
        var requested = false
        viewModel.changeEmail("jane.new@example.com", PASSWORD) { requested = true }
        app.until("the email change") { requested }
        // the new address waits for its verification; the screen tells so
        assertEquals("jane.new@example.com", stored["newEmail"].asString)
        assertNotNull(app.server.store().lastMail("jane.new@example.com", "Verify your email"))
        app.until("the pending email on the screen") { shown(R.id.tv_verified)?.contains("jane.new@example.com") == true }

        var changed = false
        viewModel.changePassword(PASSWORD, "NewSecret456!", "NewSecret456!") { changed = true }
        app.until("the password change") { changed }
        assertEquals("NewSecret456!", stored["password"].asString)

        var saved = false
        viewModel.updateSecurityQuestion("Favourite colour?", "Blue", "NewSecret456!") { saved = true }
        app.until("the security question") { saved }
        assertEquals("Favourite colour?", stored["securityQuestion"].asString)
        assertEquals("Blue", stored["securityAnswer"].asString)
    }

    @Test
    fun aPhoneIsAddedConfirmedWithTheTextedCodeAndUsedFor2fa() {
        viewModel.savePhoneAndGetCode("+13125550199")
        app.until("the texted code") { app.server.store().lastMail("+13125550199", "Phone confirmation code") != null }
        val code = app.server.store().lastMail("+13125550199", "Phone confirmation code")["code"].asString

        viewModel.verifyPhoneCode(code)
        app.until("the confirmed phone") { viewModel.customer.value?.isPhoneConfirmed == true }
        assertEquals("+13125550199", shown(R.id.tv_phone))

        viewModel.updateChannel2Fa(Channel2Fa.CHANNEL_2FA_SMS)
        app.until("the 2FA channel") { viewModel.customer.value?.channel2FA == "sms" }
        assertEquals("sms", stored["channel2FA"].asString)
    }

    @Test
    fun theAccountIsDeletedWithThePassword() {
        // the delete dialog's confirmation view model, from the app's Koin graph
        val delete = GlobalContext.get().get<DeleteAccountConfirmViewModel>()
        val done = delete.deleteAccountSuccess.values()
        delete.deleteAccount(PASSWORD)

        app.until("the deleted account") { done.isNotEmpty() }
        assertEquals(true, done[0])
        assertEquals(true, stored["disabled"].asBoolean)
    }

    @Test
    fun aWrongPhoneCodeIsRefusedInline() {
        viewModel.savePhoneAndGetCode("+13125550199")
        app.until("the texted code") { app.server.store().lastMail("+13125550199", "Phone confirmation code") != null }
        val phoneErrors = viewModel.phoneError.values()

        viewModel.verifyPhoneCode("000000")
        app.until("the phone error") { phoneErrors.isNotEmpty() }

        assertEquals("The confirmation code is not valid.", phoneErrors[0].message)
        assertEquals(false, stored["isPhoneConfirmed"].asBoolean)
    }

    @Test
    fun aWrongCurrentPasswordKeepsThePassword() {
        val errors = viewModel.error.values()
        viewModel.changePassword("wrong", "NewSecret456!", "NewSecret456!") {}
        app.until("the error") { errors.isNotEmpty() }

        assertEquals("The current password is not correct.", errors[0].message)
        assertEquals(PASSWORD, stored["password"].asString)
    }

    @Test
    fun phoneNumbersAreCheckedAndPrefixedAsTyped() {
        assertTrue(viewModel.validatePhone("+12025550123"))
        assertEquals(false, viewModel.validatePhone("+1202555012x"))
        assertEquals(false, viewModel.validatePhone("+1202555"))
        assertEquals("+1", viewModel.setPhoneStartNumberIfNeeded(""))
        assertEquals("+14", viewModel.setPhoneStartNumberIfNeeded("+4"))
        assertEquals(null, viewModel.setPhoneStartNumberIfNeeded("+12"))
        assertEquals("+55", viewModel.setPhoneStartNumberIfNeeded("55"))
    }
}
