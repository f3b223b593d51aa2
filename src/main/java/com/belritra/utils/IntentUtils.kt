package com.belritra.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Starts system screens from the application context, so each intent runs in a new task.
 */
class IntentUtils(private val context: Context) {

    /**
     * Opens this app's page in the system settings, where a permission that can no longer be asked
     * for can be granted.
     */
    fun goToAppDetailSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
