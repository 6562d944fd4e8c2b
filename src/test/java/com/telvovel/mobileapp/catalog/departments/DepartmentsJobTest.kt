package com.telvovel.mobileapp.catalog.departments

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.catalog.departments.activity.DepartmentsActivity
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 4: the departments screen lists the store's departments; choosing one opens its product list. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class DepartmentsJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun departmentsAreListedAndOneOpensItsProducts() {
        val activity = app.open(DepartmentsActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.departments)
        app.until("the departments") { list.adapter?.itemCount == 3 }
        app.settle()

        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("Optics", "Camping", "Apparel"), rows)

        list.getChildAt(1).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProductsListActivity::class.java.name, next.component?.className)
        assertEquals("camping", next.getStringExtra("identifier"))
    }
}
