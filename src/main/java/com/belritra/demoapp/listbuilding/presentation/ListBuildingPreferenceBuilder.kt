/*
 * Builds the settings screen for the current mode. A fixed first category holds the hardware
 * trigger switch, the regex text field and the smart scan switch. It is followed by one category
 * per symbology group, with an enable switch for each symbology in that group. All keys come from
 * keyProvider. The regex field checks each new value and shows a short snackbar when the pattern
 * is invalid.
 */
package com.belritra.demoapp.listbuilding.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import com.belritra.demoapp.api.core.description
import com.belritra.demoapp.common.isInvalidRegex
import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider
import com.belritra.demoapp.listbuilding.R
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty
import com.belritra.demoapp.preferences.core.PreferenceBuilder
import com.belritra.demoapp.preferences.symbology.SymbologySettings
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider
import com.belritra.demoapp.preferences.symbologygroup.SymbologyGroupsProvider
import com.belritra.demoapp.preferences.symbologygroup.titleRes
import com.belritra.utils.ResourceResolver
import com.belritra.utils.preferences.dsl.PreferenceDslBuilder
import com.belritra.utils.preferences.dsl.components.category
import com.belritra.utils.preferences.dsl.components.editText
import com.belritra.utils.preferences.dsl.components.screen
import com.belritra.utils.preferences.dsl.components.switch
import com.belritra.utils.preferences.dsl.extensions.defaultValue
import com.belritra.utils.preferences.dsl.extensions.onChangeReturns
import com.belritra.utils.ui.SnackbarManager
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class ListBuildingPreferenceBuilder @Inject constructor(
    private val parentFragment: Fragment,
    private val keyProvider: CurrentModePrefKeyProvider,
    private val regexPreferenceProperty: SharedPreferenceStringProperty,
    private val symbologySettingsProvider: SymbologySettingsProvider,
    private val symbologyGroupsProvider: SymbologyGroupsProvider,
) : PreferenceBuilder {

    @Inject
    lateinit var resourceResolver: ResourceResolver

    @Inject
    lateinit var snackbarManager: SnackbarManager

    /**
     * Delegated property, so each read of regexString goes through regexPreferenceProperty and
     * gets the current stored value.
     */
    private val regexString by regexPreferenceProperty

    override fun build(preferenceManager: PreferenceManager, lifecycle: Lifecycle): PreferenceScreen {
        return preferenceManager.screen(lifecycle) {
            category(title = R.string.list_building_additional_settings) {
                hwTriggerToggle(this)
                regexPreference(this)
                smartScanIntention(this)
            }

            symbologyGroupsProvider.symbologyGroups.forEach { symbologyGroup ->
                category(title = symbologyGroup.titleRes) {
                    symbologyGroup.symbologies.forEach { symbology ->
                        symbologySettingsProvider.defaultSettingsList.firstOrNull { it.symbology == symbology }?.let {
                            symbologyPreference(this, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The hardware trigger is off by default; smart scan, below, is on by default.
     */
    private fun hwTriggerToggle(it: PreferenceDslBuilder<*>) = it.switch(key = keyProvider.modeHWTriggerKey(), title = R.string.list_building_hardware_btn_trigger) {
        setSummary(R.string.list_building_hardware_btn_trigger_desc)
        defaultValue(false)
    }

    private fun regexPreference(it: PreferenceDslBuilder<*>) = it.editText(key = keyProvider.modeRegexKey(), title = R.string.regular_expression, R.string.regular_expression) {
        // A null or blank value falls back to the generic summary string, so a cleared field still
        // shows a hint.
        setSummaryProvider {
            text?.takeIf { it.isNotBlank() } ?: resourceResolver.getString(R.string.list_building_regex_settings_summary)
        }
        // The field is seeded with the stored regex only when it is a valid pattern; an invalid
        // stored value leaves no default.
        defaultValue(if (regexString.isInvalidRegex()) null else regexString)
        // The lambda returns false for an invalid pattern, after showing the snackbar, and true
        // for a valid one.
        onChangeReturns { newValue ->
            val result = newValue.isInvalidRegex()
            if (result) showInvalidRegexSnackbar()
            return@onChangeReturns !result
        }
    }

    private fun smartScanIntention(it: PreferenceDslBuilder<*>) = it.switch(key = keyProvider.modeSmartScanIntentionKey(), title = R.string.smart_scan_intention) {
        defaultValue(true)
    }

    /**
     * requireView throws when the fragment has no view, so this may run only while the settings
     * view exists.
     */
    private fun showInvalidRegexSnackbar() = snackbarManager.showSnackbar(parentFragment.requireView(), R.string.invalid_regex, Snackbar.LENGTH_SHORT)

    /**
     * The switch title is the symbology's readable name, and its default is that symbology's
     * default enabled state.
     */
    private fun symbologyPreference(it: PreferenceDslBuilder<*>, symbologySetting: SymbologySettings) = it.switch(
        key = keyProvider.modeSymbologyEnabledKey(symbologySetting.symbology),
        title = symbologySetting.symbology.description.readableName,
    ) {
        defaultValue(symbologySetting.isEnabled)
    }
}
