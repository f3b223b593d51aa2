/*
 * Ends the EULA activity, reporting RESULT_OK when the EULA was accepted and RESULT_CANCELED
 * otherwise.
 */
package com.belritra.demoapp.eula

import android.app.Activity

class EulaNavigator(private val activity: EulaActivity) {
    fun closeCurrent(eulaAccepted: Boolean) {
        val activityResultCode = if (eulaAccepted) {
            Activity.RESULT_OK
        } else {
            Activity.RESULT_CANCELED
        }
        // setResult has to run before finish so the result code reaches the caller.
        activity.setResult(activityResultCode)
        activity.finish()
    }
}
