/*
 * Opens the departments page by tapping a store link and checks its heading and three department
 * names. It then taps one department and checks the intent that was started. app.tapLink returns
 * the activity the link resolved to, and that activity must be DepartmentsActivity.
 */
package com.telvovel.mobileapp.catalog.departments

import com.app.telvovel.AppTestRunner
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.catalog.departments.activity.DepartmentsActivity
import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity
import com.telvovel.mobileapp.url.tapLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The store's departments page (a phone opens it from the store-sections link) lists them; one opens its products. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DepartmentsJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun departmentsAreListedAndOneOpensItsProducts() {
        assertEquals(DepartmentsActivity::class.java, app.tapLink("https://www.shop.example/departments.html").javaClass)
        // The failure message prints every visible text, so a missing name can be spotted at once.
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(listOf("Departments", "Optics", "Camping", "Apparel")))

        Screen.tap("Camping")
        app.settle()
        // The next started intent is read from the application's shadow, without running the
        // product list.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductsListActivity::class.java.name, next.component?.className)
        // The "Camping" row passes the slug "camping" as its identifier.
        assertEquals("camping", next.getStringExtra("identifier"))
    }
}
