package com.telvovel.mobileapp.catalog.categories

import com.app.telvovel.R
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

    private val featured = Shell.word(R.string.featured_somethings, Shell.word(R.string.categories))
    private val all = Shell.word(R.string.all_somethings, "6", Shell.word(R.string.categories))

    @Test
    fun categoriesAreListedAndOneOpensItsProducts() {
        app.launch()
        // the last rows of the home's departments list
        Shell.scrollTo(Shell.word(R.string.view_all_categories_ellipsis))
        app.settle()
        Screen.tap(Shell.word(R.string.view_all_categories_ellipsis))
        val categories = app.follow()!!
        assertEquals(CategoriesActivity::class.java, categories.javaClass)

        app.until("the categories") { Shell.texts(categories).containsAll(listOf(featured, "Binoculars", "Tents", all)) }
        Shell.scrollTo(all)
        app.settle()
        assertTrue(Shell.texts(categories).toString(), Shell.texts(categories).containsAll(listOf("Binoculars", "Spotting Scopes", "Tents", "Backpacking Tents")))
        Shell.scrollTo("Backpacking Tents")
        app.settle()
        assertTrue(Shell.texts(categories).toString(), Shell.texts(categories).containsAll(listOf("Backpacking Tents", "Sleeping Bags", "Jackets")))

        Screen.tap("Backpacking Tents")
        app.settle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductsListActivity::class.java.name, next.component?.className)
        assertEquals("backpacking-tents", next.getStringExtra("identifier"))
    }
}
