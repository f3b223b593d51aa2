package com.belritra.utils.preferences.dsl.views.custom

import android.content.Context
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.preference.R
import androidx.preference.SeekBarPreference
import kotlin.math.roundToInt

/**
 * Preference for floating point numbers. The seek bar works on integer steps, while the value
 * is persisted as a float (step index multiplied with [step]).
 */
class FloatSteppedSeekbarPreference(context: Context) : SeekBarPreference(context) {
    var minFloat = 0f
        set(value) {
            field = value
            updateMin()
        }

    /**
     * Both integer bounds depend on step, so both are recomputed. For example, maxFloat 1.0 with
     * step 0.25 gives max 4.
     */
    var step = 0.1f
        set(value) {
            field = value
            updateMin()
            updateMax()
        }

    var maxFloat = 1.0f
        set(value) {
            field = value
            updateMax()
        }

    val valueFloat: Float
        get() = (value * step)

    private var labelText: TextView? = null

    init {
        updatesContinuously = true
        updateMin()
        updateMax()
    }

    private fun updateMin() {
        // Rounds to the nearest step index. For example, minFloat 0.3 with step 0.1 gives min 3.
        min = (minFloat / step).roundToInt()
    }

    private fun updateMax() {
        max = (maxFloat / step).roundToInt()
        // The minimum may have been limited by the previous maximum, so apply it again.
        min = (minFloat / step).roundToInt()
    }

    /**
     * Persist the integer by multiplying it with the step value.
     */
    override fun persistInt(valueInt: Int): Boolean {
        updateLabel()
        // Stores the float, not the index: index 7 with step 0.1 is saved as 0.7.
        return super.persistFloat(valueInt * step)
    }

    // Fetch the stored persisted float as a (transformed) int
    override fun getPersistedInt(defaultReturnValue: Int): Int =
        (super.getPersistedFloat(defaultReturnValue * step) / step).roundToInt()

    override fun onBindViewHolder(view: PreferenceViewHolder) {
        super.onBindViewHolder(view)
        labelText = view.findViewById(R.id.seekbar_value) as? TextView
        updateLabel()
    }

    override fun setDefaultValue(defaultValue: Any?) {
        if (defaultValue is Number) {
            // The default is given as a float and converted to a step index, so 0.5 with step 0.1
            // becomes 5. Non-numeric defaults are ignored.
            super.setDefaultValue((defaultValue.toFloat() / step).roundToInt())
        }
    }

    private fun updateLabel() {
        val displayed = value * step
        // The label shows value × step with two decimals.
        labelText?.text = String.format("%.2f".format(displayed))
    }
}
