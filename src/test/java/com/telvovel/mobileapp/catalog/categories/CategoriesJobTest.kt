package com.telvovel.mobileapp.catalog.categories

import com.app.telvovel.AppTestRunner
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.mellanix.mobile.shared.internal.menu.Shell
import com.telvovel.mobileapp.catalog.categories.activity.CategoriesActivity
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Job 5: from home, the categories page lists all categories and the featured ones; choosing one opens its products. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CategoriesJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun categoriesAreListedAndOneOpensItsProducts() {
        app.launch()
        // the last rows of the home's departments list
        Shell.scrollTo("View all categories ellipsis")
        app.settle()
        Screen.tap("View all categories ellipsis")
        val categories = app.follow()!!
        assertEquals(CategoriesActivity::class.java, categories.javaClass)

        app.until("the categories") { Shell.texts(categories).containsAll(listOf("Featured Categories", "Binoculars", "Tents", "All 6 Categories")) }
        Shell.scrollTo("All 6 Categories")
        app.settle()
        assertTrue(Shell.texts(categories).toString(), Shell.texts(categories).containsAll(listOf("Binoculars", "Spotting Scopes", "Tents", "Backpacking Tents")))
        Shell.scrollTo("Backpacking Tents")
        app.settle()
        assertTrue(Shell.texts(categories).toString(), Shell.texts(categories).containsAll(listOf("Backpacking Tents", "Sleeping Bags", "Jackets")))

        Screen.tap("Backpacking Tents")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductsListActivity::class.java.name, next.component?.className)
        assertEquals("backpacking-tents", next.getStringExtra("identifier"))
    }
}
