package com.belritra.demoapp.core.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Returns true if the CAMERA permission is already granted for this fragment.
 */
fun Fragment.hasCameraPermission(): Boolean =
    ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA,
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Registers a [androidx.activity.result.ActivityResultLauncher] that delivers separate
 * [onSuccess] / [onDenied] callbacks.
 */
fun Fragment.registerCameraPermissionLauncher(
    onSuccess: () -> Unit,
    onDenied: (() -> Unit)? = null,
) = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
    if (isGranted) onSuccess() else onDenied?.invoke()
}

/**
 * Checks whether the CAMERA permission is already granted.
 * If granted, calls [onAlreadyGranted] immediately; otherwise launches the system
 * permission dialog via [launcher].
 */
fun Fragment.requestCameraPermission(
    launcher: ActivityResultLauncher<String>,
    onAlreadyGranted: () -> Unit = {},
) {
    // hasCameraPermission uses requireContext, which throws if the fragment is detached. A dialog
    // result goes to the launcher's callbacks, so a caller wanting one action must pass it to
    // both.
    if (hasCameraPermission()) onAlreadyGranted() else launcher.launch(Manifest.permission.CAMERA)
}
