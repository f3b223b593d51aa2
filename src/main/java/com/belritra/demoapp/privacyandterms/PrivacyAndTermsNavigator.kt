/*
 * Opens the EULA activity from the injected activity, with the "has_accept_button_key" extra set
 * to false.
 */
package com.belritra.demoapp.privacyandterms

import android.app.Activity
import android.content.Intent
import com.belritra.demoapp.eula.EulaActivity
import javax.inject.Inject

class PrivacyAndTermsNavigator @Inject constructor(private val activity: Activity) {

    fun openEula() {
        val intent = Intent(activity, EulaActivity::class.java)
        intent.putExtra("has_accept_button_key", false)
        activity.startActivity(intent)
    }
}
