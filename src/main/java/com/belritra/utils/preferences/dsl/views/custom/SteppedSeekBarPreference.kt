/*
 * Integer seek bar whose handle moves in fixed-size steps. SeekBarPreference works on step
 * indices, while storage, the label and selectedValue use index times step. The step comes from
 * the SteppedSeekBarPreference_step attribute, with a default of 1, and its setter rescales min
 * and max between the two units.
 */
package com.belritra.utils.preferences.dsl.views.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import androidx.preference.R
import androidx.preference.SeekBarPreference

class SteppedSeekBarPreference
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.seekBarPreferenceStyle,
        defStyleRes: Int = 0,
    ) : SeekBarPreference(context, attrs, defStyleAttr, defStyleRes) {
        private var labelText: TextView? = null

        // The bounds are first turned back into real units with the old step, then divided by the
        // new one using integer division; for example, max 20 at step 5 is 100, and switching to
        // step 4 gives 25.
        var step = 1
            set(step) {
                max *= field
                min *= field
                field = step
                updateMin()
                updateMax()
            }

        val selectedValue: Int
            get() = value * step

        // Runs after the superclass has read min and max from attributes, so those are given in
        // real units and converted to indices here; for example, max 100 with step 10 becomes 10.
        init {
            context.obtainStyledAttributes(
                attrs,
                com.belritra.utils.preferences.dsl.R.styleable.SteppedSeekBarPreference,
                defStyleAttr,
                defStyleRes,
            ).also {
                step = it.getInteger(com.belritra.utils.preferences.dsl.R.styleable.SteppedSeekBarPreference_step, 1)
                it.recycle()
            }
            updatesContinuously = true
        }

        private fun updateMin() {
            // Divides the bound that the step setter scaled back from indices. For example,
            // min 10 with step 5 becomes 2.
            min = min / step
        }

        private fun updateMax() {
            max = max / step
        }

        /**
         * Persist the integer by multiplying it with the step value.
         */
        override fun persistInt(valueInt: Int): Boolean {
            updateLabel()
            // Index 4 with step 25 is stored as 100; when reading, the stored value is divided by
            // step again.
            return super.persistInt(valueInt * step)
        }

        // Fetch the stored persisted int divided by the step value
        override fun getPersistedInt(defaultReturnValue: Int): Int = super.getPersistedInt(defaultReturnValue) / step

        override fun onBindViewHolder(view: PreferenceViewHolder) {
            super.onBindViewHolder(view)
            labelText = view.findViewById(R.id.seekbar_value) as? TextView
            updateLabel()
        }

        private fun updateLabel() {
            // The label shows the real value rather than the index.
            val displayed = value * step
            labelText?.text = displayed.toString()
        }
    }
