/*
 * Shows three clickable texts in one TextView and routes each tap. The first two start intents
 * built by the view model, and a failed start shows a toast. The third asks the view model to open
 * the terms; the resulting OpenEula event, collected while the view is started, opens the EULA
 * through PrivacyAndTermsNavigator. The toastManager used for that toast is injected by the Hilt
 * base class during onAttach.
 */
package com.belritra.demoapp.privacyandterms

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.belritra.demoapp.R
import com.belritra.demoapp.databinding.PrivacyAndTermsFragmentLayoutBinding
import com.belritra.demoapp.utility.ToastManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Links to a data deletion request by e-mail, to the patents page and to the EULA (read only).
 */
@AndroidEntryPoint
class PrivacyAndTermsFragment : Hilt_PrivacyAndTermsFragment() {

    @Inject
    lateinit var toastManager: ToastManager

    private val viewModel: PrivacyAndTermsViewModel by viewModels()

    private lateinit var binding: PrivacyAndTermsFragmentLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The requested orientation is written only when it differs from the activity's current
        // request.
        if (requireActivity().requestedOrientation != viewModel.getOrientation()) {
            requireActivity().requestedOrientation = viewModel.getOrientation()
        }
        binding = PrivacyAndTermsFragmentLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
        // Each link is followed by a blank line so that the three texts stand apart.
        binding.contentText.text = SpannableStringBuilder()
            .appendLink(R.string.privacy_and_terms_delete_data) { startIntent(viewModel.getEmailIntent()) }
            .append("\n\n")
            .appendLink(R.string.privacy_and_terms_patents) { startIntent(viewModel.getPatentIntent()) }
            .append("\n\n")
            .appendLink(R.string.privacy_and_terms_terms) { viewModel.openTermsAndCondition() }
        // Without a movement method, taps on the TextView are never passed to the ClickableSpans.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvent.collect { event ->
                    when (event) {
                        // The navigator is built for each event from the current activity, so it
                        // never outlives the activity it opens the EULA from.
                        PrivacyAndTermsViewModel.NavigationEvent.OpenEula ->
                            PrivacyAndTermsNavigator(requireActivity()).openEula()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun SpannableStringBuilder.appendLink(@StringRes text: Int, onClick: () -> Unit) = apply {
        // The span runs from the length before the append to the length after it. For example,
        // with 10 characters present and a 5-character string, it covers characters 10 to 15.
        // EXCLUSIVE_EXCLUSIVE keeps the following newline text out of the span.
        val start = length
        append(getString(text))
        setSpan(object : ClickableSpan() {
            // The one-argument override calls the outer no-argument onClick parameter, not itself.
            override fun onClick(widget: View) = onClick()
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun startIntent(intent: Intent) {
        // Any exception from startActivity ends in the toast; ActivityNotFoundException is thrown
        // when no app handles the intent.
        runCatching { startActivity(intent) }
            .onFailure { toastManager.show(R.string.no_application_found_to_handle_the_link) }
    }
}
