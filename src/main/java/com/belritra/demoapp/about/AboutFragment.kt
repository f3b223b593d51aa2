/*
 * Binds the about screen to AboutFragmentViewModel. Version texts are read once when the view is
 * created, each button forwards its click to a view-model method, and the view model answers
 * through its navigationEvent flow. That flow is collected only while the view is at least
 * STARTED, and each event either launches an intent or opens the acknowledgments or
 * privacy-and-terms screen. The requested orientation is applied before inflation, and onResume is
 * passed on to the view model.
 */
package com.belritra.demoapp.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.belritra.demoapp.R
import com.belritra.demoapp.common.NavigationEvent
import com.belritra.demoapp.core.ui.navigateSafely
import com.belritra.demoapp.utility.ToastManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the app, SDK and engine versions, and links to the home page, the acknowledgments and the
 * privacy terms; "share debug info" hands the device details to a share sheet.
 */
@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    /**
     * Used only to report an intent that no installed app can handle.
     */
    @Inject
    lateinit var toastManager: ToastManager

    private val viewModel: AboutFragmentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Compared first so the activity is asked to change orientation only when the view model
        // wants a different one.
        if (requireActivity().requestedOrientation != viewModel.getOrientation()) {
            requireActivity().requestedOrientation = viewModel.getOrientation()
        }
        return inflater.inflate(R.layout.about_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.about_version).text = viewModel.getVersion()
        view.findViewById<TextView>(R.id.about_sdk_version).text = viewModel.getSdkVersion()
        view.findViewById<TextView>(R.id.about_engine_version).text = viewModel.getEngineVersion()
        view.findViewById<View>(R.id.about_show_more).setOnClickListener(viewModel::showMore)
        view.findViewById<View>(R.id.about_home).setOnClickListener(viewModel::showBelritraHome)
        view.findViewById<Button>(R.id.about_legal).apply {
            setText(R.string.about_fragment_legal)
            setOnClickListener(viewModel::showLegal)
        }
        view.findViewById<Button>(R.id.about_privacy_and_terms).apply {
            setText(R.string.privacy_and_terms)
            setOnClickListener(viewModel::showPrivacyAndTerms)
        }
        view.findViewById<View>(R.id.about_share_debug_info).setOnClickListener { viewModel.showDebugInfo(it.context) }
        val navController = findNavController()
        // An AppBarConfiguration built from the whole graph treats the graph's start destination
        // as top level, so the toolbar shows an up arrow on this screen.
        view.findViewById<Toolbar>(R.id.toolbar).setupWithNavController(navController, AppBarConfiguration(navController.graph))
        observeNavigationEvents()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun observeNavigationEvents() {
        // Tied to viewLifecycleOwner so collection ends with the view; repeatOnLifecycle cancels
        // it below STARTED and starts it again on each restart.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only ToIntent and the two ToDestination targets below are acted on; any other
                // event or destination falls to Unit and is dropped.
                viewModel.navigationEvent.collect { event ->
                    when (event) {
                        is NavigationEvent.ToIntent -> runCatching {
                            // startActivity throws when no activity matches the intent;
                            // runCatching turns that, or any other failure, into a toast instead
                            // of a crash.
                            activity?.startActivity(event.intent)
                        }.onFailure {
                            toastManager.show(R.string.no_application_found_to_handle_the_link)
                        }
                        is NavigationEvent.ToDestination -> when (event.destination) {
                            is NavigationEvent.Destination.Acknowledgments -> findNavController().navigateSafely(
                                AboutFragmentDirections.actionAboutFragmentToAcknowledgmentsListFragment()
                            )
                            is NavigationEvent.Destination.PrivacyAndTerms -> findNavController().navigateSafely(
                                AboutFragmentDirections.actionAboutFragmentToPrivacyAndTermsFragment()
                            )
                            else -> Unit
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
