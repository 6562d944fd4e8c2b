package com.telvovel.mobileapp.account.about

import android.view.View
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.telvovel.mobileapp.account.about.fragment.AboutFragment
import com.telvovel.mobileapp.account.openAccount
import com.telvovel.mobileapp.account.section
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.internal.view.form.text.TextField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Job 22 (name, timezone, birthday): the "About me" form of the Account screen, filled and sent as the customer does. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AboutMeJobTest {
    private lateinit var app: StoreApp
    private lateinit var about: AboutFragment

    @Before
    fun openAboutMe() {
        // spinners select as on a device: the item listener hears of it on the next layout (Robolectric's
        // default calls it at once, even for the -1 of a country the list does not hold)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        app = StoreApp()
        about = app.openAccount("about").section()
        app.until("the customer in the form") { field(R.id.tf_first_name).string == "Jane" }
    }

    @After
    fun stop() {
        app.stop()
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    private fun field(id: Int) = about.requireView().findViewById<TextField>(id)

    private val stored get() = app.server.store().customer("c-jane")

    @Test
    fun theNameIsChangedAndTheBirthdayAndTimezoneAreKept() {
        field(R.id.tf_first_name).setText("Janet")
        about.requireView().findViewById<View>(R.id.btn_submit).performClick()

        // on a phone the form closes once the customer and the author profile are saved
        app.until("the saved form") { !about.isAdded }
        assertEquals("Janet", stored["firstName"].asString)
        assertEquals("1988-04-12", stored["birthday"].asString)
        assertEquals(5, stored["timezone"].asInt)
    }
}
