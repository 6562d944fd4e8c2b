/*
 * Binds one row per product specification, showing its name and the values chosen for it, and
 * opens a multi-choice dialog when the value text is tapped. Confirming the dialog applies only
 * the changed choices to the shared variantFilter and publishes that filter through
 * onFilterUpdate. It also writes a comma-joined label back into selectedSpecTexts and the row.
 * setVariantFilter swaps in a new filter, rebuilds the labels from it and rebinds every row.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.recyclerview

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.telvovel.R
import com.app.telvovel.modul.VariantFilter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.commons.legacy.models.product.Specification

class SpecificationAdapterKt(
        specifications: List<Specification>,
        private var variantFilter: VariantFilter)
    : SimpleAdapterKt<Specification>(R.layout.specifications_row,
        list=specifications){

        /**
         * Backing field, exposed read-only through onFilterUpdate().
         */
        private val onFilterUpdate = MutableLiveData<VariantFilter>()
        /**
         * Maps a specification slug to the label shown in its row; a missing slug means the row
         * shows the "all" string.
         */
        var selectedSpecTexts: MutableMap<String, String> = mutableMapOf()


    fun onFilterUpdate(): LiveData<VariantFilter> {
        return onFilterUpdate
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
            val  specification = get(position)?: return
            holder.let {

                val titleTv = holder.itemView.findViewById<TextView>(R.id.item_title)
                titleTv?.text = specification.name

                val actionTextView = holder.itemView.findViewById<TextView>(R.id.specificationValuesTv)
                if(selectedSpecTexts[specification.slug] != null){
                    actionTextView.text = selectedSpecTexts[specification.slug]

                }else{
                    actionTextView.setText(R.string.all)
                }
                // Views are recycled, so each bind replaces the listener with one that captures
                // this row's specification and TextView.
                actionTextView.setOnClickListener {

                    showSpecificationDialog(holder.itemView.context, specification) {
                        selectedSpecTexts.put(specification.slug, it)
                        actionTextView.text = it
                    }

                }


            }
    }

    fun setVariantFilter(filter: VariantFilter) {
        variantFilter = filter
        // Labels picked earlier through the dialog are dropped unless the new filter's map also
        // holds them.
        selectedSpecTexts = filter.getSelectedFiltersMap()
        notifyDataSetChanged()
    }

    private fun showSpecificationDialog(
        context: Context,
        specification: Specification,
        specificationSelected: (String) -> Unit) {
        val specValues = specification.values
        // Two arrays run parallel to specValues: the display texts, and the checked states read
        // from variantFilter when the dialog opens.
        val variantFilterSpecs = arrayOfNulls<String>(specValues.size)
        val selectedFilterSpecs = BooleanArray(specValues.size)
        for (j in variantFilterSpecs.indices) {
            variantFilterSpecs[j] = specValues[j].value
            selectedFilterSpecs[j] = variantFilter.isChecked(specification, specValues[j])
        }
        // The dialog keeps selectedFilterSpecs up to date as items are toggled
        MaterialAlertDialogBuilder(context)
            .setTitle(specification.title)
            .setMultiChoiceItems(variantFilterSpecs, selectedFilterSpecs) { _, _, _ ->
                // variantFilter changes when OK is pressed, not on every toggle.
            }
            .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int ->
                val selectedSpecifications = StringBuilder()
                for (j in specValues.indices) {
                    // Only values whose state differs from variantFilter are checked or unchecked,
                    // so values left unchanged are not applied again.
                    if (selectedFilterSpecs[j] != variantFilter.isChecked(specification, specValues[j])) {
                        if (selectedFilterSpecs[j]) {
                            variantFilter.check(specValues[j], specification.slug)
                        } else {
                            variantFilter.uncheck(specValues[j], specification.slug)
                        }
                    }
                    if (selectedFilterSpecs[j]) {
                        if (selectedSpecifications.isNotEmpty()) {
                            selectedSpecifications.append(", ")
                        }
                        selectedSpecifications.append(variantFilterSpecs[j])
                    }
                    // This posts once per value. LiveData coalesces pending posts, so observers
                    // usually see the final filter.
                    onFilterUpdate.postValue(variantFilter)
                }
                // With values A, B and C where A and C are checked, the label is "A, C". With
                // nothing checked, it falls back to the "all" string.
                val formattedFilterValue: String = if (selectedSpecifications.toString().isEmpty()) {
                    context.getString(R.string.all)
                } else {
                    selectedSpecifications.toString()
                }
                // The callback stores the label under the specification slug and shows it in the
                // row.
                specificationSelected(formattedFilterValue)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
