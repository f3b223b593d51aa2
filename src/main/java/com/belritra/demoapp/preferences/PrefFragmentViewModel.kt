/*
 * Drives a preference screen for one scan mode. It removes preferences the mode does not list,
 * renames categories, checks regex edits, shows or hides dependent switches from stored
 * SharedPreferences values and writes a summary of enabled symbologies. initialize must run before
 * any other method, because every method reads the lateinit scanMode or preferences fields.
 * setupRegexPreferences saves the starting regex text in originalRegex, and onDialogDismissed
 * writes that text back before it asks for back navigation. Navigation and invalid-regex events
 * leave through buffered channels as one-shot flows, and analytics calls go straight to Analytics.
 */
package com.belritra.demoapp.preferences

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.Preference.OnPreferenceChangeListener
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.common.NavigationEvent
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.scan.CompositeTypeInfo
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.CameraApi2Helper
import com.belritra.demoapp.utility.ResourceResolver
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Also serves as a SharedPreferences listener. resourceResolver supplies every preference key and
 * display string, so each key comparison here goes through a string resource lookup.
 */
class PrefFragmentViewModel @Inject constructor(val resourceResolver: ResourceResolver) : ViewModel(),
    OnSharedPreferenceChangeListener {

    /**
     * The buffer lets send inside launch finish without waiting for a collector until the buffer
     * fills. With receiveAsFlow, each event is received once, by a single collector.
     */
    private val _navigationEvent = Channel<NavigationEvent>(Channel.BUFFERED)
    val navigationEvent: Flow<NavigationEvent> = _navigationEvent.receiveAsFlow()

    /**
     * Signals that a typed regex was rejected; Unit carries no data, only the fact of the event.
     */
    private val _showInvalidRegexAlert = Channel<Unit>(Channel.BUFFERED)
    val showInvalidRegexAlert: Flow<Unit> = _showInvalidRegexAlert.receiveAsFlow()

    /**
     * Reading this before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var scanMode: ScanMode
    private lateinit var preferences: PreferenceScreen
    /**
     * Regex text captured at setup. It is null when neither regex preference exists or the stored
     * text is unset, and onDialogDismissed writes it back.
     */
    private var originalRegex: String? = null

    fun initialize(scanMode: ScanMode, preferences: PreferenceScreen) {
        this.scanMode = scanMode
        this.preferences = preferences
    }

    /**
     * Handles only one regex preference: if both the OCR and the barcode key are present, the OCR
     * branch runs and the barcode one is skipped.
     */
    fun setupRegexPreferences() {
        val regexPreferenceKeyOcr = resourceResolver.getString(R.string.preference_ocr_regex_key)
        val regexPreferenceKeyBarcode = resourceResolver.getString(R.string.preference_barcode_regex_key)

        val editTextPreferenceOcr = preferences.findPreference<Preference>(regexPreferenceKeyOcr)
        val editTextPreferenceBarcode = preferences.findPreference<Preference>(regexPreferenceKeyBarcode)

        if (editTextPreferenceOcr != null) {
            // The cast throws ClassCastException if the preference under this key is not an
            // EditTextPreference.
            val preference = editTextPreferenceOcr as EditTextPreference
            originalRegex = preference.text

            // Returning false makes the framework drop the new value, so a pattern that fails to
            // compile is never saved. The alert is sent in a coroutine because send can suspend
            // and this listener cannot.
            preference.onPreferenceChangeListener = OnPreferenceChangeListener { _, newValue ->
                val regex = newValue as String
                if (validateRegex(regex)) {
                    true
                } else {
                    viewModelScope.launch {
                        _showInvalidRegexAlert.send(Unit)
                    }
                    false
                }
            }
        } else if (editTextPreferenceBarcode != null) {
            // TextUtils.isEmpty is true for both null and "", so an unset or blank regex shows the
            // placeholder string instead of an empty summary.
            editTextPreferenceBarcode.setSummaryProvider(Preference.SummaryProvider<EditTextPreference> { preference ->
                preference.text.let { text ->
                    if (TextUtils.isEmpty(text)) {
                        resourceResolver.getString(R.string.preference_barcode_regex_placeholder_string)
                    } else text
                }
            })
            val preference = editTextPreferenceBarcode as EditTextPreference
            originalRegex = preference.text
            // Passing false only sets visibility at setup and leaves the switch's saved checked
            // state alone.
            checkAndSetupShowNotMatchingBarcodesPreference(originalRegex, false)

            preference.onPreferenceChangeListener = OnPreferenceChangeListener { _, newValue ->
                val regex = newValue as String
                if (validateRegex(regex)) {
                    // After an accepted edit, the switch follows the regex: "abc" makes it visible
                    // and checked, while "" (valid but empty) makes it hidden and unchecked.
                    checkAndSetupShowNotMatchingBarcodesPreference(regex, true)
                    true
                } else {
                    viewModelScope.launch { _showInvalidRegexAlert.send(Unit) }

                    false
                }
            }
        }
    }

    /**
     * Every top-level child is cast to PreferenceCategory, so any other type here throws. Indexes
     * move forward only when nothing was removed, because removal shifts later items down.
     * Example: children a, b, c with only b hidden: keep a (j=1), remove b so c moves to index 1,
     * then keep c (j=2).
     */
    fun disableUnused() {
        // Copied into a HashSet so that each per-preference contains check is a hash lookup.
        val showPreferenceKeys = HashSet(scanMode.visiblePreferenceKeys)

        var i = 0
        while (i < preferences.preferenceCount) {
            val preferenceCategory = preferences.getPreference(i) as PreferenceCategory
            if (preferenceCategory.key != null) {
                // A category is renamed only when it has a key and the mode's renaming map has an
                // entry for that key.
                val preferenceCategoryRenaming = scanMode.preferenceCategoryRenaming
                if (preferenceCategoryRenaming.containsKey(preferenceCategory.key)) {
                    preferenceCategory.title = preferenceCategoryRenaming[preferenceCategory.key]
                }
            }
            var j = 0
            while (j < preferenceCategory.preferenceCount) {
                val preference = preferenceCategory.getPreference(j)
                if (!showPreferenceKeys.contains(preference.key)) {
                    preferenceCategory.removePreference(preference)
                } else {
                    j++
                }
            }

            // An emptied category is removed and the next one takes its index
            if (preferenceCategory.preferenceCount == 0) {
                preferences.removePreference(preferenceCategory)
            } else {
                i++
            }
        }
    }

    /**
     * Does nothing if the enabled-symbologies preference is not on the screen.
     */
    fun updateEnabledSymbologies() {
        val preference = preferences.findPreference<Preference>(
            resourceResolver.getString(R.string.preference_enabled_key)
        ) ?: return

        val builder = StringBuilder()
        val sharedPreferences = preferences.sharedPreferences
        // The separator is empty before the first match, so two enabled items give "A, B" with no
        // leading comma. With nothing enabled, the summary becomes "".
        var separator = ""
        for (symbologyInfo in SymbologyInfo.allSymbologies) {
            // A null SharedPreferences makes the comparison false, so every entry counts as
            // disabled.
            if (sharedPreferences?.getBoolean(symbologyInfo.preferenceKey, false) == true) {
                builder.append(separator)
                builder.append(symbologyInfo.displayName)
                separator = ", "
            }
        }
        // Composite types come after all symbologies in the summary, in the order of
        // CompositeTypeInfo.allCompositeTypes.
        for (compositeTypeInfo in CompositeTypeInfo.allCompositeTypes) {
            if (sharedPreferences?.getBoolean(compositeTypeInfo.preferenceKey, false) == true) {
                builder.append(separator)
                builder.append(compositeTypeInfo.getDisplayName())
                separator = ", "
            }
        }

        preference.summary = builder.toString()
    }

    /**
     * Only PatternSyntaxException is caught, so a bad pattern gives false rather than an
     * exception.
     */
    private fun validateRegex(regex: String): Boolean {
        return try {
            Pattern.compile(regex)
            true
        } catch (e: PatternSyntaxException) {
            false
        }
    }

    /**
     * The screen name is the mode's analytics name, a space and the settings string. Visibility is
     * then refreshed so it matches the current stored values.
     */
    fun onResume() {
        Analytics.logScreenView(
            "${scanMode.analyticsScreenName} "
                    + resourceResolver.getString(R.string.scan_fragment_settings)
        )
        toggleDependantPreferences()
    }

    /**
     * The action is the enable or the disable string, chosen by value. A null title turns into the
     * text "null" through the string template.
     */
    fun sendSwitchPreferenceAnalytics(value: Boolean, preference: Preference) {
        val actionResourceId = if (value) R.string.analytics_category_settings_action_enable
        else R.string.analytics_category_settings_action_disable

        val action = resourceResolver.getString(actionResourceId)
        val category = resourceResolver.getString(R.string.analytics_category_settings)
        val name = "${preference.title}"
        Analytics.logEvent(action, category, name)
    }

    /**
     * Uses the OCR regex string as the action for any caller, with the typed value as the event
     * name.
     */
    fun sendEditTextPreferenceWithValueAnalytics(value: String) {
        val action = resourceResolver.getString(R.string.preference_ocr_regex_string)
        val category = resourceResolver.getString(R.string.analytics_category_settings)
        Analytics.logEvent(action, category, value)
    }

    /**
     * Looks only one level deep, at preferences directly inside each top-level category. Each
     * preference takes the first matching branch and ignores the rest.
     */
    fun toggleDependantPreferences() {
        for (i in 0 until preferences.preferenceCount) {
            val preferenceCategory = preferences.getPreference(i) as PreferenceCategory
            for (j in 0 until preferenceCategory.preferenceCount) {
                val preference = preferenceCategory.getPreference(j)
                when {
                    isAutoTorchPreference(preference) -> checkAndSetupAutoTorch(preference)

                    isStopAutomaticallyValuePreference(preference) -> {
                        preference.isVisible = isStopAutomaticallyEnabled
                    }

                    isSmartDuplicateFilterPreference(preference) -> {
                        preference.isVisible = shouldShowSmartDuplicateFilterPreference
                    }

                    isDuplicateFilterPreference(preference) -> {
                        preference.isVisible = shouldShowDuplicateFilterPreference
                    }

                    isShortRangeSettingsPreference(preference) -> checkAndSetupShortRange(preference)

                    isSelectionTypePreference(preference) -> checkAndSetupSelectionOverlay(preference)
                }
            }
        }
    }

    /*
     * SmartDuplicateFilter should only be shown when continuous scanning
     * is enabled and the smart scan intention is turned on.
     */
    private val shouldShowSmartDuplicateFilterPreference: Boolean
        get() = isContinuousScanningEnabled && isSmartScanIntentionEnabled

    /*
     * Normal duplicate filter should only be shown when continuous scanning
     * is enabled and either the smart duplicate filter or the smart scan
     * intention is turned off.
     */
    private val shouldShowDuplicateFilterPreference: Boolean
        get() = isContinuousScanningEnabled
                && (!isSmartDuplicateFilterEnabled
                || !isSmartScanIntentionEnabled)

    /**
     * The overlay-type preference is visible only when the stored selection type equals
     * TAP_AND_SELECT_VALUE. A missing value defaults to that constant, so the overlay shows. If
     * the overlay preference is absent, nothing happens.
     */
    private fun checkAndSetupSelectionOverlay(pref: Preference) {
        val selectionType = pref.sharedPreferences?.getString(
            resourceResolver.getString(R.string.preference_barcode_selection_type_key),
            TAP_AND_SELECT_VALUE
        )
        preferences.findPreference<Preference>(
            resourceResolver.getString(R.string.preference_barcode_selection_overlay_type_key)
        )?.apply {
            isVisible = selectionType == TAP_AND_SELECT_VALUE
        }
    }

    private fun checkAndSetupShowNotMatchingBarcodesPreference(
        regex: String?,
        changeCheckedState: Boolean
    ) {
        // A null or empty regex counts as off. Otherwise the stored text is compiled again, so
        // invalid saved text also hides the switch.
        val regexIsEnabled = !TextUtils.isEmpty(regex) && validateRegex(regex ?: "")
        val pref = preferences.findPreference<Preference>(
            resourceResolver.getString(R.string.preference_show_not_matching_barcodes)
        )
        pref?.apply { isVisible = regexIsEnabled }
        // Only a SwitchPreference has its checked state changed; any other type is skipped without
        // error.
        if (changeCheckedState) {
            (pref as? SwitchPreference)?.isChecked = regexIsEnabled
        }
    }

    /**
     * Hides the short-range switch when Camera API 2 is off and forces it unchecked, so a hidden
     * setting cannot stay on.
     */
    private fun checkAndSetupShortRange(pref: Preference) {
        // Read once so that visibility and the forced uncheck come from the same value.
        val cameraApi2Enabled = isCameraApi2Enabled

        pref.isVisible = cameraApi2Enabled
        if (!cameraApi2Enabled) {
            (pref as SwitchPreference).isChecked = false
        }
    }

    /**
     * Same rule as the short-range switch: with Camera API 2 off, it is unchecked and hidden. The
     * cast throws if the preference is not a SwitchPreference.
     */
    private fun checkAndSetupAutoTorch(pref: Preference) {
        val cameraApi2Enabled = isCameraApi2Enabled
        if (!cameraApi2Enabled) {
            (pref as SwitchPreference).isChecked = false
        }
        pref.isVisible = cameraApi2Enabled
    }

    private fun isAutoTorchPreference(pref: Preference): Boolean {
        return pref.key == resourceResolver.getString(R.string.preference_autotorch_key)
    }

    private fun isShortRangeSettingsPreference(pref: Preference): Boolean {
        return pref.key == resourceResolver.getString(R.string.preference_short_range_key)
    }

    /**
     * Falls back to CameraApi2Helper.defaultsToCameraApi2 both when the key is missing and when
     * SharedPreferences is null.
     */
    private val isCameraApi2Enabled: Boolean
        get() = preferences.sharedPreferences?.getBoolean(
            resourceResolver.getString(R.string.preference_camera_api2_key),
            CameraApi2Helper.defaultsToCameraApi2
        ) ?: CameraApi2Helper.defaultsToCameraApi2

    private fun isStopAutomaticallyValuePreference(pref: Preference): Boolean {
        return pref.key == resourceResolver.getString(R.string.preference_stop_automatically_value_key)
    }

    private fun isSmartDuplicateFilterPreference(pref: Preference): Boolean {
        return pref.key == resourceResolver.getString(R.string.preference_smart_duplicate_filter_key)
    }

    private fun isDuplicateFilterPreference(pref: Preference): Boolean {
        return pref.key == resourceResolver.getString(R.string.preference_duplicate_filter_key)
    }

    /**
     * Hides the stop-automatically value preference until the stop-automatically switch is on; the
     * default is false.
     */
    private val isStopAutomaticallyEnabled: Boolean
        get() = preferences.sharedPreferences?.getBoolean(
            resourceResolver.getString(R.string.preference_stop_automatically_key),
            false
        ) ?: false

    private val isContinuousScanningEnabled: Boolean
        get() = preferences.sharedPreferences?.getBoolean(
            resourceResolver.getString(R.string.preference_continuous_mode_key),
            false
        ) ?: false

    private val isSmartDuplicateFilterEnabled: Boolean
        get() = preferences.sharedPreferences?.getBoolean(
            resourceResolver.getString(R.string.preference_smart_duplicate_filter_key),
            false
        ) ?: false

    /**
     * The only flag here that defaults to true, so the smart duplicate filter can show before this
     * key is ever saved.
     */
    private val isSmartScanIntentionEnabled: Boolean
        get() = preferences.sharedPreferences?.getBoolean(
            resourceResolver.getString(R.string.preference_smart_scan_intention_key),
            true
        ) ?: true

    private fun isSelectionTypePreference(pref: Preference): Boolean = pref.key == resourceResolver.getString(
        R.string.preference_barcode_selection_type_key
    )

    /**
     * Looks up the two regex preferences the same way as setupRegexPreferences, writes
     * originalRegex back to whichever one is found (OCR first) and then asks for back navigation.
     */
    fun onDialogDismissed() {
        val regexPreferenceKeyOcr = resourceResolver.getString(R.string.preference_ocr_regex_key)
        val regexPreferenceKeyBarcode = resourceResolver.getString(R.string.preference_barcode_regex_key)
        val editTextPreferenceOcr = preferences.findPreference<Preference>(regexPreferenceKeyOcr)
        val editTextPreferenceBarcode = preferences.findPreference<Preference>(regexPreferenceKeyBarcode)

        when {
            // Writing the text saves originalRegex again, replacing any edit accepted during this
            // visit.
            editTextPreferenceOcr != null -> (editTextPreferenceOcr as EditTextPreference).text = originalRegex
            editTextPreferenceBarcode != null -> (editTextPreferenceBarcode as EditTextPreference).text = originalRegex
        }

        viewModelScope.launch { _navigationEvent.send(NavigationEvent.Back) }
    }

    /**
     * Only two keys cause work here; any other key, or a null key, is ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == resourceResolver.getString(R.string.preference_barcode_selection_type_key)) {
            // key!! cannot fail: key just matched a non-null resource string.
            val preference = preferences.findPreference<Preference>(key!!)
            if (preference != null) {
                checkAndSetupSelectionOverlay(preference)
            }
        } else if (key == resourceResolver.getString(R.string.preference_smart_scan_intention_key)) {
            // Runs the full pass because duplicate-filter visibility depends on the smart scan
            // intention flag.
            toggleDependantPreferences()
        }
    }

    /**
     * Serves both as the default selection type and as the value that shows the overlay
     * preference.
     */
    private companion object {
        @Deprecated("No longer supported")
        const val TAP_AND_SELECT_VALUE = "0"
    }
}
