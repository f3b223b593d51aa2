/*
 * Preference holding a three-way value (true, false or unset), shown on a radio group and
 * persisted as the int 1, 0 or -1. Clicking the row cycles through true, false and unset, while
 * picking a radio chooses a value directly. Both paths ask the change listener first, then persist
 * and assign state. Assigning state always re-checks the matching radio, and it notifies a redraw
 * only when the value differs.
 */
package com.belritra.utils.preferences.dsl.views.custom

import android.content.Context
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.belritra.utils.preferences.dsl.R

internal class ThreeStateRadioPreference(context: Context) : Preference(context) {

    private var radioGroup: RadioGroup? = null

    var state: Boolean? = null
        set(value) {
            val stateChanged = value != field
            field = value

            syncRadioGroup(value)

            if (stateChanged) {
                notifyChanged()
            }
        }

    private val radioListener: (RadioGroup, Int) -> Unit

    init {
        widgetLayoutResource = R.layout.preference_three_state_radio
        radioListener = { _, id ->
            val state = radioStateFromId(id)
            if (!callChangeListener(state)) {
                // A rejected change re-checks the radio for the current state, undoing the user's
                // tap.
                syncRadioGroup(this@ThreeStateRadioPreference.state)
            } else {
                robustPersistInt(state.getIntRepresentation())
                this@ThreeStateRadioPreference.state = state
            }
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        radioGroup = (holder.findViewById(R.id.preference_radio_group) as? RadioGroup)
            ?.apply {
                setOnCheckedChangeListener { radioGroup, id -> radioListener(radioGroup, id) }
            }

        // The group may be bound after state was already set, so it is synced here.
        syncRadioGroup(state)
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        val defaultInt: Int = (defaultValue as? Boolean).getIntRepresentation()
        // Reading can throw if the key holds another type, and the value then falls back to unset;
        // for example, a default of true with nothing stored gives 1 and state true.
        val persisted = runCatching { getPersistedInt(defaultInt) }.getOrDefault(UNSET)
        state = toState(persisted)
    }

    override fun onClick() {
        val nextState = getNextState(state)

        if (callChangeListener(nextState)) {
            robustPersistInt(nextState.getIntRepresentation())
            state = nextState
        }
    }

    private fun syncRadioGroup(radioState: Boolean?) {
        radioGroup?.also {
            // Detaching the listener keeps check() from re-entering radioListener and persisting a
            // second time.
            it.setOnCheckedChangeListener(null)
            it.check(getLayoutId(radioState))
            it.setOnCheckedChangeListener { radioGroup, id -> radioListener(radioGroup, id) }
        }
    }

    private fun robustPersistInt(value: Int): Boolean {
        // Try to persist the information, and perform a PreferenceManager's fallback in case of failure
        var success = runCatching { persistInt(value) }

        if (success.isFailure) {
            // Clear the key that we're trying to persist, and retry
            preferenceManager.sharedPreferences.edit().also {
                it.remove(key)
                it.apply()
            }
            success = Result.success(persistInt(value))
        }

        return success.getOrDefault(false)
    }

    companion object {
        const val TRUE = 1
        const val FALSE = 0
        const val UNSET = -1

        private fun toState(value: Int): Boolean? =
            when (value) {
                FALSE -> false
                TRUE -> true
                else -> null
            }

        /**
         * Any other id, including the unset radio, maps to null.
         */
        private fun radioStateFromId(id: Int) =
            when (id) {
                R.id.preference_radio_on -> true
                R.id.preference_radio_off -> false
                else -> null
            }

        @IdRes
        private fun getLayoutId(value: Boolean?): Int =
            when (value) {
                true -> R.id.preference_radio_on
                false -> R.id.preference_radio_off
                null -> R.id.preference_radio_unset
            }

        private fun getNextState(value: Boolean?): Boolean? =
            when (value) {
                true -> false
                false -> null
                null -> true
            }

        private fun Boolean?.getIntRepresentation(): Int =
            when (this) {
                true -> TRUE
                false -> FALSE
                null -> UNSET
            }
    }
}
