/*
 * Runs the ID scanning screen. The view model owns the capture and its overlay, while this
 * fragment places a DataCaptureView on the shared DataCaptureContext, asks for the camera, and
 * turns the view model's flows into overlay changes, the result sheet and snackbars. Scanning
 * pauses in onPause and when a result arrives. onResume restarts it only if no result sheet is
 * showing, and closing the sheet calls onResultDismiss to reset and resume.
 */
package com.belritra.demoapp.modes.idscanning.view

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.demoapp.R
import com.belritra.demoapp.core.ui.navigateSafely
import com.belritra.demoapp.core.ui.registerCameraPermissionLauncher
import com.belritra.demoapp.core.ui.requestCameraPermission
import com.belritra.demoapp.modes.idscanning.data.ScanError
import com.belritra.demoapp.modes.idscanning.results.toScanningResult
import com.belritra.demoapp.modes.idscanning.view.result.IdCaptureResultViewModel
import com.belritra.demoapp.modes.idscanning.view.result.IdScanningResultFragment
import com.belritra.utils.IntentUtils
import com.belritra.utils.ui.SnackbarManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ID scanning: the ID capture overlay over the camera preview; a captured document opens the result
 * sheet ([IdScanningResultFragment]), and scanning resumes when the sheet is closed. The ID capture
 * settings are in the menu.
 */
@AndroidEntryPoint
class IdScanningFragment : Hilt_IdScanningFragment(), MenuProvider {

    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    lateinit var intentUtils: IntentUtils

    @Inject
    lateinit var crashlytics: FirebaseCrashlytics

    private val viewModel: IdScanningViewModel by viewModels()

    /**
     * Shared with the result sheet, which reads it through its parent fragment.
     */
    private val resultViewModel: IdCaptureResultViewModel by viewModels()

    /**
     * Registered in onCreate, because launchers must be registered before the fragment is started.
     * A grant goes to viewModel.onPermissionGranted and a denial to onPermissionDenied.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * Set only between onCreateView and onDestroyView, so the collectors and onDestroyView reach
     * it through safe calls.
     */
    private var dataCaptureView: DataCaptureView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreate()
        permissionLauncher = registerCameraPermissionLauncher(
            onSuccess = viewModel::onPermissionGranted,
            onDenied = ::onPermissionDenied
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.id_scanning_fragment, container, false)
        crashlytics.log("Adding DataCaptureView to view")
        // The capture view is built in code on the shared context and added into the picker frame
        // of the inflated layout.
        dataCaptureView = DataCaptureView.newInstance(requireContext(), DataCaptureContext.sharedInstance).also {
            root.findViewById<FrameLayout>(R.id.picker).addView(it)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The capture is built from the stored settings each time the view is made, so a return from
        // the settings screen applies them.
        viewModel.setUpIdScanning()
        val navController = findNavController()
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setupWithNavController(navController, AppBarConfiguration(navController.graph))
            // Bound to the view lifecycle, so the provider leaves with the view and is not added
            // twice when the view is made again.
            addMenuProvider(this@IdScanningFragment, viewLifecycleOwner)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts at each start.
            // The two launches let all three flows be collected together, and the last collect
            // holds the block open.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.overlayUpdate.collect { update ->
                        if (update == null) return@collect
                        // The old overlay leaves the view before the new one is added, so the view
                        // holds one overlay; a null update means no overlay exists yet.
                        update.old?.let { dataCaptureView?.removeOverlay(it) }
                        dataCaptureView?.addOverlay(update.new)
                    }
                }
                launch {
                    // Scanning pauses first so nothing more is captured while the sheet is open.
                    // The result is stored in the shared view model before the sheet is shown, so
                    // the sheet finds it.
                    viewModel.scanningSuccess.collect { scanState ->
                        viewModel.pauseScanning()
                        resultViewModel.setResult(scanState.toScanningResult(viewModel.isDoubleSidedScanningEnabled()))
                        IdScanningResultFragment.newInstance()
                            .show(childFragmentManager, IdScanningResultFragment.TAG_ID_CAPTURE_RESULT_SCREEN)
                    }
                }
                // TimedOut gets the timed-out message, and every other error gets the rejected
                // one.
                viewModel.scanningError.collect { error ->
                    snackbarManager.showSnackbar(
                        view,
                        if (error == ScanError.TimedOut) R.string.id_scanning_timed_out else R.string.id_scanning_rejected
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Asked at each start. The launcher's success callback and the callback passed here are
        // both viewModel::onPermissionGranted.
        requestCameraPermission(permissionLauncher, viewModel::onPermissionGranted)
    }

    override fun onResume() {
        super.onResume()
        // While the sheet is still open, for example after the app went to the background,
        // scanning stays paused; onResultDismiss resumes it when the sheet closes.
        if (childFragmentManager.findFragmentByTag(IdScanningResultFragment.TAG_ID_CAPTURE_RESULT_SCREEN) == null) {
            viewModel.resumeScanning()
        }
    }

    override fun onPause() {
        viewModel.pauseScanning()
        super.onPause()
    }

    override fun onDestroyView() {
        // The overlay outlives the view: it leaves this capture view, so that the next one can take it.
        viewModel.overlayUpdate.value?.let { dataCaptureView?.removeOverlay(it.new) }
        // The fragment can outlive its view, as on the back stack, so the reference is dropped
        // here.
        dataCaptureView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Scanning stops before the view model's own teardown, mirroring viewModel.onCreate in
        // onCreate.
        viewModel.stopScanning()
        viewModel.onDestroy()
        super.onDestroy()
    }

    /**
     * Called by the result sheet when it closes. When double-sided scanning was just switched on,
     * the capture is set up again with the new settings.
     */
    fun onResultDismiss(hasDoubleSidedScanningBeenEnabled: Boolean) {
        if (hasDoubleSidedScanningBeenEnabled) {
            viewModel.setUpIdScanning()
        }
        viewModel.reset()
        viewModel.resumeScanning()
    }

    private fun onPermissionDenied() {
        // Inside the denial callback, a false rationale means the system will not show the dialog
        // again, so the snackbar points to the app settings; otherwise its retry action launches
        // the request again.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showSnackbar(R.string.permission_camera_always_denied, R.string.go_to_settings) {
                intentUtils.goToAppDetailSettings()
            }
        } else {
            showSnackbar(R.string.permission_camera_required, R.string.retry) {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun showSnackbar(@StringRes message: Int, @StringRes action: Int, onAction: () -> Unit) {
        // Indefinite, so the snackbar stays until its action is used or it is dismissed;
        // requireView throws if the view is gone.
        snackbarManager.showSnackbar(requireView(), message, Snackbar.LENGTH_INDEFINITE, action, onAction)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.settings_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Other items return false, so other menu handlers get their turn.
        if (menuItem.itemId != R.id.mode_settings_menu) return false
        findNavController().navigateSafely(IdScanningFragmentDirections.actionIdScanningFragmentToIdCaptureSettingsFragment())
        return true
    }
}
