/*
 * Shows and edits one scan mode's settings. onCreatePreferences resolves the mode from the
 * arguments and points the preference manager at that mode's file. It then inflates the shared
 * screen and lets the view model prune and prepare it. While the fragment is resumed, both the
 * view model and the validator listen to that file. They are removed in onPause, so changes made
 * while paused reach neither. Switch taps go to the view model for analytics and dependant
 * preferences. Its navigation and invalid-regex flows are collected only while the view is
 * started.
 */
package com.belritra.demoapp.preferences

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.belritra.demoapp.R
import com.belritra.demoapp.common.NavigationEvent
import com.belritra.demoapp.modes.ScanMode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The scan settings of one mode (the EXTRA_SCAN_MODE argument), stored in that mode's own
 * preferences file: the shared preference screen, less what the mode does not use.
 */
@AndroidEntryPoint
class PrefFragment : Hilt_PrefFragment() {

    private val viewModel: PrefFragmentViewModel by viewModels()

    /** A change that leaves the mode's settings unusable brings the mode's own error (ScanMode.validatePreferences). */
    private val validator = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        val error = ScanMode.get(PrefFragmentArgs.fromBundle(requireArguments()).getEXTRASCANMODE())
            .validatePreferences(requireContext()) ?: return@OnSharedPreferenceChangeListener
        // Both buttons are optional; a button with no action just closes the dialog.
        AlertDialog.Builder(requireContext()).setTitle(error.title).setMessage(error.message)
            .apply { error.positiveButton?.let { setPositiveButton(it.title) { _, _ -> it.action?.invoke() } } }
            .apply { error.negativeButton?.let { setNegativeButton(it.title) { _, _ -> it.action?.invoke() } } }
            .show()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val scanMode = ScanMode.get(PrefFragmentArgs.fromBundle(requireArguments()).getEXTRASCANMODE())
        // Seeds the mode's defaults into its file before the screen reads it.
        PreferenceAccessor(requireContext(), scanMode)
        // This must precede setPreferencesFromResource, or the inflated preferences would read and
        // write the default preferences file instead of the mode's.
        preferenceManager.sharedPreferencesName = scanMode.preferenceFileName
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // These calls run after inflation because the view model works on the screen just
        // inflated.
        viewModel.initialize(scanMode, preferenceScreen)
        viewModel.disableUnused()
        viewModel.setupRegexPreferences()
        viewModel.updateEnabledSymbologies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels both collectors when the view stops and restarts them on
        // start, so no dialog or navigation fires for a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The navigation collector runs in its own child coroutine because collect
                // suspends. Placed inline, it would keep the regex collector below from ever
                // starting.
                launch {
                    viewModel.navigationEvent.collect {
                        if (it == NavigationEvent.Back) findNavController().navigateUp()
                    }
                }
                viewModel.showInvalidRegexAlert.collect {
                    // Closing the dialog by OK, back or an outside tap all end in the dismiss
                    // listener.
                    AlertDialog.Builder(requireContext())
                        .setMessage(R.string.invalid_regex)
                        .setPositiveButton(android.R.string.ok, null)
                        .setOnDismissListener { viewModel.onDialogDismissed() }
                        .show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(viewModel)
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(validator)
    }

    override fun onPause() {
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(viewModel)
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(validator)
        super.onPause()
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Only switch taps are handled here; super still runs for every preference, so the
        // framework's own click handling is kept.
        if (preference is SwitchPreference) {
            viewModel.sendSwitchPreferenceAnalytics(preference.isChecked, preference)
            viewModel.toggleDependantPreferences()
        }
        return super.onPreferenceTreeClick(preference)
    }
}
