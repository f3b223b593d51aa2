/*
 * Opens the open-source licenses menu activity, started from the activity supplied by injection.
 */
package com.belritra.demoapp.about

import android.app.Activity

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.belritra.demoapp.utility.startActivity

import javax.inject.Inject

class AboutNavigator @Inject constructor(
    private val activity: Activity
) {

    fun openAcknowledgments() {
        activity.startActivity(OssLicensesMenuActivity::class.java)
    }
}
