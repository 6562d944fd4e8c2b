/*
 * The test checks how BaseAdapter announces an appended page. A minimal String adapter is built
 * from four rows, an observer records the inserted and changed notifications, and then two rows
 * are appended. The test expects the items to be joined in order and a single insertion to be
 * announced.
 */
package com.telvovel.opcart.android.base.adapter

import android.app.Application
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A page appended to the rows a list already holds is announced as rows inserted at its end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseAdapterRulesTest {

    /**
     * Binds each row's text from get(position), just enough to make a concrete adapter.
     */
    private class Names(items: List<String>) : BaseAdapter<String, RecyclerView.ViewHolder>(items) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = get(position)
        }
    }

    @Test
    fun aNextPageIsInsertedAfterTheRowsHeld() {
        val adapter = Names(listOf("a", "b", "c", "d"))
        val announced = mutableListOf<String>()
        // Only insertions and changes are recorded, so a rebind of the held rows would show up as
        // a changed entry.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                announced += "inserted $positionStart+$itemCount"
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                announced += "changed $positionStart+$itemCount"
            }
        })

        adapter.append(listOf("e", "f"))

        assertEquals(listOf("a", "b", "c", "d", "e", "f"), adapter.items)
        // Four rows were held and two were added, so the insertion starts at 4 with a count of 2.
        // No changed entry means the existing rows were not announced again.
        assertEquals(listOf("inserted 4+2"), announced)
    }
}
