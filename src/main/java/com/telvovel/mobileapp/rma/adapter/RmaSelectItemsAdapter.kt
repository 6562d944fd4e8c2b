/*
 * Binds order items to rows where the user checks which items to return and how many units, with
 * bundle members marked as first, middle or last rows. Choices are kept in itemsState as (checked,
 * quantity) per adapter position, created on first bind as unchecked with the full returnable
 * quantity. The checkbox and count-spinner listeners write to that state and, for a bundle parent,
 * copy the value to the rows that follow it in the bundle; checkboxToggle runs after every
 * checkbox change. Final-sale items and items with nothing returnable show a message instead of
 * editable controls.
 */
package com.telvovel.mobileapp.rma.adapter

import android.util.SparseArray
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.app.telvovel.R
import com.app.telvovel.views.buttons.OpCheckBox
import com.mellanix.mobile.shared.core.model.order.OrderItem
import com.telvovel.mobileapp.account.orders.adapter.OrderCancellationAdapter.ItemBundlePosition
import com.telvovel.mobileapp.account.orders.view.ItemCountSpinner
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView

class RmaSelectItemsAdapter(
        items: List<OrderItem>,
        private val picturesManager: PicturesManager,
        private val checkboxToggle: () -> Unit)
    : SimpleAdapterKt<OrderItem>(R.layout.row_rma_item, list = items) {

	/**
	 * Keyed by position rather than by item, so each entry belongs to whichever item sits at that
	 * position.
	 */
	val itemsState = SparseArray<Pair<Boolean, Int>>()

	override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {

		val item = get(position)!!
		val itemView = holder.itemView

		val itemName: TextView = itemView.findViewById(R.id.tv_item_name)
		val ivImage: LoadingImageView = itemView.findViewById(R.id.iv_image)
		val spinnerItemCounts: ItemCountSpinner = itemView.findViewById(R.id.spinner_item_count)
		val vBundleFirst = itemView.findViewById<View>(R.id.v_bundle_first)
		val vBundleMiddle = itemView.findViewById<View>(R.id.v_bundle_middle)
		val vBundleLast = itemView.findViewById<View>(R.id.v_bundle_last)
		val cbOrderItem: OpCheckBox = itemView.findViewById(R.id.cb_order_item)
		val vCheckboxOverlay: View = itemView.findViewById(R.id.v_checkbox_overlay)
		val errors = itemView.findViewById<TextView>(R.id.tv_error)

		itemName.text = item.title
		picturesManager.loadSmallImage(ivImage, item.imageUrl, R.drawable.ic_no_photo_image, true, false)
		// A missing entry is created with the full returnable quantity and stored, so the
		// listeners below can read it with !!.
		var state = itemsState.get(position)

		if (state == null) {
			state = Pair(false, item.returnableQuantity)
			itemsState.put(position, state)
		}

		// The old listener is cleared before isChecked is restored, so a recycled row does not
		// fire it and overwrite another row's state.
		cbOrderItem.setOnCheckedChangeListener(null)
		cbOrderItem.isChecked = state.first
		cbOrderItem.isEnabled = true
		spinnerItemCounts.isEnabled = state.first
		spinnerItemCounts.setAmount(item.returnableQuantity)
		// Spinner indexes are quantity minus one: a saved quantity of 3 selects index 2, and
		// selectedItem.toInt() reads the count back.
		spinnerItemCounts.selectItem(state.second - 1)
		spinnerItemCounts.visibility = (item.returnableQuantity > 1).toVisibility()
		spinnerItemCounts.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
				// The position is read when the callback fires, so the update reaches the row's
				// current entry.
				val pos = holder.adapterPosition
				val state: Pair<Boolean, Int> = itemsState.get(pos)!!
				itemsState.put(pos, Pair<Boolean, Int>(state.first, spinnerItemCounts.selectedItem.toInt()))

				// Apply the selected count to the remaining items of the bundle
				val parentCheck = isBundleItem(item)
				if (parentCheck.first && parentCheck.second == ItemBundlePosition.PARENT) {
					// The bundle size is the number of '-'-separated parts in bundleHash, parent
					// included; with hash "a-b-c" and the parent at 4, positions 5 and 6 are
					// updated.
					val bundleCount = pos + item.bundleHash!!.split("-").size
					var k = pos + 1
					while (k < bundleCount) {
						itemsState.put(k, Pair<Boolean, Int>(state.first, spinnerItemCounts.selectedItem.toInt()))
						k++
					}
				}
			}

			override fun onNothingSelected(p0: AdapterView<*>?) {}
		})

		// A returnable quantity of zero or less takes the else branch, which hides both controls
		// and shows reasonUnreturnable.
		if (item.returnableQuantity > 0) {
			errors.visibility = View.GONE
			val parentCheck = isBundleItem(item)
			if (parentCheck.first) {
				vBundleFirst.visibility = View.GONE
				vBundleMiddle.visibility = View.GONE
				vBundleLast.visibility = View.GONE
				when (parentCheck.second) {
					ItemBundlePosition.PARENT -> {
						cbOrderItem.visibility = View.VISIBLE
						vBundleFirst.visibility = View.VISIBLE
					}
					ItemBundlePosition.MIDDLE -> {
						cbOrderItem.visibility = View.GONE
						vBundleMiddle.visibility = View.VISIBLE
					}
					ItemBundlePosition.LAST -> {
						cbOrderItem.visibility = View.GONE
						vBundleLast.visibility = View.VISIBLE
					}
					else -> {
						cbOrderItem.visibility = View.VISIBLE
					}
				}
			} else {
				vBundleFirst.visibility = View.GONE
				vBundleMiddle.visibility = View.GONE
				vBundleLast.visibility = View.GONE
				cbOrderItem.visibility = View.VISIBLE
			}
			cbOrderItem.setOnCheckedChangeListener { buttonView, isChecked ->
				val pos = holder.adapterPosition
				val state: Pair<Boolean, Int> = itemsState.get(pos)!!
				itemsState.put(pos, Pair<Boolean, Int>(isChecked, state.second))
				// Checking a bundle parent also checks its child items
				var parentCheck = isBundleItem(item)
				if (parentCheck.first && parentCheck.second == ItemBundlePosition.PARENT) {
					val bundleCount = position + item.bundleHash!!.split("-").size
					var k = position + 1
					while (k < bundleCount) {
						itemsState.put(k, Pair<Boolean, Int>(isChecked, state.second))
						k++
					}
				}

				spinnerItemCounts.isEnabled = isChecked
				checkboxToggle()
			}

			// Toggles the checkbox only while it is enabled, so tapping a final-sale row changes
			// nothing.
			vCheckboxOverlay.setOnClickListener({ v: View? -> if (cbOrderItem.isEnabled) cbOrderItem.isChecked = !cbOrderItem.isChecked });

			// Only parent and non-bundle rows get the final-sale message; the checkbox is
			// disabled, but its saved state stays in itemsState.
			if (item.isFinalSale && (parentCheck.second == ItemBundlePosition.PARENT || parentCheck.second == ItemBundlePosition.NONE)) {
				errors.visibility = true.toVisibility()
				errors.setText(R.string.rma_final_sale_message)

				spinnerItemCounts.visibility = false.toVisibility()
				cbOrderItem.setEnabled(false)
			}
		} else {
			spinnerItemCounts.visibility = View.GONE
			cbOrderItem.visibility = View.GONE
			errors.visibility = View.VISIBLE
			errors.text = item.reasonUnreturnable
		}
	}

	/**
	 * Bundle parent wins over last item, so a parent is always PARENT; items outside a bundle get
	 * (false, NONE).
	 */
	fun isBundleItem(item: OrderItem): Pair<Boolean, ItemBundlePosition> {
		if (item.isBundleItem) {
			if (item.isBundleParent) {
				return Pair(true, ItemBundlePosition.PARENT);
			} else if (item.isLastBundleItem) {
				return Pair(true, ItemBundlePosition.LAST);
			} else {
				return Pair(true, ItemBundlePosition.MIDDLE);
			}
		} else {
			return Pair(false, ItemBundlePosition.NONE)
		}
	}

}
