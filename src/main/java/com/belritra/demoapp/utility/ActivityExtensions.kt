package com.belritra.demoapp.utility

import android.app.Activity
import android.content.Intent

fun Activity.startActivity(activityClass: Class<out Activity>) {
    startActivity(Intent(this, activityClass))
}

/**
 * The result comes back to this activity's onActivityResult under [requestCode].
 */
fun Activity.startActivityForResult(activityClass: Class<out Activity>, requestCode: Int) {
    startActivityForResult(Intent(this, activityClass), requestCode)
}

/**
 * Opens [activityClass] and closes this activity, so back does not return to it.
 */
fun Activity.startAndFinishCurrent(activityClass: Class<out Activity>) {
    startActivity(activityClass)
    finish()
}
