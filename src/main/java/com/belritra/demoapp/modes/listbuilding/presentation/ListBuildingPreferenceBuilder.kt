/*
 * Builds the list-building mode's settings screen as a preference tree: first a category of
 * general options (hardware trigger switch, regex text field, smart scan intention switch and
 * selection mode list), then one category for each symbology group with an enable switch for each
 * symbology. Every key comes from the current-mode key provider, so the values are stored per
 * mode. The regex field rejects invalid patterns when they are changed and reports them in a
 * snackbar anchored on the hosting fragment's view.
 */
package com.belritra.demoapp.modes.listbuilding.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.google.android.material.snackbar.Snackbar
import com.belritra.demoapp.R
import com.belritra.demoapp.api.core.description
import com.belritra.demoapp.common.isInvalidRegex
import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty
import com.belritra.demoapp.preferences.core.PreferenceBuilder
import com.belritra.demoapp.preferences.symbology.SymbologySettings
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider
import com.belritra.demoapp.preferences.symbologygroup.SymbologyGroupsProvider
import com.belritra.demoapp.preferences.symbologygroup.titleRes
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.utils.preferences.dsl.PreferenceDslBuilder
import com.belritra.utils.preferences.dsl.components.category
import com.belritra.utils.preferences.dsl.components.editText
import com.belritra.utils.preferences.dsl.components.list
import com.belritra.utils.preferences.dsl.components.screen
import com.belritra.utils.preferences.dsl.components.switch
import com.belritra.utils.preferences.dsl.extensions.defaultSummaryProvider
import com.belritra.utils.preferences.dsl.extensions.defaultValue
import com.belritra.utils.preferences.dsl.extensions.onChangeReturns
import com.belritra.utils.ui.SnackbarManager
import javax.inject.Inject

class ListBuildingPreferenceBuilder @Inject constructor(
    private val parentFragment: Fragment,
    private val keyProvider: CurrentModePrefKeyProvider,
    private val regexPreferenceProperty: SharedPreferenceStringProperty,
    private val symbologySettingsProvider: SymbologySettingsProvider,
    private val symbologyGroupsProvider: SymbologyGroupsProvider,
    val resourceResolver: ResourceResolver,
) : PreferenceBuilder {

    /**
     * Filled by field injection after construction; it must be set before an invalid regex is
     * entered, because reading a lateinit field before then throws.
     */
    @Inject lateinit var snackbarManager: SnackbarManager

    /**
     * Delegated to the injected property, so each read returns the string stored at that moment;
     * the regex field's default is taken from it.
     */
    private val regexString by regexPreferenceProperty

    override fun build(preferenceManager: PreferenceManager, lifecycle: Lifecycle) =
        screen(preferenceManager, lifecycle) {
            category(titleRes = R.string.list_building_additional_settings) {
                hwTriggerToggle()
                regexPreference()
                smartScanIntention()
                selectionMode()
            }

            // Symbology categories follow the provider's group order, and a group whose
            // symbologies all lack default settings still produces an empty category.
            symbologyGroupsProvider.symbologyGroups.forEach { symbologyGroup ->
                category(titleRes = symbologyGroup.titleRes) {
                    symbologyGroup.symbologies.forEach {
                        // find takes the first settings whose symbology matches, so later
                        // duplicates are ignored, and a symbology with no match gets no switch.
                        symbologySettingsProvider.defaultSettingsList
                            .find { symbologySettings -> symbologySettings.symbology == it }
                            ?.let { symbologySettings -> symbologyPreference(symbologySettings) }
                    }
                }
            }
        }

    private fun PreferenceDslBuilder<*>.hwTriggerToggle() =
        switch(
            key = keyProvider.modeHWTriggerKey(),
            titleRes = R.string.list_building_hardware_btn_trigger,
        ) {
            setSummary(R.string.list_building_hardware_btn_trigger_desc)
            defaultValue(false)
        }

    private fun PreferenceDslBuilder<*>.regexPreference() =
        editText(
            key = keyProvider.modeRegexKey(),
            titleRes = R.string.regular_expression,
            dialogTitleRes = R.string.regular_expression,
        ) {
            summaryProvider = Preference.SummaryProvider<EditTextPreference> {
                // A null or blank stored pattern falls back to the fixed hint text, so the summary
                // is never empty.
                val text = this.text?.ifBlank { null }
                text ?: resourceResolver.getString(R.string.list_building_regex_settings_summary)
            }

            // A stored pattern that fails the regex check gives a null default, so an invalid
            // pattern is never offered as the default.
            defaultValue(regexString.takeIf { !it.isInvalidRegex() })

            // Returning false vetoes the change, so an invalid pattern is never saved and the
            // previous value stays in place.
            onChangeReturns<String> {
                if (it.isInvalidRegex()) {
                    showInvalidRegexSnackbar()
                    false
                } else {
                    true
                }
            }
        }

    private fun PreferenceDslBuilder<*>.smartScanIntention() =
        switch(
            key = keyProvider.modeSmartScanIntentionKey(),
            titleRes = R.string.smart_scan_intention,
        ) {
            defaultValue(true)
        }

    private fun PreferenceDslBuilder<*>.selectionMode() =
        list(
            key = keyProvider.modeSelectionModeKey(),
            titleRes = R.string.selection_mode,
        ) {
            // The entries and entry values come from two parallel arrays, and entry i is the label
            // for value i, so both arrays must have the same order and length.
            entries = this@selectionMode.preferenceContext.resources.getStringArray(R.array.selection_mode_types)
            entryValues = this@selectionMode.preferenceContext.resources.getStringArray(R.array.selection_mode_values)
            defaultValue(resourceResolver.getString(R.string.default_selection_mode))
            defaultSummaryProvider()
        }

    private fun showInvalidRegexSnackbar() {
        // requireView throws when the fragment has no view, so this works only while the settings
        // screen is shown.
        snackbarManager.showSnackbar(
            anchorView = parentFragment.requireView(),
            message = R.string.invalid_regex,
            duration = Snackbar.LENGTH_SHORT
        )
    }

    /**
     * The title is the symbology's readable name instead of a string resource, and the key
     * includes the symbology, so each switch is stored separately with the settings' enabled flag
     * as its default.
     */
    private fun PreferenceDslBuilder<*>.symbologyPreference(settings: SymbologySettings) {
        switch(
            key = keyProvider.modeSymbologyEnabledKey(settings.symbology),
            title = settings.symbology.description().readableName,
        ) {
            defaultValue(settings.isEnabled)
        }
    }
}
