package com.telvovel.mobileapp.catalog.brands

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.catalog.brands.activity.BrandsActivity
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 6: the brands screen lists the brands; opening one goes to that brand's product list. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class BrandsJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun brandsAreListedAndOneOpensItsProducts() {
        val activity = app.open(BrandsActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.list)
        app.until("the brands") { list.adapter?.itemCount == 3 }
        app.settle()

        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_catalog_item).text.toString() }
        assertEquals(listOf("Clearview", "Northpeak", "Trailcraft"), rows)

        list.getChildAt(1).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProductsListActivity::class.java.name, next.component?.className)
        assertEquals("northpeak", next.getStringExtra("identifier"))
    }
}
