/*
 * Shows the ID capture settings screen: five toggle rows whose taps go to the view model, and
 * whose checked and enabled states are redrawn from the view model's settings flow. The binding is
 * inflated in onCreateView, which also builds the documentation link text. onViewCreated then
 * wires the click listeners, starts collecting settings and connects the toolbar to navigation. A
 * click therefore never changes a row directly; the change shows only after the view model emits
 * new settings.
 */
package com.belritra.demoapp.idscanning.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.idscanning.R
import com.belritra.demoapp.idscanning.databinding.FragmentIdCaptureSettingsBinding
import kotlinx.coroutines.launch

class IdCaptureSettingsFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so every method that reads it must run after inflation.
     */
    private lateinit var binding: FragmentIdCaptureSettingsBinding
    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes.
     */
    val viewModel: IdCaptureSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIdCaptureSettingsBinding.inflate(inflater, container, false)
        setUpDocumentationLink()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSettings()
        // Runs on the view's lifecycle, so collection ends when the view is destroyed and restarts
        // each time the view reaches STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.settings
                    .collect { settings ->
                        updateSettings(settings)
                    }
            }
        }
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen view.
        Analytics.logScreenView(getString(R.string.analytics_screen_id_capture_settings))
    }

    /**
     * Each listener only asks for a toggle; the row's new checked state arrives later through
     * updateSettings.
     */
    private fun setUpSettings() {
        binding.fullDocumentScannerPreference.setOnClickListener {
            viewModel.toggleFullDocumentScannerPreference()
        }
        binding.vizPreference.setOnClickListener {
            viewModel.toggleVizPreference()
        }
        binding.mrzPreference.setOnClickListener {
            viewModel.toggleMrzPreference()
        }
        binding.barcodePreference.setOnClickListener {
            viewModel.toggleBarcodePreference()
        }
        binding.mdlPreference.setOnClickListener {
            viewModel.toggleMdlPreference()
        }
    }

    @Suppress("UnsafeCallOnNullableType")
    private fun setUpDocumentationLink() {
        val documentationLink = getString(R.string.supported_id_documents_documentation_link)
        // If the string lacks the phrase, the result is -1, no span is added and the text shows as
        // plain, unclickable text.
        val highlightedTextStartIndex = documentationLink.indexOf(HIGHLIGHTED_TEXT)
        val spannableString = SpannableString(documentationLink)
        if (highlightedTextStartIndex != -1) {
            // The span covers exactly the phrase; for a start index of 10 it spans 10 to 31, since
            // the phrase is 21 characters long.
            spannableString.setSpan(
                object : ClickableSpan() {
                    // Only the colour is set and super is not called, so the default link styling
                    // is not applied.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(requireContext(), R.color.teal100)
                    }

                    override fun onClick(view: View) {
                        openDocumentation()
                    }
                },
                highlightedTextStartIndex,
                highlightedTextStartIndex + HIGHLIGHTED_TEXT.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.supportedIdDocumentsDocumentationLink.also { textView ->
            textView.text = spannableString
            // Without this movement method, taps on the span never reach onClick.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun openDocumentation() {
        val uri = Uri.parse(SUPPORTED_DOCUMENTS_LINK)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    companion object {
        private const val HIGHLIGHTED_TEXT = "support documentation"
        private const val SUPPORTED_DOCUMENTS_LINK =
            "https://docs.belritra.com/data-capture-sdk/android/id-capture/supported-documents.html"
    }

    @VisibleForTesting
    internal fun updateSettings(settings: IdCaptureSessionSettings) {
        binding.fullDocumentScannerPreference.isChecked = settings.isFullDocumentScannerEnabled
        binding.vizPreference.isChecked = settings.isVizEnabled
        binding.mrzPreference.isChecked = settings.isMrzEnabled
        binding.barcodePreference.isChecked = settings.isBarcodeEnabled
        binding.mdlPreference.isChecked = settings.isMdlEnabled

        // With the full document scanner on, the VIZ, MRZ and barcode rows are greyed out but keep
        // their checked state; the mDL row stays enabled in both cases.
        binding.vizPreference.setEnabled(!settings.isFullDocumentScannerEnabled)
        binding.mrzPreference.setEnabled(!settings.isFullDocumentScannerEnabled)
        binding.barcodePreference.setEnabled(!settings.isFullDocumentScannerEnabled)
    }

    private fun setupToolbar() {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                // Returning false reports that up navigation was not handled once the graph has no
                // destination left to go back to.
                false
            }
            .build()
        binding.toolbar.setupWithNavController(
            navController,
            appBarConfiguration
        )
    }
}
