/*
 * Shows topic strings in a dropdown and passes each chosen string to a replaceable callback.
 */
package com.app.telvovel.views.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

class TopicsSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AbstractSpinnerView<String>(context, attrs) {

    private val adapter: ArrayAdapter<String> = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item)

    var onTopicSelect: (String) -> Unit = {}

    init {
        setAdapter(adapter)
        setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                // A null item is passed on as an empty string; the callback is read at selection
                // time, so one assigned after construction is still used.
                onTopicSelect.invoke(adapter.getItem(position) ?: "")
            }
            override fun onNothingSelected(parent: AdapterView<*>?){
                //nop
            }
        })
    }

    /**
     * Replaces the whole list rather than appending to it.
     */
    fun setTopics(topics: List<String>) {
        adapter.clear()
        adapter.addAll(topics)
    }


}
