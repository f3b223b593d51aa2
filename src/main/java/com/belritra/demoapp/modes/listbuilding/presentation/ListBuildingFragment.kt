/*
 * Drives the list-building screen. The view binding supplies the toolbar, the list sheet and the
 * SparkScan coordinator, and the view model builds the list presenter and the SparkScan view
 * inside them. The lifecycle callbacks forward to the view model in pairs, onResume with onPause
 * and onStart with onStop. Camera permission is requested on every start, and a grant leads to
 * viewModel.onStart. A denial goes through onPermissionDenied, which offers the app settings or
 * another request in an indefinite snackbar.
 */
package com.belritra.demoapp.modes.listbuilding.presentation

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.core.ui.navigateSafely
import com.belritra.demoapp.core.ui.registerCameraPermissionLauncher
import com.belritra.demoapp.core.ui.requestCameraPermission
import com.belritra.demoapp.databinding.ListBuildingFragmentBinding
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.utils.IntentUtils
import com.belritra.utils.ui.SnackbarManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * List building with SparkScan: the scan view sits in the coordinator layout, each scanned barcode
 * goes to the list sheet, and the mode's settings are in the menu.
 */
@AndroidEntryPoint
class ListBuildingFragment : Hilt_ListBuildingFragment(), MenuProvider {

    /**
     * Field-injected by the base class during onAttach, so it is usable from onCreate onwards.
     */
    @Inject
    lateinit var resourceResolver: ResourceResolver

    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    lateinit var intentUtils: IntentUtils

    private val viewModel: ListBuildingViewModel by viewModels()

    /**
     * Set in onCreateView; any access before then throws UninitializedPropertyAccessException.
     */
    private lateinit var bindings: ListBuildingFragmentBinding

    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because launchers must exist before the fragment is started;
        // success runs the same viewModel.onStart that onStart passes to requestCameraPermission.
        permissionLauncher = registerCameraPermissionLauncher(onSuccess = viewModel::onStart, onDenied = ::onPermissionDenied)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindings = ListBuildingFragmentBinding.inflate(inflater)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        bindings.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
        bindings.toolbar.addMenuProvider(this, viewLifecycleOwner)
        // The cast narrows the bottom sheet to the ConstraintLayout that createListPresenter
        // takes; it throws if the layout uses another type.
        viewModel.createListPresenter(bindings.bottomSheet as ConstraintLayout)
        // The view model places the SparkScan view inside the coordinator layout from the binding.
        viewModel.createSparkScanView(bindings.sparkScanCoordinator)
    }

    override fun onStart() {
        super.onStart()
        requestCameraPermission(permissionLauncher, viewModel::onStart)
    }

    /**
     * When the system will not ask again, the snackbar leads to the app's settings; else it asks again.
     */
    private fun onPermissionDenied() {
        // Checked after the denial, where false means a further request would be refused without a
        // dialog, so only settings can change it.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showSnackbar(R.string.permission_camera_always_denied, R.string.go_to_settings) {
                intentUtils.goToAppDetailSettings()
            }
        } else {
            showSnackbar(R.string.permission_camera_required, R.string.retry) {
                // Retry relaunches the same launcher, so its result goes back to the same success
                // and denial callbacks.
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun showSnackbar(@StringRes message: Int, @StringRes action: Int, onAction: () -> Unit) {
        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or its action is
        // tapped.
        snackbarManager.showSnackbar(bindings.root, message, Snackbar.LENGTH_INDEFINITE, action, onAction)
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, named by the localized mode title.
        Analytics.logScreenView(resourceResolver.getString(R.string.list_building_mode_title))
        viewModel.onResume()
    }

    override fun onPause() {
        // The view model pauses before super.onPause, the reverse of onResume.
        viewModel.onPause()
        super.onPause()
    }

    override fun onStop() {
        // The view model stops before super.onStop, pairing with viewModel.onStart from the
        // permission path.
        viewModel.onStop()
        super.onStop()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // settings_menu supplies the mode_settings_menu item that onMenuItemSelected acts on.
        menuInflater.inflate(R.menu.settings_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Any other item returns false, so other menu providers can handle it.
        if (menuItem.itemId != R.id.mode_settings_menu) return false
        findNavController().navigateSafely(
            ListBuildingFragmentDirections.actionListBuildingFragmentToListBuildingSettingsFragment()
        )
        return true
    }
}
