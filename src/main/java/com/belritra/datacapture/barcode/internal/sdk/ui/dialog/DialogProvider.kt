/*
 * Contract for showing a dialog and returning it; only title, message and confirm label are
 * required, and both callbacks default to no-ops.
 */
package com.belritra.datacapture.barcode.internal.sdk.ui.dialog

import android.app.AlertDialog
import com.belritra.datacapture.core.ui.icon.BelritraIcon

interface DialogProvider {

    fun showDialog(
        title: String,
        message: CharSequence,
        confirmButton: String,
        cancelButton: String? = null,
        titleIcon: BelritraIcon? = null,
        cancelable: Boolean = true,
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {}
    ): AlertDialog
}
