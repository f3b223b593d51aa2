/*
 * Builds the batch inventory settings screen with the preference DSL. The first category holds a
 * regex filter and three clustering switches, and the second holds one switch per symbology. Every
 * key comes from keyProvider. The two auto clustering switches exclude each other: turning one on
 * unchecks the other. A regex edit is checked when it changes; an invalid pattern makes the
 * callback return false and shows a snackbar. resourceResolver and snackbarManager are
 * field-injected and are only read inside the summary and change callbacks, so they must be set
 * before those callbacks run.
 */
package com.belritra.demoapp.batchinventory.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference

import com.google.android.material.snackbar.Snackbar
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.demoapp.api.core.description
import com.belritra.demoapp.batchinventory.R
import com.belritra.demoapp.common.isInvalidRegex
import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty
import com.belritra.demoapp.preferences.core.PreferenceBuilder
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider
import com.belritra.utils.ResourceResolver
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
    private val regexPreferenceProperty: SharedPreferenceStringProperty,
) : PreferenceBuilder {

    @Inject
    lateinit var resourceResolver: ResourceResolver

    @Inject
    lateinit var snackbarManager: SnackbarManager

    /**
     * Delegated to regexPreferenceProperty, so each read returns whatever the delegate yields at
     * that moment.
     */
    private val regexString by regexPreferenceProperty

    override fun build(preferenceManager: PreferenceManager, lifecycle: Lifecycle): PreferenceScreen {
        return preferenceManager.screen(lifecycle) {
            category(titleRes = R.string.batch_inventory_additional_settings) {
                regexPreference()
                autoClusteringByProximityPreference()
                autoClusteringByOutlinePreference()
                manualClusteringPreference()
            }
            category(titleRes = R.string.symbologies) {
                // Each entry in the default settings list gives its symbology a switch whose
                // default is that entry's enabled flag.
                symbologySettingsProvider.defaultSettingsList.forEach {
                    symbologyPreference(it.symbology, it.isEnabled)
                }
            }
        }
    }

    private fun PreferenceDslBuilder<*>.regexPreference() =
        editText(keyProvider.modeRegexKey(), R.string.regular_expression, R.string.regular_expression) {
            // Shows the entered pattern, or a fallback hint when the text is null or blank.
            summaryProvider = Preference.SummaryProvider<EditTextPreference> { p ->
                p.text?.takeIf { it.isNotBlank() }
                    ?: resourceResolver.getString(R.string.batch_inventory_filter_out_with_regex)
            }
            // An invalid stored pattern becomes null here, so it is not passed on as the default.
            defaultValue(regexString.takeIf { it.isInvalidRegex().not() })
            // Returns true only for a valid pattern; for an invalid one it returns false and shows
            // the snackbar.
            onChangeReturns { value: String ->
                value.isInvalidRegex().not().also { isValid -> if (!isValid) showInvalidRegexSnackbar() }
            }
        }

    private fun PreferenceDslBuilder<*>.autoClusteringByProximityPreference() =
        switch(
            keyProvider.modeAutoClusteringByProximityPreference(),
            R.string.batch_inventory_auto_clustering_by_proximity
        ) {
            setSummary(R.string.batch_inventory_auto_clustering_by_proximity_summary)
            defaultValue(false)
            // Only switching on affects the other switch; switching off leaves the outline switch
            // as it is. If no outline switch is found, nothing happens.
            onChange { value: Boolean ->
                if (value) {
                    rootGroup
                        .findPreference<SwitchPreference>(keyProvider.modeAutoClusteringByOutlinePreference())
                        ?.setChecked(false)
                }
            }
        }

    private fun PreferenceDslBuilder<*>.autoClusteringByOutlinePreference() =
        switch(
            keyProvider.modeAutoClusteringByOutlinePreference(),
            R.string.batch_inventory_auto_clustering_by_outline
        ) {
            setSummary(R.string.batch_inventory_auto_clustering_by_outline_summary)
            defaultValue(false)
            // Mirror of the proximity rule: enabling outline clustering unchecks the proximity
            // switch.
            onChange { value: Boolean ->
                if (value) {
                    rootGroup
                        .findPreference<SwitchPreference>(keyProvider.modeAutoClusteringByProximityPreference())
                        ?.setChecked(false)
                }
            }
        }

    /**
     * Manual clustering has no link to the two auto clustering switches.
     */
    private fun PreferenceDslBuilder<*>.manualClusteringPreference() =
        switch(keyProvider.modeManualClusteringPreference(), R.string.batch_inventory_manual_clustering) {
            setSummary(R.string.batch_inventory_manual_clustering_summary)
            defaultValue(false)
        }

    private fun showInvalidRegexSnackbar() {
        // requireView throws when the fragment has no view, so this relies on being called from a
        // change callback while the screen is shown.
        snackbarManager.showSnackbar(parentFragment.requireView(), R.string.invalid_regex, Snackbar.LENGTH_SHORT)
    }

    private fun PreferenceDslBuilder<*>.symbologyPreference(symbology: Symbology, isEnabled: Boolean) {
        // The title comes from the symbology's readable name rather than from a string resource.
        switch(keyProvider.modeSymbologyEnabledKey(symbology), symbology.description().readableName) {
            defaultValue(isEnabled)
        }
    }
}
