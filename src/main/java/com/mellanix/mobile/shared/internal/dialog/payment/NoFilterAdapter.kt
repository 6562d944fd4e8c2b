/*
 * An ArrayAdapter whose filter never narrows its list, so any view filtering through it keeps
 * showing every item passed to the constructor.
 */
package com.mellanix.mobile.shared.internal.dialog.payment

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom

internal class NoFilterAdapter<T>(
    context: Context, resource: Int, private val objects: List<T>
) : ArrayAdapter<T>(context, resource, objects) {

    override fun getFilter(): Filter {
        return object  : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                results.values = AnalyticsOpenedFrom.data
                // The count stays the adapter's full item count, whatever the constraint.
                results.count = count
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The results are ignored, and the views are redrawn from the unchanged list.
                notifyDataSetChanged()
            }
        }

    }

    val items: List<T>
        get() =  objects
}
