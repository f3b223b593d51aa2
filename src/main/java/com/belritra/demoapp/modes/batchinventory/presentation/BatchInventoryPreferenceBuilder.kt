/*
 * Builds the batch inventory settings screen with the preference DSL: one category holds a regex
 * filter and three clustering switches, and another holds a switch for each symbology. Every key
 * comes from keyProvider, so the stored values are kept per mode. The regex field refuses input
 * that isInvalidRegex flags and reports it through snackbarManager, which must already be injected
 * when such an edit happens. Turning on either auto-clustering switch unchecks the other one.
 */
package com.belritra.demoapp.modes.batchinventory.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference

import com.google.android.material.snackbar.Snackbar
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.demoapp.R
import com.belritra.demoapp.api.core.description
import com.belritra.demoapp.common.isInvalidRegex
import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty
import com.belritra.demoapp.preferences.core.PreferenceBuilder
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.utils.preferences.dsl.PreferenceDslBuilder
import com.belritra.utils.preferences.dsl.components.category
import com.belritra.utils.preferences.dsl.components.editText
import com.belritra.utils.preferences.dsl.components.screen
import com.belritra.utils.preferences.dsl.components.switch
import com.belritra.utils.preferences.dsl.extensions.defaultValue
import com.belritra.utils.preferences.dsl.extensions.onChange
import com.belritra.utils.preferences.dsl.extensions.onChangeReturns
import com.belritra.utils.ui.SnackbarManager

import javax.inject.Inject

class BatchInventoryPreferenceBuilder @Inject constructor(
    private val parentFragment: Fragment,
    private val keyProvider: CurrentModePrefKeyProvider,
    private val symbologySettingsProvider: SymbologySettingsProvider,
    regexPreferenceProperty: SharedPreferenceStringProperty,
    val resourceResolver: ResourceResolver,
) : PreferenceBuilder {
    /**
     * Read through the delegated shared-preference property on each access; it only seeds the
     * regex field's default below.
     */
    private val regexString: String by regexPreferenceProperty

    @Inject
    lateinit var snackbarManager: SnackbarManager

    override fun build(preferenceManager: PreferenceManager, lifecycle: Lifecycle): PreferenceScreen {
        return screen(preferenceManager, lifecycle) {
            // Preferences show up in the order they are called here.
            category(titleRes = R.string.batch_inventory_additional_settings) {
                regexPreference()
                autoClusteringByProximityPreference()
                autoClusteringByOutlinePreference()
                manualClusteringPreference()
            }
            category(titleRes = R.string.symbologies) {
                // One switch for each entry, in the provider's list order, and each defaults to
                // that entry's isEnabled value.
                symbologySettingsProvider.defaultSettingsList.forEach { symbologySettings ->
                    symbologyPreference(symbologySettings.symbology, symbologySettings.isEnabled)
                }
            }
        }
    }

    private fun PreferenceDslBuilder<*>.regexPreference(): EditTextPreference {
        return editText(
            key = keyProvider.modeRegexKey(),
            titleRes = R.string.regular_expression,
            dialogTitleRes = R.string.regular_expression
        ) {
            // Shows the current regex, or a hint when none is set
            summaryProvider = Preference.SummaryProvider<EditTextPreference> {
                // Null, empty or whitespace-only text falls back to the filter hint, so the
                // summary never shows blank.
                text.takeUnless { it.isNullOrBlank() }
                    ?: resourceResolver.getString(R.string.batch_inventory_filter_out_with_regex)
            }
            // A stored string that isInvalidRegex flags is not used as the default, and the field
            // then starts with no default value.
            defaultValue(if (regexString.isInvalidRegex()) null else regexString)
            // Returning false rejects the typed value, so a flagged pattern is not saved and the
            // previous value stays.
            onChangeReturns<String> {
                if (it.isInvalidRegex()) {
                    showInvalidRegexSnackbar()
                    return@onChangeReturns false
                }
                true
            }
        }
    }

    private fun PreferenceDslBuilder<*>.autoClusteringByProximityPreference(): SwitchPreference {
        // The same keyProvider call is used by the outline switch's listener to find this switch.
        val modeAutoClusteringByProximityPreference = keyProvider.modeAutoClusteringByProximityPreference()
        return switch(
            key = modeAutoClusteringByProximityPreference,
            titleRes = R.string.batch_inventory_auto_clustering_by_proximity,
        ) {
            setSummary(R.string.batch_inventory_auto_clustering_by_proximity_summary)
            defaultValue(false)
            onChange<Boolean> {
                // Only turning the switch on has an effect; turning it off leaves the outline
                // switch as it is. Example: outline is on and the user turns proximity on, so
                // outline is then set unchecked.
                if (it) {
                    // Uncheck next preference in hierarchy for mutual exclusivity
                    val modeAutoClusteringByOutlinePreference =
                        rootGroup.findPreference<SwitchPreference>(
                            keyProvider.modeAutoClusteringByOutlinePreference()
                        )
                    // If the lookup finds nothing, the assignment is skipped. Setting isChecked in
                    // code does not run the other switch's change listener, so the two handlers do
                    // not set each other off in a loop.
                    modeAutoClusteringByOutlinePreference?.isChecked = false
                }
            }
        }
    }

    private fun PreferenceDslBuilder<*>.autoClusteringByOutlinePreference(): SwitchPreference {
        val modeAutoClusteringByOutlinePreference = keyProvider.modeAutoClusteringByOutlinePreference()
        return switch(
            key = modeAutoClusteringByOutlinePreference,
            titleRes = R.string.batch_inventory_auto_clustering_by_outline,
        ) {
            setSummary(R.string.batch_inventory_auto_clustering_by_outline_summary)
            defaultValue(false)
            onChange<Boolean> {
                // Mirrors the proximity switch, so whichever of the two switches was turned on
                // last stays on.
                if (it) {
                    // Uncheck previous preference in hierarchy for mutual exclusivity
                    val modeAutoClusteringByProximityPreference =
                        rootGroup.findPreference<SwitchPreference>(
                            keyProvider.modeAutoClusteringByProximityPreference()
                        )
                    modeAutoClusteringByProximityPreference?.isChecked = false
                }
            }
        }
    }

    private fun PreferenceDslBuilder<*>.manualClusteringPreference(): SwitchPreference {
        // Has no listener, so it can be on together with either auto-clustering switch.
        return switch(
            key = keyProvider.modeManualClusteringPreference(),
            titleRes = R.string.batch_inventory_manual_clustering
        ) {
            setSummary(R.string.batch_inventory_manual_clustering_summary)
            defaultValue(false)
        }
    }

    override fun destroy() {
        super.destroy()
    }

    private fun showInvalidRegexSnackbar() {
        // requireView throws if the parent fragment has no view at that moment.
        snackbarManager.showSnackbar(parentFragment.requireView(), R.string.invalid_regex, Snackbar.LENGTH_SHORT, 0)
    }

    /**
     * Unlike the other helpers this returns nothing, and its title is the symbology's readable
     * name rather than a string resource.
     */
    private fun PreferenceDslBuilder<*>.symbologyPreference(symbology: Symbology, enabledByDefault: Boolean) {
        switch(
            key = keyProvider.modeSymbologyEnabledKey(symbology),
            title = symbology.description().readableName,
        ) {
            defaultValue(enabledByDefault)
        }
    }
}
