/*
 * Runs a scanning screen whose logic lives in TemplateByTrackingFragmentViewModel. The fragment
 * builds that view model from the scan mode in its arguments and puts the DataCaptureView the view
 * model creates into the layout. It then forwards lifecycle, menu, size and key events to the view
 * model. The view model calls back through DataListener to show snackbars, refresh the menu and
 * check or request camera permission. Back presses and the Up item reset the view model only while
 * the back callback is enabled, and that flag follows cameraFeedIsFrozen once the LiveData emits.
 */
package com.belritra.demoapp.modes.multiscan.template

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

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.DataCaptureViewListener
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.base.BaseActivity
import com.belritra.demoapp.base.KeyPressViewModel
import com.belritra.demoapp.core.ui.navigateSafely
import com.belritra.demoapp.databinding.TemplateByTrackingFragmentBinding
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.modes.ScanMode.Type

class TemplateByTrackingFragment :
    Fragment(),
    DataCaptureViewListener,
    MenuProvider,
    TemplateByTrackingFragmentViewModel.DataListener {
    private lateinit var binding: TemplateByTrackingFragmentBinding

    private lateinit var viewModel: TemplateByTrackingFragmentViewModel
    private lateinit var picker: DataCaptureView
    private var snackbar: Snackbar? = null
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Handed to the view model by createScanViewModel; nothing in this class ever assigns it.
     */
    private var component: ActivityComponent? = null

    /**
     * Held only from onResume to onPause, so onPause can clear the listener it installed.
     */
    private var keyPressViewModel: KeyPressViewModel? = null

    companion object {
        const val EXTRA_SCAN_MODE = "EXTRA_SCAN_MODE"

        /**
         * Permission request code for the camera permission.
         */
        private const val CAMERA_REQUEST_PERMISSION = 0
    }

    /**
     * Read from the view model and applied to the activity in onCreateView.
     */
    private val orientation: Int
        get() = viewModel.orientation

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The present BaseActivity builds no ActivityComponent (as in BaseFragment), so component stays null.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist here, because onCreateView binds it and the back callback
        // below calls it.
        viewModel = retrieveViewModel()
        viewModel.onCreate()

        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.reset()
                }
            }
        // The callback is tied to this fragment's lifecycle and starts enabled, so back resets the
        // view model until cameraFeedIsFrozen reports false.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        (activity as? MenuHost)?.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        binding = TemplateByTrackingFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel

        // The view model builds the capture view; it is placed in the binding's picker container
        // before the view model's own onCreateView runs.
        picker = viewModel.createDataCaptureView(requireContext())

        addPickerView(picker)
        viewModel.onCreateView(requireContext())

        val currentOrientation = requireActivity().requestedOrientation
        // The orientation is written only when it differs from the activity's current request,
        // which avoids a redundant request.
        if (currentOrientation != orientation) {
            requireActivity().requestedOrientation = orientation
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The cast throws if the host is not a BaseActivity.
        val baseActivity = (requireActivity() as BaseActivity)
        val keyPressViewModel = baseActivity.keyPressViewModel
        // The view model receives key presses only while the fragment is resumed; onPause removes
        // it again.
        keyPressViewModel.listener = viewModel
        this.keyPressViewModel = keyPressViewModel
        picker.addListener(this)
        viewModel.onResume()
        updateUi()
    }

    override fun updateOptionsMenu() {
        activity?.invalidateOptionsMenu()
    }

    override fun showSnackbar(
        @StringRes messageRes: Int,
        @StringRes actionRes: Int,
    ) {
        snackbar?.dismiss()

        val currentView = view
        // A message of 0 turns this call into a plain dismiss. An action of 0 gives a snackbar
        // with no button, which stays up until dismissSnackbar or the next call.
        if (messageRes != 0 && currentView != null) {
            snackbar =
                Snackbar.make(currentView, messageRes, Snackbar.LENGTH_INDEFINITE).apply {
                    if (actionRes != 0) {
                        setAction(actionRes) {
                            // This reads the field when the action is clicked, so it dismisses
                            // whichever snackbar is current.
                            snackbar?.dismiss()
                        }
                    }
                }
            snackbar?.show()
        }
    }

    override fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    private fun retrieveViewModel(): TemplateByTrackingFragmentViewModel {
        // If the argument is missing or of another type, the mode falls back to Type.UNKNOWN.
        val type =
            (arguments?.getSerializable(EXTRA_SCAN_MODE) as? Type)
                ?: Type.UNKNOWN

        val scanMode = ScanMode.get(type)
        return createScanViewModel(scanMode)
    }

    private fun addPickerView(picker: DataCaptureView) {
        viewModel.crashlytics.log("Adding DataCaptureView to view")
        binding.picker.addView(picker)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    private fun updateUi() {
        val view = binding.root
        // Posting defers the read until the root has been laid out. For example, 1080 by 1920
        // gives 0.5625; a zero height gives a float Infinity or NaN rather than an exception.
        binding.root.post {
            viewModel.updateScanUi(view.width.toFloat() / view.height)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        // Undoes the listener setup from onResume in the same pairing.
        picker.removeListener(this)
        keyPressViewModel?.listener = null
        keyPressViewModel = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun onDestroyView() {
        // The view model is told before super, while the view still exists.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        viewModel.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Up is handled as a reset only under the same condition as back; otherwise the view model
        // decides.
        return if (menuItem.itemId == android.R.id.home && onBackPressedCallback.isEnabled) {
            viewModel.reset()
            true
        } else {
            viewModel.onOptionsItemSelected(menuItem)
        }
    }

    override fun hasCameraPermission(): Boolean {
        // Returns false when the fragment is not attached to an activity.
        return activity?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
        } == true
    }

    override fun requestCamera() {
        // If permission is already granted, the view model is told at once; otherwise the activity
        // requests it with code 0, and nothing happens when the fragment is detached.
        if (hasCameraPermission()) {
            viewModel.onCameraPermissionGranted()
        } else {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_REQUEST_PERMISSION,
                )
            }
        }
    }

    override fun onSizeChanged(
        width: Int,
        height: Int,
        screenRotation: Int,
    ) {
        // Same width-to-height ratio as updateUi, taken from the capture view's new size.
        viewModel.sizeChanged(width.toFloat() / height)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigationEvents()
    }

    private fun observeNavigationEvents() {
        viewModel.navigateToTemplateOverviewScanning.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { templateId ->
                findNavController().navigateSafely(
                    TemplateByTrackingFragmentDirections.actionTemplateByTrackingFragmentToTemplateOverviewFragment(
                        templateId,
                    ),
                )
            }
        }

        // Keeps the back callback, and so the Up check, in step with whether the camera feed is
        // frozen.
        viewModel.cameraFeedIsFrozen.observe(viewLifecycleOwner) { visible ->
            onBackPressedCallback.isEnabled = visible
        }
    }

    /**
     * The fragment passes itself as the DataListener, so view model callbacks come back to the
     * overrides above.
     */
    private fun createScanViewModel(scanMode: ScanMode) =
        TemplateByTrackingFragmentViewModel(
            component,
            scanMode,
            this,
        )
}
