/*
 * Drives the whole app through StoreApp and the Screen helpers. Each test launches home, opens the
 * side menu and taps through its departments, categories and brands pages, asserting on the texts
 * shown. The back and readPage helpers wait for the UI to settle before the next tap or read. The
 * last test opens home with the extra that asks it to show departments. Each test owns a StoreApp
 * that is stopped after it.
 */
package com.mellanix.mobile.shared.internal.menu

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.openSideMenu
import com.app.telvovel.frames
import com.app.telvovel.read
import com.app.telvovel.type
import com.app.telvovel.word
import com.mellanix.mobile.shared.ui.home.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** The side menu opens from the header and opens its departments, categories and brands pages. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SideMenuJobTest {
    /**
     * JUnit creates a new test instance for every test, so every test gets its own StoreApp.
     */
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /** The menu's page is shown over the menu; back leaves it for the menu. */
    private fun back(home: android.app.Activity) {
        // Settling after back lets the menu lay out again before the next tap looks for its rows.
        home.onBackPressed()
        app.settle()
    }

    /**
     * What the menu's categories or brands page shows, read down to its end once its [rows] are in (the page
     * scrolls back to its top whenever its rows come in).
     */
    private fun readPage(rows: Int): List<String> {
        // With rows = 5, this waits until the adapter holds at least 7 items. The settle that
        // follows lets the page's jump back to its top finish before read scrolls down through it.
        val list = Screen.view<RecyclerView>(R.id.list)
        app.until("the menu page's rows") { list.adapter!!.itemCount >= rows + 2 }
        app.settle()
        return app.read(list)
    }

    @Test
    fun theMenuOpensDepartmentsCategoriesAndBrands() {
        val home = app.launch()
        // Before the menu opens, the main menu label is not on screen.
        assertFalse(Screen.texts().contains(word(R.string.main_menu)))
        app.openSideMenu()
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf(word(R.string.sign_in), word(R.string.home), word(R.string.departments))))

        Screen.tap(word(R.string.departments))
        app.settle()
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf(word(R.string.main_menu), word(R.string.all_departments), "Optics", "Camping", "Apparel")))
        // a department opens to its sections
        Screen.tap("Camping")
        app.settle()
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Tents", "Sleeping Bags")))
        back(home)

        // the menu's rows name their count once home has cached the catalog
        Screen.tap(Screen.texts().first { it.startsWith(word(R.string.categories)) })
        app.settle()
        // Each entry ends with its item count in parentheses, which shows the catalog was already
        // cached.
        val categories = readPage(rows = 5)
        assertTrue(categories.toString(), categories.containsAll(listOf(word(R.string.all_categories), "Spotting Scopes (1)", "Jackets (1)")))
        back(home)

        Screen.tap(Screen.texts().first { it.startsWith(word(R.string.brands)) })
        app.settle()
        val brands = readPage(rows = 3)
        assertTrue(brands.toString(), brands.containsAll(listOf(word(R.string.all_brands), "Clearview (3)", "Northpeak (2)", "Trailcraft (2)")))
    }

    /** A backspace in the categories page's filter keeps its erase icon while some text remains. */
    @Test
    fun theFilterKeepsItsEraseIconWhileTextRemains() {
        app.launch()
        app.openSideMenu()
        Screen.tap(Screen.texts().first { it.startsWith(word(R.string.categories)) })
        app.settle()
        // Typing key by key sends each letter as its own edit, as a keyboard would.
        app.type(R.id.filter, "Te", keyByKey = true)
        // the keyboard's backspace deletes the last letter
        Screen.view<EditText>(R.id.filter).text!!.delete(1, 2)
        app.settle()
        val filter = Screen.view<EditText>(R.id.filter)
        assertEquals("T", filter.text.toString())
        // compoundDrawablesRelative is ordered start, top, end, bottom, so index 2 is the end
        // drawable, which is where the erase icon sits.
        assertNotNull("the erase icon is gone", filter.compoundDrawablesRelative[2])
    }

    /** The store-sections link on a tablet opens home with its departments shown in the menu. */
    @Test
    fun homeOpenedForItsDepartmentsShowsThemInTheMenu() {
        app.launch()
        // The extra asks home to show its departments on opening, with no tap on the menu.
        app.open(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra(HomeActivity.EXTRA_SHOW_DEPARTMENTS, true))
        frames()

        assertTrue(Screen.texts().toString(),
            Screen.texts().containsAll(listOf(word(R.string.all_departments), "Optics", "Camping", "Apparel")))
    }
}
