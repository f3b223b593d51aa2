/*
 * Shows a screen for scanning several barcodes at once, handing almost all behaviour to
 * MultipleScanFragmentViewModel while acting as its DataListener and as a listener on the
 * DataCaptureView. In onCreate, the view model is built from the scan-mode and template arguments.
 * In onCreateView, the fragment inflates the binding, connects two lists to the view model's
 * adapters, inserts the view model's capture view and applies its orientation. Lifecycle callbacks
 * forward to matching view-model methods, and listeners attached in onResume are detached again in
 * onPause, so they stay paired. Creating and selecting options-menu items is also delegated to the
 * view model.
 */
package com.belritra.demoapp.modes.multiscan

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.DataCaptureViewListener
import com.belritra.demoapp.R
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.base.BaseActivity
import com.belritra.demoapp.base.KeyPressViewModel
import com.belritra.demoapp.databinding.MultipleScanFragmentBinding
import com.belritra.demoapp.modes.ScanMode
import com.belritra.utils.ui.SimpleDividerItemDecoration

class MultipleScanFragment :
    Fragment(), MenuProvider, MultipleScanFragmentViewModel.DataListener, DataCaptureViewListener {

    private lateinit var viewModel: MultipleScanFragmentViewModel

    /**
     * Read from the view model on every access, so it is only usable once onCreate has assigned
     * viewModel.
     */
    private val orientation: Int
        get() = viewModel.getOrientation()

    private var component: ActivityComponent? = null
    private var keyPressViewModel: KeyPressViewModel? = null
    private lateinit var picker: DataCaptureView
    private lateinit var binding: MultipleScanFragmentBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The present BaseActivity builds no ActivityComponent (as in BaseFragment), so component stays null.
        component = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = retrieveViewModel()
        viewModel.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? MenuHost)?.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        binding = MultipleScanFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel
        setUpRecyclerViews(binding)
        // The capture view must exist before addPickerView inserts it and before onResume
        // registers this fragment as its listener.
        picker = viewModel.createDataCaptureView(requireContext())
        addPickerView(picker)
        viewModel.onCreateView(requireContext())

        // Writes requestedOrientation only when it differs from the view model's value, so an
        // unchanged orientation causes no new request.
        if (requireActivity().requestedOrientation != orientation) {
            requireActivity().requestedOrientation = orientation
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The BaseActivity cast throws ClassCastException for any other host activity; the view
        // model receives key presses until onPause clears the listener.
        keyPressViewModel = (requireActivity() as BaseActivity).keyPressViewModel
            .apply { listener = viewModel }
        picker.addListener(this)
        viewModel.onResume()
        updateUi()
    }

    override fun updateOptionsMenu() {
        // Rebuilds the options menu of the hosting activity
        activity?.invalidateOptionsMenu()
    }

    private fun retrieveViewModel(): MultipleScanFragmentViewModel {
        // A missing argument, or one that is not a ScanMode.Type, falls back to UNKNOWN before
        // being passed to ScanMode.get.
        val scanMode =
            arguments?.getSerializable(ARGS_EXTRA_SCAN_MODE) as? ScanMode.Type
                ?: ScanMode.Type.UNKNOWN
        return createScanViewModel(
            ScanMode.get(scanMode)
        )
    }

    private fun addPickerView(picker: DataCaptureView) {
        viewModel.crashlytics.log("Adding DataCaptureView to view")
        binding.picker.addView(picker)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        // Runs after viewModel.onStart on every start, so each return to the screen puts the view
        // model back into its scanning state.
        viewModel.stateScanning()
    }

    private fun updateUi() {
        binding.root.apply {
            // post defers the call until after layout so width and height are measured; for
            // example, 1080 by 1920 gives 0.5625, and a zero height gives Infinity or NaN rather
            // than an exception.
            post {
                viewModel.updateScanUi(width.toFloat() / height.toFloat())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        // Mirrors onResume by detaching this listener and the key-press listener, so the view
        // model gets no view or key input while paused.
        picker.removeListener(this)
        keyPressViewModel?.listener = null
        keyPressViewModel = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun onDestroyView() {
        // The view model is notified before super.onDestroyView, while the binding's views still
        // exist.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        viewModel.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        viewModel.onOptionsItemSelected(menuItem)

    /**
     * Returns false when the fragment is not attached to an activity.
     */
    override fun hasCameraPermission() =
        activity?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        } ?: false

    /**
     * Either asks the system for CAMERA with request code 0, or, if the permission is already
     * granted, tells the view model straight away; with no activity, nothing happens.
     */
    override fun requestCamera() {
        if (!hasCameraPermission()) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_CODE_CAMERA_PERMISSION
                )
            }
        } else {
            viewModel.onCameraPermissionGranted()
        }
    }

    private fun createScanViewModel(scanMode: ScanMode): MultipleScanFragmentViewModel {
        // With a non-null bundle, getLong yields 0 when the key is absent, so templateId is null
        // only when there are no arguments at all.
        val templateId = if (arguments != null) requireArguments().getLong(ARGS_TEMPLATE_ID)
        else null

        // Throws IllegalArgumentException when component is null instead of building a view model.
        return component?.let {
            MultipleScanFragmentViewModel(it, scanMode, templateId, this)
        } ?: throw IllegalArgumentException("Component null")
    }

    private fun setUpRecyclerViews(binding: MultipleScanFragmentBinding) {
        // The template list uses a light divider and the result list a dark one, and both lay out
        // vertically in a LinearLayoutManager.
        binding.recyclerTemplateCheck.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = viewModel.templateAdapter
            addItemDecoration(
                SimpleDividerItemDecoration(
                    requireContext(),
                    R.drawable.divider_line_light
                )
            )
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MultipleScanFragment.context)
            adapter = viewModel.resultAdapter
            addItemDecoration(
                SimpleDividerItemDecoration(
                    requireContext(),
                    R.drawable.divider_line_dark
                )
            )
        }
    }

    override fun onSizeChanged(width: Int, height: Int, screenRotation: Int) {
        // Passes only the aspect ratio width/height to the view model; screenRotation is ignored.
        viewModel.sizeChanged(width.toFloat() / height.toFloat())
    }

    companion object {
        private const val ARGS_EXTRA_SCAN_MODE = "EXTRA_SCAN_MODE"
        private const val ARGS_TEMPLATE_ID = "TEMPLATE_ID"
        private const val REQUEST_CODE_CAMERA_PERMISSION = 0
    }
}
