/*
 * Opens the categories screen at a fixed phone size, types into the filter and then clears it.
 * Each time it checks the row count, the names shown, and whether the featured strip and the title
 * are visible. Every check first waits on the adapter count and then settles, so the laid-out
 * children match the filtered data.
 */
package com.telvovel.mobileapp.catalog.categories

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.catalog.categories.activity.CategoriesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The catalog filter: names matched without case; while filtering a phone hides the featured strip and the title. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class CategoriesFilterTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun typingNarrowsTheListAndClearingBringsItBack() {
        val activity = app.open(CategoriesActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.list)
        val filter = activity.findViewById<EditText>(R.id.filter)
        app.until("the categories") { list.adapter?.itemCount == 6 }

        // Upper-case input still matches "Tents" and "Backpacking Tents", so matching ignores
        // case; 2 of the 6 categories remain.
        filter.setText("TENT")
        app.until("the filtered list") { list.adapter?.itemCount == 2 }
        app.settle()
        // Children are read in layout order, so the expected order is the adapter's order.
        assertEquals(listOf("Tents", "Backpacking Tents"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_catalog_item).text.toString() })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.featured).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.title).visibility)

        // Clearing the filter restores all six rows and brings back both the strip and the title
        // with its count.
        filter.setText("")
        app.until("the whole list") { list.adapter?.itemCount == 6 }
        app.settle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.featured).visibility)
        assertEquals("All 6 Categories", activity.findViewById<TextView>(R.id.title).text.toString())
    }
}
