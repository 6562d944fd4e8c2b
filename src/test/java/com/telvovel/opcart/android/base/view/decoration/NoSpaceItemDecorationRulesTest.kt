/*
 * The test builds a RecyclerView with NoSpaceItemDecoration and three fixed rows. It measures and
 * lays the list out by hand with exact sizes, then compares each row's top with the previous row's
 * bottom.
 */
package com.telvovel.opcart.android.base.view.decoration

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Neighbouring rows of a list with this decoration overlap by a pixel each. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoSpaceItemDecorationRulesTest {

    @Test
    fun neighbouringRowsArePulledTogether() {
        val context = RuntimeEnvironment.getApplication()
        val rows = RecyclerView(context)
        rows.layoutManager = LinearLayoutManager(context)
        rows.addItemDecoration(NoSpaceItemDecoration())
        rows.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 10) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun getItemCount() = 3
        }
        // Exact specs of 100 by 100 leave room for all three rows, so each one is laid out as a
        // child.
        rows.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 100, 100)

        assertEquals(3, rows.childCount)
        // each row gives up a pixel at its bottom and the next at its top
        assertEquals(-2, rows.getChildAt(1).top - rows.getChildAt(0).bottom)
        assertEquals(-2, rows.getChildAt(2).top - rows.getChildAt(1).bottom)
    }
}
