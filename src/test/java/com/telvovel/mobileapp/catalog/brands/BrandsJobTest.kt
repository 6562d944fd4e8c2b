package com.telvovel.mobileapp.catalog.brands

import com.app.telvovel.R
import com.app.telvovel.AppTestRunner
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.mellanix.mobile.shared.internal.menu.Shell
import com.telvovel.mobileapp.catalog.brands.activity.BrandsActivity
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Job 6: from home, the brands page lists the brands; opening one goes to that brand's product list. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BrandsJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    private val featured = Shell.word(R.string.featured_somethings, Shell.word(R.string.brands))
    private val all = Shell.word(R.string.all_somethings, "3", Shell.word(R.string.brands))

    @Test
    fun brandsAreListedAndOneOpensItsProducts() {
        app.launch()
        Shell.scrollTo(Shell.word(R.string.view_all_brands_ellipsis))
        app.settle()
        Screen.tap(Shell.word(R.string.view_all_brands_ellipsis))
        val brands = app.follow()!!
        assertEquals(BrandsActivity::class.java, brands.javaClass)
        app.until("the brands") { Shell.texts(brands).containsAll(listOf(featured, all)) }

        Shell.scrollTo(all)
        app.settle()
        assertTrue(Shell.texts(brands).toString(), Shell.texts(brands).containsAll(listOf(all, "Clearview", "Northpeak", "Trailcraft")))

        Screen.tap("Northpeak")
        app.settle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductsListActivity::class.java.name, next.component?.className)
        assertEquals("northpeak", next.getStringExtra("identifier"))
    }
}
