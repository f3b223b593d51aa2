/*
 * Hosts a label-capture screen for the ScanModeLabelScanning named by the getEXTRASCANMODE
 * navigation argument. onCreateView inflates scan_fragment, puts the view model's DataCaptureView
 * into the picker frame and attaches its overlays. onViewCreated wires the toolbar menu, the list
 * sheet, the tap-to-resume view and a dialog event stream. The overlays list and resumeView are
 * shared between the view callbacks: onResume and onPause forward events to each overlay, and
 * onDestroyView releases the overlays and clears both fields so the next view starts empty. The
 * camera-permission launcher is registered in onCreate and used from onStart.
 */
package com.belritra.demoapp.modes.labelscan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuProvider
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.demoapp.R
import com.belritra.demoapp.core.ui.navigateSafely
import com.belritra.demoapp.core.ui.registerCameraPermissionLauncher
import com.belritra.demoapp.core.ui.requestCameraPermission
import com.belritra.demoapp.modes.ScanMode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Label scanning: the label type's capture mode and overlays over the camera preview, the captured
 * fields in the result sheet, and a tap-to-resume view while scanning is paused. It uses the scan
 * screen's layout (toolbar, picker, bottom sheet, single-result view).
 */
@AndroidEntryPoint
class LabelScanFragment : Hilt_LabelScanFragment(), MenuProvider {

    /**
     * Scoped to the fragment rather than its view, so it survives view recreation while the
     * fragment lives.
     */
    private val viewModel: LabelScanFragmentViewModel by viewModels()
    private val args: LabelScanFragmentArgs by navArgs()
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * Filled in onCreateView through listOfNotNull, so it holds the base overlay plus the extra
     * one only when createExtraOverlay returns non-null; for example, a null extra gives a list of
     * one. It is reset in onDestroyView so the lifecycle forwards never reach released overlays.
     */
    private var overlays: List<DataCaptureOverlay> = emptyList()
    /**
     * Set only between onViewCreated and onDestroyView; the null-safe write in the callback makes
     * a late visibility change a no-op once the view is gone.
     */
    private var resumeView: View? = null

    /**
     * Copies resumeScanningVisible onto resumeView: true shows it, and false uses GONE so the view
     * takes no layout space.
     */
    private val resumeVisibilityCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            resumeView?.visibility = if (viewModel.resumeScanningVisible.get()) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the argument names a mode of another type;
        // initialize runs before the view model's own onCreate.
        viewModel.initialize(ScanMode.get(args.getEXTRASCANMODE()) as ScanModeLabelScanning)
        viewModel.onCreate()
        // Activity-result launchers must be registered before the fragment is started, hence
        // onCreate; a granted permission resumes scanning.
        permissionLauncher = registerCameraPermissionLauncher(onSuccess = viewModel::resumeScanning)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before inflation so the screen is laid out in the mode's orientation.
        requireActivity().requestedOrientation = viewModel.getOrientation()
        val root = inflater.inflate(R.layout.scan_fragment, container, false)
        // The view model builds the capture view; it goes into the picker frame of the shared scan
        // layout.
        val dataCaptureView: DataCaptureView = viewModel.createDataCaptureView(requireContext())
        root.findViewById<FrameLayout>(R.id.picker).addView(dataCaptureView)
        viewModel.onCreateView(requireContext())
        // Overlays are created after the view model's onCreateView and added to the capture view
        // in list order.
        overlays = listOfNotNull(viewModel.createBaseOverlay(), viewModel.createExtraOverlay())
        overlays.forEach(dataCaptureView::addOverlay)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setupWithNavController(navController, AppBarConfiguration(navController.graph))
            addMenuProvider(this@LabelScanFragment, viewLifecycleOwner)
        }
        viewModel.createListPresenter(view.findViewById<ConstraintLayout>(R.id.bottom_sheet))
        // A tap on the single-result view tells the view model to resume; its visibility comes
        // from resumeVisibilityCallback.
        resumeView = view.findViewById<View>(R.id.view_single_scan_result).apply {
            setOnClickListener { viewModel.onPauseViewTapped() }
        }
        viewModel.resumeScanningVisible.addOnPropertyChangedCallback(resumeVisibilityCallback)
        // Runs the callback once by hand so the view starts in the current state instead of
        // waiting for the next change.
        resumeVisibilityCallback.onPropertyChanged(null, 0)
        // Every layout pass of the picker is reported, including passes that do not change its
        // size.
        view.findViewById<View>(R.id.picker).addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            viewModel.sizeChanged()
        }
        // Collects UI events only while the view is at least STARTED; collection stops on stop,
        // restarts on start, and ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvent.collect {
                    when (it) {
                        LabelScanFragmentViewModel.UiEvent.ShowReceiptCaptureFailedDialog ->
                            AlertDialog.Builder(requireContext())
                                .setMessage(R.string.label_scan_receipt_capture_failed)
                                .setPositiveButton(android.R.string.ok, null)
                                .show()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, passing resumeScanning as the action to take once permission is
        // granted.
        requestCameraPermission(permissionLauncher, viewModel::resumeScanning)
    }

    override fun onResume() {
        super.onResume()
        overlays.forEach(viewModel::forwardOnResumeEventToOverlay)
    }

    override fun onPause() {
        // Overlays are paused before super.onPause, the reverse of onResume, which forwards after
        // super.
        overlays.forEach(viewModel::forwardOnPauseEventToOverlay)
        super.onPause()
    }

    override fun onDestroyView() {
        // The callback is removed first so no visibility change reaches a view being torn down;
        // the overlays and references are then dropped before the view model's onDestroyView.
        viewModel.resumeScanningVisible.removeOnPropertyChangedCallback(resumeVisibilityCallback)
        overlays.forEach(viewModel::releaseOverlay)
        overlays = emptyList()
        resumeView = null
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        viewModel.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Only the preferences item is handled; returning false lets other menu providers take the
        // rest.
        if (menuItem.itemId != R.id.scan_fragment_menu_pref) return false
        // Passes the same mode argument, so the preferences screen edits this mode's settings.
        findNavController().navigateSafely(LabelScanFragmentDirections.actionGlobalPrefFragment(args.getEXTRASCANMODE()))
        return true
    }
}
