/*
 * Runs a pick-one scan screen for the ScanModeOneOfMany named by getEXTRASCANMODE. The
 * data-binding layout receives the view model and the view lifecycle owner, the view model's
 * capture view goes into the picker, and the bottom sheet goes to the list presenter. onCreate,
 * onCreateView, onStart, onResume, onPause, onDestroyView and onDestroy forward to view model
 * methods of the same name, and a camera-permission grant is reported to
 * onCameraPermissionGranted. Picker layout passes reach sizeChanged only on a real size change: a
 * pass from 1080×1600 to 1080×1600 is ignored, while one to 1080×1200 calls it.
 */
package com.belritra.demoapp.modes.oneofmany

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.belritra.demoapp.R
import com.belritra.demoapp.core.ui.navigateSafely
import com.belritra.demoapp.core.ui.registerCameraPermissionLauncher
import com.belritra.demoapp.core.ui.requestCameraPermission
import com.belritra.demoapp.databinding.OneOfManyScanFragmentBinding
import com.belritra.demoapp.modes.ScanMode
import dagger.hilt.android.AndroidEntryPoint

/**
 * One of many: the camera finds several barcodes and the user picks one by tapping it; picked codes
 * go to the result sheet. The mode's settings are in the menu.
 */
@AndroidEntryPoint
class OneOfManyScanFragment : Hilt_OneOfManyScanFragment(), MenuProvider {

    /**
     * Fragment-scoped, so it survives view recreation while the fragment lives.
     */
    private val viewModel: OneOfManyScanFragmentViewModel by viewModels()
    private val args: OneOfManyScanFragmentArgs by navArgs()
    private lateinit var binding: OneOfManyScanFragmentBinding
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException for a mode of any other type; initialize precedes the
        // view model's onCreate.
        viewModel.initialize(ScanMode.get(args.getEXTRASCANMODE()) as ScanModeOneOfMany)
        viewModel.onCreate()
        // Registered in onCreate because launchers must exist before the fragment is started.
        permissionLauncher = registerCameraPermissionLauncher(onSuccess = viewModel::onCameraPermissionGranted)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before inflation so the layout is built in the mode's orientation.
        requireActivity().requestedOrientation = viewModel.getOrientation()
        binding = OneOfManyScanFragmentBinding.inflate(inflater)
        // Binding expressions read this view model, and the lifecycle owner lets lifecycle-aware
        // observables in the layout update only while the view is alive.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The capture view is in the picker before the view model's onCreateView runs.
        binding.picker.addView(viewModel.createDataCaptureView(requireContext()))
        viewModel.onCreateView(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
        binding.toolbar.addMenuProvider(this, viewLifecycleOwner)
        // The cast narrows the bottom sheet to the ConstraintLayout that createListPresenter
        // takes.
        viewModel.createListPresenter(binding.bottomSheet as ConstraintLayout)
        // Only a change of size: the scan UI that sizeChanged re-adds lays the picker out again.
        binding.picker.addOnLayoutChangeListener { picker, l, t, r, b, oldL, oldT, oldR, oldB ->
            if (picker.height > 0 && (r - l != oldR - oldL || b - t != oldB - oldT)) viewModel.sizeChanged()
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
        // The view model tears down its view-bound parts before the fragment's view is destroyed.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The view model inflates the menu, so the preferences item comes from it.
        viewModel.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Only the preferences item is handled; false passes other items on.
        if (menuItem.itemId != R.id.scan_fragment_menu_pref) return false
        // The view model is told first, then the preferences screen opens for the same mode
        // argument.
        viewModel.onPreferenceButtonClicked()
        findNavController().navigateSafely(OneOfManyScanFragmentDirections.actionGlobalPrefFragment(args.getEXTRASCANMODE()))
        return true
    }
}
