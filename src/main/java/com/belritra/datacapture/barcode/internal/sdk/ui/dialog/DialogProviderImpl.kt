/*
 * Builds a DialogView, wraps it in an AlertDialog, wires its buttons to the callbacks, then shows
 * and returns the dialog.
 */
package com.belritra.datacapture.barcode.internal.sdk.ui.dialog

import android.app.AlertDialog
import android.content.Context
import com.belritra.datacapture.core.ui.icon.BelritraIcon

class DialogProviderImpl(private val context: Context) : DialogProvider {

    override fun showDialog(
        title: String,
        message: CharSequence,
        confirmButton: String,
        cancelButton: String?,
        titleIcon: BelritraIcon?,
        cancelable: Boolean,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ): AlertDialog {
        val view = DialogView(context).apply {
            setTitle(title)
            setMessage(message)
            setTitleIcon(titleIcon)
        }

        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(cancelable)
            .setOnCancelListener { onCancel() }
            .create()

        // Buttons are wired after create() because each listener must dismiss this dialog;
        // dismiss() does not fire the cancel listener, so onCancel runs once per cancel tap.
        view.setConfirmButton(confirmButton) {
            onConfirm()
            dialog.dismiss()
        }
        if (cancelButton != null) {
            view.setCancelButton(cancelButton) {
                onCancel()
                dialog.dismiss()
            }
        } else {
            view.hideCancelButton()
        }

        // Clears the window background so only the view's own background drawable is visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        return dialog
    }
}
