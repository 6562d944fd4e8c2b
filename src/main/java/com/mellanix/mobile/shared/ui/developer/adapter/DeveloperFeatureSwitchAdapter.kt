/*
 * Shows each developer feature switch as one row, either an editable text value or a boolean
 * override toggle with Yes/No radio buttons. submitData rebuilds the whole list from the
 * preferences and the given remote config, then redraws every row. After that, each ViewHolder
 * writes the user's edits both to prefs and into the bound DeveloperSwitch. The in-memory items
 * therefore match what is stored until the next submitData replaces them.
 */
package com.mellanix.mobile.shared.ui.developer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.core.model.developer.DeveloperSwitch
import com.mellanix.mobile.shared.databinding.ItemDeveloperFeatureSwitchBinding
import org.koin.java.KoinJavaComponent.inject

/**
 * Feature switches of the developer screen. A switch stored in the preferences overrides the
 * remote-config value under the same key; turning the override off (or restoring a text) removes
 * the stored value, so the remote value applies again.
 */
class DeveloperFeatureSwitchAdapter : RecyclerView.Adapter<DeveloperFeatureSwitchAdapter.ViewHolder>() {

    /**
     * Koin resolves this lazily the first time it is read, which is inside submitData before any
     * row exists.
     */
    private val prefs: PrefsDataStore by inject(PrefsDataStore::class.java)
    private var items: List<DeveloperSwitch> = emptyList()

    fun submitData(config: RemoteConfig) {
        // Every call builds fresh DeveloperSwitch objects, so any state held by the old items is
        // dropped, and notifyDataSetChanged rebinds all rows.
        items = DeveloperSwitch.getListOfFeatureSwitch(prefs, config)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemDeveloperFeatureSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ItemDeveloperFeatureSwitchBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeveloperSwitch) = with(binding) {
            featureSwitchTitle.setText(item.title)
            // A row is text when either string state is set, even if the other is null. Exactly
            // one container is shown, because a recycled holder may have shown the other kind
            // before.
            val isText = item.defaultStringState != null || item.currentStringState != null
            featureSwitchStringContainer.isVisible = isText
            featureSwitchBooleanContainer.isVisible = !isText
            if (isText) bindText(item) else bindBoolean(item)
        }

        private fun bindText(item: DeveloperSwitch) = with(binding) {
            // The stored override is shown in preference to the default text.
            featureSwitchStringValue.setText(item.currentStringState ?: item.defaultStringState)
            featureSwitchStringSave.setOnClickListener {
                // A null editable becomes an empty string, so validation always gets a non-null
                // text.
                val text = featureSwitchStringValue.text?.toString().orEmpty()
                // Nothing is stored when isStringTextValid rejects the text. The preference is
                // written before the item, so both hold the same value afterwards.
                if (item.isStringTextValid(text, featureSwitchStringValueContainer)) {
                    prefs.setString(item.key, text)
                    item.currentStringState = text
                }
            }
            featureSwitchStringRestore.setOnClickListener {
                // The key is removed rather than set to the default, which lets the remote value
                // apply again. The field then shows the default text.
                prefs.removePref(item.key)
                item.currentStringState = null
                featureSwitchStringValue.setText(item.defaultStringState)
            }
        }

        private fun bindBoolean(item: DeveloperSwitch) = with(binding) {
            // Listeners are cleared first so setting the bound state does not write preferences.
            featureSwitch.setOnCheckedChangeListener(null)
            featureSwitchRadioButtons.setOnCheckedChangeListener(null)
            // The toggle shows whether an override exists, not its value. For example,
            // currentState false gives a checked toggle with No selected.
            featureSwitch.isChecked = item.currentState != null
            // The effective value is the override, else the default. When both are null, No is
            // selected.
            featureSwitchRadioButtons.check(
                if (item.currentState ?: item.defaultState == true) R.id.featureSwitchYes else R.id.featureSwitchNo
            )
            // Yes and No can be changed only while an override is on.
            setRadioButtonsEnabled(featureSwitch.isChecked)

            featureSwitch.setOnCheckedChangeListener { _, overridden ->
                if (overridden) {
                    // The radios are disabled while the override is off, so the choice stored here
                    // is the effective value shown before the toggle was turned on.
                    val value = featureSwitchYes.isChecked
                    prefs.setBoolean(item.key, value)
                    item.currentState = value
                } else {
                    prefs.removePref(item.key)
                    item.currentState = null
                    // Resetting the radios fires the radio listener, but that listener writes
                    // nothing because the toggle is already unchecked at this point.
                    featureSwitchRadioButtons.check(if (item.defaultState == true) R.id.featureSwitchYes else R.id.featureSwitchNo)
                }
                setRadioButtonsEnabled(overridden)
            }
            featureSwitchRadioButtons.setOnCheckedChangeListener { _, checkedId ->
                if (featureSwitch.isChecked) {
                    val value = checkedId == R.id.featureSwitchYes
                    prefs.setBoolean(item.key, value)
                    item.currentState = value
                }
            }
        }

        private fun setRadioButtonsEnabled(enabled: Boolean) = with(binding) {
            featureSwitchYes.isEnabled = enabled
            featureSwitchNo.isEnabled = enabled
        }
    }
}
