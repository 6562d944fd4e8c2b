/*
 * A ConstraintLayout for picking a quantity from 1 to 999. The user can type it into an edit
 * field, step it with minus and plus buttons, or see it read-only as "Qty:" text. The buttons only
 * rewrite the edit field's text. Every text change feeds one state flow, which is debounced and
 * validated in a single collector. That collector either commits the number to currentValue and
 * notifies the listener, or restores the last value and shows an error. setValue writes to
 * whichever display is visible, so it should follow setEnabledInput.
 */
package com.mellanix.mobile.shared.internal.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.ViewQuantityPickerBinding
import com.mellanix.mobile.shared.internal.ext.hideKeyboard
import com.mellanix.mobile.shared.internal.ext.onTextChanged
import com.mellanix.mobile.shared.internal.ext.toInvisible
import com.mellanix.mobile.shared.internal.ext.toVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class QuantityPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewQuantityPickerBinding = ViewQuantityPickerBinding.inflate(
        LayoutInflater.from(context), this
    )

    private var onValueChanged: ((Int) -> Unit)? = null

    private var currentValue: Int = 0

    /**
     * Both this and currentValue start at 0, so the initial emission is skipped by the collector's
     * inequality check.
     */
    private val inputFlow = MutableStateFlow(0)
    private var inputJob: Job? = null

    init {
        setupInputFieldListener()
        setupPlusAndMinusButtons()
    }

    /**
     * The error stays visible until numeric text is entered again, because the text listener then
     * calls clearError.
     */
    fun setError(text: String) {
        binding.tvQuantityPickerError.text = text
        binding.tvQuantityPickerError.visibility = View.VISIBLE
    }

    private fun clearError() {
        binding.tvQuantityPickerError.text = ""
        binding.tvQuantityPickerError.visibility = View.GONE
    }

    fun setValue(value: Int) {
        this.currentValue = value
        // These rules match the collector's, so a value of 1 disables minus and 999 disables plus.
        binding.ibQuantityPickerMinus.isEnabled = this.currentValue > 1
        binding.ibQuantityPickerPlus.isEnabled = this.currentValue < 999

        if (binding.tvQuantityPickerValue.isVisible)
            binding.tvQuantityPickerValue.text = "Qty:$currentValue"
        else
            binding.etQuantityPickerInput.setText(currentValue.toString())
    }

    fun setEnabledInput(enabled: Boolean) {
        // The display that is about to be shown is filled with the current value before the
        // visibility switch.
        if (enabled) binding.etQuantityPickerInput.setText(currentValue.toString())
        else binding.tvQuantityPickerValue.text = "Qty:$currentValue"

        binding.etQuantityPickerInput.visibility = (!enabled).toInvisible()
        binding.ibQuantityPickerMinus.visibility = (!enabled).toInvisible()
        binding.ibQuantityPickerPlus.visibility = (!enabled).toInvisible()
        binding.tvQuantityPickerValue.visibility = (!enabled).toVisible()
    }

    fun setOnValueChangedLister(listener: (Int) -> Unit) {
        this.onValueChanged = listener
    }

    /**
     * Returns the last committed value, not text typed within the debounce second.
     */
    fun getValue() = this.currentValue

    @SuppressLint("CheckResult")
    private fun setupInputFieldListener() {
        binding.etQuantityPickerInput.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(100)
                        binding.etQuantityPickerInput.selectAll()
                    }
            }

            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clearFocus()
                    this@QuantityPickerView.context.hideKeyboard(v)
                    true
                } else false
            }

            // Empty or non-numeric text is ignored, so the flow keeps its previous number and
            // nothing new is committed.
            onTextChanged { input ->
                input.toString().toIntOrNull()?.let {
                    inputFlow.value = it
                    clearError()
                }
            }
        }

        inputJob?.cancel()
        // The one-second debounce delivers only the number left after typing pauses, so quickly
        // typing 1, 12, 120 yields just 120. distinctUntilChanged then drops a repeat of the same
        // number.
        inputJob = CoroutineScope(Dispatchers.Main).launch {
            inputFlow
                .debounce(1000)
                .distinctUntilChanged()
                .collect { input ->
                    if (currentValue != input) {
                        if (input in 1..999) {
                            currentValue = input
                            binding.ibQuantityPickerMinus.isEnabled = currentValue > 1
                            binding.ibQuantityPickerPlus.isEnabled = currentValue < 999
                            onValueChanged?.invoke(input)
                        } else if (input < 1) {
                            // The text is restored before setError because the text listener
                            // clears the error on numeric text. For example, with a current value
                            // of 5 and 1500 typed, the field returns to 5 and the error shows. The
                            // 5 that re-enters the flow equals currentValue, so it does nothing.
                            binding.etQuantityPickerInput.setText(currentValue.toString())
                            setError(context.getString(R.string.error_text_enter_more_than_0))
                        } else {
                            binding.etQuantityPickerInput.setText(currentValue.toString())
                            setError(context.getString(R.string.error_text_enter_less_than_999))
                        }

                        binding.etQuantityPickerInput.clearFocus()
                        context.hideKeyboard(this@QuantityPickerView)
                    }
                }
        }
    }

    private fun setupPlusAndMinusButtons() {
        binding.ibQuantityPickerMinus.setOnClickListener {
            // This reads the field's text, not the committed value. At 1 it stays 1, but empty
            // text parses to 0 and becomes -1, which the collector rejects with the more-than-0
            // error.
            val currentValue = binding.etQuantityPickerInput.text.toString().toIntOrNull() ?: 0
            val newValue = if (currentValue == 1) currentValue else currentValue - 1
            binding.etQuantityPickerInput.setText(newValue.toString())
        }

        binding.ibQuantityPickerPlus.setOnClickListener {
            // There is no upper bound here, so 999 becomes 1000 and the collector rejects it with
            // the less-than-999 error.
            var currentValue = binding.etQuantityPickerInput.text.toString().toIntOrNull() ?: 0
            binding.etQuantityPickerInput.setText((++currentValue).toString())
        }
    }
}
