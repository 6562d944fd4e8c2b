/*
 * Adds a brand that is marked featured but has an empty images array to the server's store data,
 * then opens the brands screen. It checks that the featured strip still shows only the two brands
 * that were featured before. The test waits for the row count first, so the new brand is known to
 * be loaded before the strip is read.
 */
package com.telvovel.mobileapp.catalog.brands

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.google.gson.JsonParser
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.catalog.brands.activity.BrandsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Featured brands need a picture as well: a featured brand without one is listed but kept out of the featured strip. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class BrandsFeaturedTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun aFeaturedBrandWithoutAPictureIsNotFeatured() {
        // The brand is added to the server's data before the activity opens, so the screen's first
        // fetch already includes it.
        app.server.store().data.getAsJsonArray("brands").add(JsonParser.parseString(
            """{"brand_id": "13", "short_name": "Bareback", "full_name": "Bareback", "url": "bareback", "featured": true, "images": []}"""))

        val activity = app.open(BrandsActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.list)
        val featured = activity.findViewById<RecyclerView>(R.id.featured)
        // Three seeded brands plus the added one make four rows, and waiting on that count proves
        // the new brand reached the list.
        app.until("the brands") { list.adapter?.itemCount == 4 }
        app.settle()

        // Reads the name of every laid-out child of the strip, in on-screen order.
        assertEquals(listOf("Clearview", "Northpeak"),
            (0 until featured.childCount).map { featured.getChildAt(it).findViewById<TextView>(R.id.tv_item_name).text.toString() })
    }
}
