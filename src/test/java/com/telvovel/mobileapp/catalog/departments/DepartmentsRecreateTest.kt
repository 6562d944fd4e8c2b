/*
 * Builds the departments activity directly and waits for its three rows. It then recreates the
 * activity as a configuration change would and checks the new instance. The new instance must hold
 * exactly one departments fragment and still show three rows. A count above one fails the test,
 * which catches a screen that adds its fragment again beside the restored one.
 */
package com.telvovel.mobileapp.catalog.departments

import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.catalog.departments.activity.DepartmentsActivity
import com.telvovel.mobileapp.catalog.departments.fragment.DepartmentsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A recreated departments screen keeps the one restored fragment and the activity-scoped list. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class DepartmentsRecreateTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    @Test
    fun recreatingKeepsOneFragmentAndTheList() {
        val controller = Robolectric.buildActivity(DepartmentsActivity::class.java).setup()
        app.until("the departments") { controller.get().findViewById<RecyclerView>(R.id.departments).adapter?.itemCount == 3 }

        // recreate() keeps the same controller, which now holds the new activity instance, so
        // get() must be called after it.
        val activity = controller.recreate().get()
        app.settle()

        assertEquals(1, activity.supportFragmentManager.fragments.count { it is DepartmentsFragment })
        // There is no until wait here, so the three rows must already be present once the
        // recreated screen settles.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.departments).adapter?.itemCount)
    }
}
