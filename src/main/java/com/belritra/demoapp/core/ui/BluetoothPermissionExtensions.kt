package com.belritra.demoapp.core.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The set of Bluetooth permissions required on the current API level:
 *  - API >= 31 (Android 12): BLUETOOTH_SCAN, BLUETOOTH_CONNECT, BLUETOOTH_ADVERTISE
 *  - API < 31:               ACCESS_FINE_LOCATION
 */
private val bluetoothPermissions: Array<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // On API 31 and above all three runtime permissions must be granted for
        // hasBluetoothPermissions to return true, and all three are requested together.
        arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE,
        )
    } else {
        // Below API 31 only the location permission is checked and requested.
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

/**
 * Returns `true` if all required Bluetooth permissions are already granted.
 */
fun Fragment.hasBluetoothPermissions(): Boolean =
    bluetoothPermissions.all { permission ->
        ContextCompat.checkSelfPermission(requireContext(), permission) ==
            PackageManager.PERMISSION_GRANTED
    }

/**
 * Returns `true` if a permission rationale should be shown for at least one of the
 * required Bluetooth permissions.
 */
fun Fragment.shouldShowBluetoothPermissionRationale(): Boolean =
    bluetoothPermissions.any { permission ->
        shouldShowRequestPermissionRationale(permission)
    }

/**
 * Registers a [androidx.activity.result.ActivityResultLauncher] that requests multiple
 * Bluetooth permissions simultaneously and delivers separate [onGranted] / [onDenied] callbacks.
 *
 * Pass the returned launcher to [requestBluetoothPermissions] to trigger the request.
 *
 * @param onGranted Called when the user grants all required permissions.
 * @param onDenied  Called when the user denies at least one permission. Optional.
 */
fun Fragment.registerBluetoothPermissionLauncher(
    onGranted: () -> Unit,
    onDenied: (() -> Unit)? = null,
) = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
    val allGranted = results.isNotEmpty() && results.values.all { it }
    // An empty results map (an interrupted or cancelled request) calls onDenied; any single
    // false calls onDenied.
    if (allGranted) onGranted() else onDenied?.invoke()
}

/**
 * Checks whether all Bluetooth permissions are already granted. If so, calls [onAlreadyGranted]
 * immediately. Otherwise, launches the system permission dialog via [launcher].
 *
 * @param launcher         The launcher registered via [registerBluetoothPermissionLauncher].
 * @param onAlreadyGranted Called immediately when all permissions are already granted.
 */
fun Fragment.requestBluetoothPermissions(
    launcher: ActivityResultLauncher<Array<String>>,
    onAlreadyGranted: () -> Unit = {},
) {
    if (hasBluetoothPermissions()) {
        // Runs at once on the caller's thread, and the launcher is not used.
        onAlreadyGranted()
    } else {
        // The outcome of this dialog arrives only through the launcher's callbacks, never through
        // onAlreadyGranted.
        launcher.launch(bluetoothPermissions)
    }
}
