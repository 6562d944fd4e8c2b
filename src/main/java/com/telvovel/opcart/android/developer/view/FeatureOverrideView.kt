/*
 * Developer row that overrides one boolean preference. configure binds it to a key in
 * SharedPrefsDataStore. The switch shows whether an override exists, and the text field edits its
 * value. Turning the switch on stores false if the key is missing and listens for the Done action;
 * turning it off deletes the key and stops listening. configure must run first, since the switch
 * and the field both use the prefs and key it sets.
 */
package com.telvovel.opcart.android.developer.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import com.telvovel.opcart.android.R
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore

class FeatureOverrideView : RelativeLayout, TextView.OnEditorActionListener {

    private val titleView by lazy { findViewById<TextView>(R.id.featureTitle) }
    private val switchView by lazy { findViewById<Switch>(R.id.featureSwitch) }
    private val valueView by lazy { findViewById<EditText>(R.id.featureValue) }

    private var prefs: SharedPrefsDataStore? = null
    private var prefsKey: String? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.op_dev_feature_override_view, this)
        isEnabled = false
    }

    fun configure(title: CharSequence, key: String, prefs: SharedPrefsDataStore) {
        this.prefs = prefs
        this.prefsKey = key

        // A missing key reads as false, so the field shows "false" until updateListeners clears it
        // for an unchecked switch.
        val value: Boolean = prefs.getBoolean(key, false)

        titleView.text = title
        // The switch reflects whether the key exists, not its stored value.
        switchView.isChecked = prefs.hasKey(prefsKey)
        valueView.setText(value.toString())

        // Every toggle writes or removes the key through updateListeners, which is why "Saved" is
        // shown.
        switchView.setOnCheckedChangeListener { _, _ ->
            updateListeners()
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show()
        }

        updateListeners()

        valueView.error = null
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Saves only on the Done action, with either no key event or Enter, and only after
        // configure has set a key.
        return if (prefsKey != null && (event == null || event.keyCode == KeyEvent.KEYCODE_ENTER) && actionId == EditorInfo.IME_ACTION_DONE) {
            val text = valueView.text.toString()
            // Only the exact lowercase text is stored; "True" or "yes" deletes the override and
            // clears the field.
            if (text == "true" || text == "false") {
                prefs?.setBoolean(prefsKey, text.toBoolean())
            } else {
                prefs?.removePref(prefsKey)
                valueView.setText(null)
            }
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show()
            true
        } else {
            false
        }
    }

    private fun updateListeners() {
        if (switchView.isChecked) {
            // An existing stored value is kept; only a missing key is seeded with false.
            if (prefs?.hasKey(prefsKey) != true) {
                prefs?.setBoolean(prefsKey, false)
                valueView.setText("false")
            }

            valueView.setOnEditorActionListener(this)
        } else if (!switchView.isChecked) {
            prefs?.removePref(prefsKey)
            valueView.setText(null)
            valueView.setOnEditorActionListener(null)
        }
    }
}
