/*
 * Runs a scan screen for whatever ScanMode the getEXTRASCANMODE argument names, with getEXTRATITLE
 * as the toolbar title. Views are set up in order: orientation, the binding with the view model
 * and view lifecycle owner, the capture view in the picker, then the list presenter on the bottom
 * sheet. The picker's aspect ratio goes to sizeChanged on every layout pass with a nonzero height.
 * A Back navigation event from the view model pops the screen while the view is started. onCreate,
 * onCreateView, onStart, onResume, onPause, onDestroyView and onDestroy forward to view model
 * methods of the same name.
 */
package com.belritra.demoapp.modes.others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.belritra.demoapp.R
import com.belritra.demoapp.common.NavigationEvent
import com.belritra.demoapp.core.ui.navigateSafely
import com.belritra.demoapp.core.ui.registerCameraPermissionLauncher
import com.belritra.demoapp.core.ui.requestCameraPermission
import com.belritra.demoapp.databinding.ScanFragmentBinding
import com.belritra.demoapp.modes.ScanMode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Scans DPM, DotCode and postal codes (the EXTRA_SCAN_MODE argument) with the camera preview, the
 * result sheet and the mode's settings in the menu.
 */
@AndroidEntryPoint
class ScanFragment : Hilt_ScanFragment(), MenuProvider {

    /**
     * Fragment-scoped, so it survives view recreation while the fragment lives.
     */
    private val viewModel: ScanFragmentViewModel by viewModels()
    private val args: ScanFragmentArgs by navArgs()
    private lateinit var binding: ScanFragmentBinding
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No cast is made, so any mode the argument names is accepted; initialize precedes the
        // view model's onCreate.
        viewModel.initialize(ScanMode.get(args.getEXTRASCANMODE()))
        viewModel.onCreate()
        // Registered in onCreate because launchers must exist before the fragment is started.
        permissionLauncher = registerCameraPermissionLauncher(onSuccess = viewModel::onCameraPermissionGranted)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before inflation so the layout is built in the mode's orientation.
        requireActivity().requestedOrientation = viewModel.getOrientation()
        binding = ScanFragmentBinding.inflate(inflater)
        // Binding expressions read this view model, and the lifecycle owner lets lifecycle-aware
        // observables in the layout track the view's lifecycle.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.picker.addView(viewModel.createDataCaptureView(requireContext()))
        viewModel.onCreateView(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
        // Assigned after setupWithNavController, so it replaces the title that call takes from the
        // destination.
        binding.toolbar.title = args.getEXTRATITLE()
        binding.toolbar.addMenuProvider(this, viewLifecycleOwner)
        // The cast narrows the bottom sheet to the ConstraintLayout that createListPresenter
        // takes.
        viewModel.createListPresenter(binding.bottomSheet as ConstraintLayout)
        // The height check avoids dividing by zero before the first real layout; for example, a
        // 1080×1440 picker passes 0.75f. Every pass is reported, even when the size is unchanged.
        binding.picker.addOnLayoutChangeListener { picker, _, _, _, _, _, _, _, _ ->
            if (picker.height > 0) viewModel.sizeChanged(picker.width.toFloat() / picker.height)
        }
        // Navigation events are collected only while the view is STARTED; Back navigates up, and
        // any other event is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvent.collect {
                    if (it == NavigationEvent.Back) navController.navigateUp()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The view model starts before the permission request on every start.
        viewModel.onStart()
        requestCameraPermission(permissionLauncher, viewModel::onCameraPermissionGranted)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        // The view model pauses before super.onPause, the reverse of onResume.
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The view model releases its view-bound parts before the fragment's view is destroyed.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The view model inflates the menu, including the preferences item.
        viewModel.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Only the preferences item is handled; false passes other items on.
        if (menuItem.itemId != R.id.scan_fragment_menu_pref) return false
        // The view model is told first, then the preferences screen opens for the same mode
        // argument.
        viewModel.onPreferenceButtonClicked()
        findNavController().navigateSafely(ScanFragmentDirections.actionGlobalPrefFragment(args.getEXTRASCANMODE()))
        return true
    }
}
