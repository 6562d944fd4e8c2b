package com.telvovel.mobileapp.catalog.categories

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.catalog.categories.activity.CategoriesActivity
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 5: the categories screen lists all categories and the featured ones; choosing one opens its product list. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class CategoriesJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun categoriesAreListedAndOneOpensItsProducts() {
        val activity: FragmentActivity = app.open(CategoriesActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.list)
        app.until("the categories") { list.adapter?.itemCount == 6 }
        app.settle()

        assertEquals("All 6 Categories", activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(listOf("Binoculars", "Spotting Scopes", "Tents", "Backpacking Tents", "Sleeping Bags", "Jackets"),
            texts(list, R.id.tv_catalog_item))
        assertEquals(listOf("Binoculars", "Tents", "Sleeping Bags"), texts(activity.findViewById(R.id.featured), R.id.tv_item_name))

        list.getChildAt(2).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProductsListActivity::class.java.name, next.component?.className)
        assertEquals("tents", next.getStringExtra("identifier"))
    }
}
