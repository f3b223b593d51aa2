package com.belritra.demoapp.utility

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.belritra.demoapp.R

/** Builds the app's alert dialogs. */
object AlertDialogFactory {

    /** Asks before a new template replaces the stored one; only the positive button runs the listener. */
    @JvmStatic
    fun createReplaceTemplateAlert(
        activity: Activity,
        positiveClickListener: DialogInterface.OnClickListener
    ): AlertDialog = AlertDialog.Builder(activity)
        .setMessage(R.string.replace_template_alert_text)
        .setPositiveButton(android.R.string.ok, positiveClickListener)
        .setNegativeButton(android.R.string.cancel, null)
        .create()
}
