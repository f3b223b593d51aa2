/*
 * Adds data binding and a permission flow driven by the view model to BaseFragment. onCreateView
 * runs the base setup, then inflates bindings through createBindings. onViewCreated starts
 * collecting permission requests and then calls onBindingCreated. Permission results are passed
 * back to the view model, and the outcome either notifies the view model or shows an indefinite
 * snackbar offering a retry or the app's settings.
 */
package com.belritra.demoapp.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.belritra.demoapp.R
import com.belritra.demoapp.scanning.permission.PermissionResult
import com.belritra.utils.IntentUtils
import com.belritra.utils.ui.SnackbarManager
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class BindingFragment<VM : LifecycleObserverViewModel, B : ViewDataBinding>
    : BaseFragment<VM>() {

    /**
     * Must be assigned in onCreateView before anything reads it; onViewCreated and the snackbar
     * helpers read it.
     */
    protected var bindings: B by dataBinder()

    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    lateinit var intentUtils: IntentUtils

    abstract fun createBindings(inflater: LayoutInflater): B

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call comes first so orientation and the menu provider are set before inflation;
        // its returned view is discarded in favour of the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        bindings = createBindings(inflater)
        return bindings.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handlePermissionRequest()
        onBindingCreated(bindings, savedInstanceState)
    }

    private fun handlePermissionRequest() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is scoped to the view lifecycle, so it is cancelled when the view is
            // destroyed, and a recreated view gets a new one.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emission is destructured into one permission and its request code; the
                // answer comes back through onRequestPermissionsResult with that same code.
                viewModel.permissionRequest.collect { (permission, requestCode) ->
                    requestPermissions(arrayOf(permission), requestCode)
                }
            }
        }
    }

    @CallSuper
    open fun onBindingCreated(binding: B, savedInstanceState: Bundle? = null) {
        // Lets layout bindings observe data only while the view exists; overrides must call super.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    @Deprecated(
        message = "Deprecated in Java",
        replaceWith = ReplaceWith("ActivityResultCallback", "androidx.activity.result.ActivityResultCallback")
    )
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The view model turns the arrays and code into a PermissionResult; InvalidRequest results
        // do nothing here.
        val permissionResult =
            viewModel.handlePermissionResult(permissions, grantResults, requestCode)
        onPermissionResult(permissionResult)
    }

    private fun onPermissionResult(permissionResult: PermissionResult) {
        when (permissionResult) {
            is PermissionResult.Granted -> viewModel.onPermissionGranted()
            is PermissionResult.Denied -> {
                // After a denial, a false rationale check means the system will no longer show the
                // dialog, so the user is sent to app settings instead of being offered a retry.
                if (permissionResult.cantAskAgain()) {
                    bindings.root.showSnackBar(
                        R.string.permission_camera_always_denied,
                        R.string.go_to_settings
                    ) { intentUtils.goToAppDetailSettings() }
                } else {
                    bindings.root.showSnackBar(
                        R.string.permission_camera_required,
                        R.string.retry
                    ) { viewModel.requestPermissionAgain() }
                }
            }
            PermissionResult.InvalidRequest -> Unit
        }
    }

    private fun View.showSnackBar(
        @StringRes message: Int,
        @StringRes actionText: Int,
        action: () -> Unit,
    ) {
        // LENGTH_INDEFINITE keeps the snackbar visible until it is dismissed or its action is
        // tapped.
        snackbarManager.showSnackbar(this, message, Snackbar.LENGTH_INDEFINITE, actionText) {
            action()
        }
    }

    private fun PermissionResult.Denied.cantAskAgain(): Boolean =
        !(shouldShowRequestPermissionRationale(permission))
}
