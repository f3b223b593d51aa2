/*
 * Shows the scan-mode overview screen and sends the user on to the screen they pick. When the view
 * is created, the fragment sets the activity's requested orientation to the view model's value and
 * inflates a data-bound layout that is given the view model. On each resume, the view model
 * becomes the activity's key-press listener and its own onResume is called. Navigation events from
 * the view model are collected while the view is at least started. Destinations go through the nav
 * controller, intents start activities, and a mode destination becomes a scan screen after its
 * analytics title is logged and the current mode is recorded.
 */
package com.belritra.demoapp.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.belritra.demoapp.R
import com.belritra.demoapp.Mode
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.base.BaseActivity
import com.belritra.demoapp.base.KeyPressViewModel
import com.belritra.demoapp.common.NavigationEvent
import com.belritra.demoapp.core.ui.navigateSafely
import com.belritra.demoapp.currentmode.CurrentModeHolder
import com.belritra.demoapp.databinding.OverviewFragmentBinding
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.modes.ScanMode.Type.*
import com.belritra.demoapp.utility.ToastManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OverviewFragment : Hilt_OverviewFragment() {

    @Inject
    lateinit var toastManager: ToastManager

    internal val viewModel: OverviewFragmentViewModel by viewModels()
    /**
     * Read through the getter on each access, so every check uses the view model's current value
     * rather than a copy taken at creation.
     */
    private val orientation: Int get() = viewModel.orientation

    /**
     * Reassigned on every resume to the activity's KeyPressViewModel.
     */
    private var keyPressViewModel: KeyPressViewModel? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The orientation is written only when it differs, so a matching orientation is not
        // requested again each time the view is created.
        if (requireActivity().requestedOrientation != orientation) {
            requireActivity().requestedOrientation = orientation
        }

        // Giving the binding the view model lets the layout's expressions read from it and call
        // it.
        val binding = OverviewFragmentBinding.inflate(inflater).apply {
            this.viewModel = this@OverviewFragment.viewModel
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The host must be a BaseActivity or this cast throws. The listener is set on every
        // resume, so key presses reach this view model again whenever this screen comes back to
        // the front.
        keyPressViewModel = (requireActivity() as BaseActivity).keyPressViewModel.also { viewModel ->
            viewModel.listener = this@OverviewFragment.viewModel
        }
        // Called after the listener is wired, so key handling is already in place when the view
        // model runs its resume logic.
        this.viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so it starts only once a view exists.
        observeNavigationEvents()
    }

    private fun observeNavigationEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and launched again when it
            // returns, so no navigation is attempted while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvent.collect { event ->
                    when (event) {
                        is NavigationEvent.ToDestination -> {
                            when (val destination = event.destination) {
                                is NavigationEvent.Destination.About -> {
                                    findNavController().navigateSafely(
                                        OverviewFragmentDirections.actionOverviewFragmentToAboutFragment()
                                    )
                                }
                                is NavigationEvent.Destination.History -> {
                                    findNavController().navigateSafely(
                                        OverviewFragmentDirections.actionOverviewToHistory()
                                    )
                                }
                                is NavigationEvent.Destination.Mode -> {
                                    // Mode destinations share the same type-to-screen mapping that
                                    // openScanFragment applies to direct calls.
                                    openScanFragment(destination.modeType)
                                }
                                else -> Unit
                            }
                        }
                        is NavigationEvent.ToIntent -> {
                            // Any exception from startActivity is caught, for example
                            // ActivityNotFoundException when no app handles the intent, and a
                            // toast is shown instead. If the fragment is detached, activity is
                            // null, so nothing starts and no toast appears.
                            runCatching {
                                activity?.startActivity(event.intent)
                            }.onFailure {
                                toastManager.show(R.string.no_application_found_to_handle_the_link)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Types listed in the first branch only show a toast. Each other type passes openMode an
     * analytics title, a Mode, and directions. The directions either open a nested graph, open a
     * dedicated fragment, or pass the type plus an action-bar title to a shared scan screen.
     */
    internal fun openScanFragment(type: ScanMode.Type) {
        when (type) {
            // The older screens' types have no tile here either.
            UNKNOWN, MULTIPLE, OCR, OCR_TEMPLATE, MRZ, ID_LICENSE, INVENTORY, SPLIT_VIEW, SWISS_PAYMENT, FAR_AWAY, SHORT_RANGE,
            TINY -> toastManager.show(R.string.overview_unknown_mode)
            // A nested navigation graph with no arguments. ID_SCANNING and BATCH_INVENTORY follow
            // the same pattern.
            LIST_BUILDING -> openMode(
                getString(R.string.overview_scanmode_list_building),
                Mode.ListBuilding,
                OverviewFragmentDirections.actionOverviewFragmentToListBuildingNavGraph()
            )

            // DPM, DOT_CODE and POSTAL_CODE share the plain scan fragment. For example, DPM passes
            // the type DPM and the action_bar_scanmode_dpm title, which is a different string from
            // the overview title sent to analytics.
            DPM -> openMode(
                getString(R.string.overview_scanmode_dpm),
                Mode.DPM,
                OverviewFragmentDirections.actionOverviewFragmentToScanFragment(
                    type,
                    getString(R.string.action_bar_scanmode_dpm)
                )
            )

            DOT_CODE -> openMode(
                getString(R.string.overview_scanmode_dotcode),
                Mode.DotCode,
                OverviewFragmentDirections.actionOverviewFragmentToScanFragment(
                    type,
                    getString(R.string.action_bar_scanmode_dotcode)
                )
            )

            POSTAL_CODE -> openMode(
                getString(R.string.overview_scanmode_postal_codes),
                Mode.PostalCodes,
                OverviewFragmentDirections.actionOverviewFragmentToScanFragment(
                    type,
                    getString(R.string.action_bar_scanmode_postal_codes)
                )
            )

            // RETAIL_1D through ANY_CODE share the parserable-data scan fragment, using the same
            // type-plus-title argument pair as the plain scan fragment.
            RETAIL_1D -> openMode(
                getString(R.string.overview_scanmode_retail_1d),
                Mode.Retail1d,
                OverviewFragmentDirections.actionOverviewFragmentToScanParserableDataFragment(
                    type,
                    getString(R.string.action_bar_scanmode_retail_1d)
                )
            )

            INDUSTRIAL_1D -> openMode(
                getString(R.string.overview_scanmode_industrial_1d),
                Mode.Industrial1d,
                OverviewFragmentDirections.actionOverviewFragmentToScanParserableDataFragment(
                    type,
                    getString(R.string.action_bar_scanmode_industrial_1d)
                )
            )

            QR_CODES -> openMode(
                getString(R.string.overview_scanmode_qr_codes),
                Mode.QrCodes,
                OverviewFragmentDirections.actionOverviewFragmentToScanParserableDataFragment(
                    type,
                    getString(R.string.action_bar_scanmode_qr_codes)
                )
            )

            CODES_2D -> openMode(
                getString(R.string.overview_scanmode_codes_2d),
                Mode.Codes2d,
                OverviewFragmentDirections.actionOverviewFragmentToScanParserableDataFragment(
                    type,
                    getString(R.string.action_bar_scanmode_codes_2d)
                )
            )

            ANY_CODE -> openMode(
                getString(R.string.overview_scanmode_any_code),
                Mode.AnyCode,
                OverviewFragmentDirections.actionOverviewFragmentToScanParserableDataFragment(
                    type,
                    getString(R.string.action_bar_scanmode_any_code)
                )
            )

            ID_SCANNING -> openMode(
                getString(R.string.overview_scanmode_id_scanning),
                Mode.IdScanning,
                OverviewFragmentDirections.actionOverviewFragmentToIdScanningNavGraph()
            )

            BATCH_INVENTORY -> openMode(
                getString(R.string.overview_scanmode_batch_inventory),
                Mode.BatchInventory,
                OverviewFragmentDirections.actionOverviewFragmentToBatchInventoryNavGraph()
            )

            // ONE_OF_MANY and LABEL_SCANNING open dedicated fragments that take no arguments.
            ONE_OF_MANY -> openMode(
                getString(R.string.overview_scanmode_one_of_many),
                Mode.OneOfMany,
                OverviewFragmentDirections.actionOverviewFragmentToOneOfManyScanFragment()
            )

            LABEL_SCANNING -> openMode(
                getString(R.string.overview_scanmode_label_scanning),
                Mode.LabelScanning,
                OverviewFragmentDirections.actionOverviewFragmentToLabelScanFragment()
            )
        }
    }

    /**
     * The steps run in a fixed order: analytics first, then the current mode is recorded, and only
     * then is navigation requested, so the mode is already stored when navigation is attempted.
     */
    private fun openMode(analyticsModeTitle: String, mode: Mode, directions: NavDirections) {
        Analytics.logModeSelected(analyticsModeTitle)
        CurrentModeHolder.scanModeOpen(mode)
        findNavController().navigateSafely(directions)
    }
}
