/*
 * Binds the search bar row by putting the item's text into the search view and forwarding later
 * edits and search start to the creator's callbacks.
 */
package com.telvovel.mobileapp.helpcenter.adapter

import android.view.View

import com.app.telvovel.R
import com.app.telvovel.views.textviews.OpSearchViewV2

class SearchHeaderVH(
    itemView: View,
    private val onInitiatedListener: () -> Unit,
    private val onTextChangeListener: (String) -> Unit,
) : HelpCenterVH(itemView) {

    private val searchView: OpSearchViewV2 =
        itemView.findViewById(R.id.opSearchViewHelpCenterSearchHeader)

    override fun bind(item: HelpCenterAdapterItem) {
        (item as HelpCenterAdapterItem.SearchHeader).apply {
            // Avoid firing onTextChangeListener while we're binding the initial text.
            searchView.setListeners { _ -> }

            searchView.setText(searchText)

            // Begin forwarding changes to the listener.
            searchView.setListeners { text -> onTextChangeListener(text) }
            // Both listeners are replaced on every bind.
            searchView.setInitiatedListener { onInitiatedListener() }
        }
    }
}
