package com.telvovel.mobileapp.account.communication

import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragment
import com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragmentBuilder
import com.telvovel.mobileapp.account.communication.preferences.parent.fragment.CommunicationPreferencesParentFragment
import com.telvovel.mobileapp.account.communication.preferences.viewmodel.CommunicationPreferencesViewModel
import com.telvovel.mobileapp.account.main.activity.AccountActivity
import com.telvovel.mobileapp.account.openAccount
import com.telvovel.mobileapp.account.section
import com.telvovel.mobileapp.account.values
import com.app.telvovel.StoreApp
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.PreferenceDetails
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preferences
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.widget.ToggleWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Job 31: communication preferences in the Account screen (parent list, a section's widgets) and the push subscription. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CommunicationPreferencesJobTest {
    private lateinit var app: StoreApp
    private lateinit var account: AccountActivity
    private lateinit var parent: CommunicationPreferencesParentFragment
    private lateinit var preferences: List<Preferences>

    @Before
    fun openPreferences() {
        app = StoreApp()
        account = app.openAccount("communication-preferences")
        parent = account.section()
        preferences = ViewModelProvider(parent)[CommunicationPreferencesViewModel::class.java].communicationPreferences().values()
        app.until("the preferences") { preferences.isNotEmpty() }
    }

    @After
    fun stop() = app.stop()

    private val storedDealAlerts
        get() = app.server.store().customer("c-jane").getAsJsonObject("communication_preferences").getAsJsonArray("groups")[0]
            .asJsonObject.getAsJsonArray("channels")[0].asJsonObject.getAsJsonArray("widgets")[0].asJsonObject.getAsJsonObject("data")

    @Test
    fun aSectionIsOpenedAndItsToggleIsSwitchedOff() {
        // store-data.json: sections "Deals and Coupons" (a deal alerts toggle, on) and "Interests"
        assertEquals(listOf("Deals and Coupons", "Interests"), preferences.last().sections.map { it.name })

        // a tap on the section opens its child screen, which shares the activity's view model
        parent.addFragment(CommunicationPreferencesChildFragmentBuilder(preferences.last().sections[0]).build(), CommunicationPreferencesChildFragment.TAG)
        app.settle()
        val section = ViewModelProvider(account)[CommunicationPreferencesViewModel::class.java]
        val details: List<PreferenceDetails> = section.childCommunicationPreference().values()
        app.until("the section's widgets") { details.isNotEmpty() }

        // the toggle view changes its widget in place and reports the whole section
        val toggle = details.last().sections[0].channels[0].widgets.filterIsInstance<ToggleWidget>().single()
        assertEquals("Deal alerts", toggle.name.toString())
        toggle.isEnabled = false
        section.toggleWidget(details.last(), null, null)

        app.until("the stored toggle") { !storedDealAlerts["enabled"].asBoolean }
    }
}
