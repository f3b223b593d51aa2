/*
 * Builds and shows Snackbars and returns the Snackbar already shown. The resource-id overload
 * resolves its strings through ResourceResolver and then delegates to the string overload.
 */
package com.belritra.utils.ui

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.belritra.utils.ResourceResolver

class SnackbarManager(private val resourceResolver: ResourceResolver) {

    fun showSnackbar(
        anchorView: View,
        @StringRes message: Int,
        duration: Int = Snackbar.LENGTH_LONG,
        @StringRes actionName: Int = 0,
        action: (() -> Unit)? = null
    ): Snackbar {
        // The action name is resolved only when an action is given, so the default id of 0 is
        // never looked up.
        return showSnackbar(
            anchorView,
            resourceResolver.getString(message),
            duration,
            action?.let { resourceResolver.getString(actionName) } ?: "",
            action
        )
    }

    fun showSnackbar(
        anchorView: View,
        message: String,
        duration: Int = Snackbar.LENGTH_LONG,
        actionText: String,
        action: (() -> Unit)? = null
    ): Snackbar {
        return Snackbar.make(
            anchorView,
            message,
            duration
        ).also {
            // Without an action, actionText is ignored and no button is added.
            if (action != null) {
                it.setAction(actionText) {
                    action()
                }
            }
        }.also(Snackbar::show)
    }

}
