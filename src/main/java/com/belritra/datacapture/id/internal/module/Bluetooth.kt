/*
 * Checks whether the device supports Bluetooth LE, whether the app holds the permissions that
 * apply to this Android version, and whether the adapter is switched on. It also opens the system
 * screen that asks to turn Bluetooth on, or this app's settings page. Each check stands alone, and
 * the two launchers quietly drop any failure to start the screen.
 */
package com.belritra.datacapture.id.internal.module

import android.Manifest.permission
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * From Android 12 (S) on, the three Bluetooth runtime permissions are checked; on older versions
 * fine location is checked instead.
 */
internal val BLUETOOTH_PERMISSIONS =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        listOf(
            permission.BLUETOOTH_SCAN,
            permission.BLUETOOTH_CONNECT,
            permission.BLUETOOTH_ADVERTISE
        )
    } else {
        listOf(permission.ACCESS_FINE_LOCATION)
    }

internal fun isBluetoothSupported(context: Context): Boolean =
    context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

/**
 * True only when every permission in the list is granted; one missing permission makes the result
 * false.
 */
internal fun areBluetoothPermissionsGranted(context: Context): Boolean =
    BLUETOOTH_PERMISSIONS.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

/**
 * A missing service, or one that is not a BluetoothManager, counts as disabled.
 */
internal fun isBluetoothEnabled(context: Context): Boolean =
    (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.isEnabled() ?: false

internal fun openBluetoothSettings(context: Context) {
    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).apply {
        // NEW_TASK lets startActivity work from a context that is not an activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    // Failures such as no activity handling the intent are swallowed, so the caller gets no signal
    // that nothing opened.
    runCatching {
        context.startActivity(intent)
    }
}

internal fun openAppSettings(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", context.packageName, null)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    runCatching {
        context.startActivity(intent)
    }
}

/**
 * A null adapter, or a SecurityException while reading its state, reads as disabled.
 */
internal fun BluetoothManager.isEnabled() = try {
    adapter?.isEnabled == true
} catch (securityException: SecurityException) {
    false
}
