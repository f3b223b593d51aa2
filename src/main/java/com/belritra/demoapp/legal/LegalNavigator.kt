/*
 * Starts the legal sub-screens from the given activity: the open-source licenses list and the
 * EULA.
 */
package com.belritra.demoapp.legal

import android.app.Activity
import android.content.Intent

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.belritra.demoapp.eula.EulaActivity

class LegalNavigator(private val activity: Activity) {

    fun openAcknowledgements() {
        activity.startActivity(Intent(activity, OssLicensesMenuActivity::class.java))
    }

    fun openEula() {
        Intent(activity, EulaActivity::class.java).apply {
            // The EULA screen receives false for its accept-button flag.
            putExtra("has_accept_button_key", false)
        }.also { activity.startActivity(it) }
    }
}
