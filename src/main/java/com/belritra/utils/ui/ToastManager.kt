/*
 * Shows one toast at a time: each show call cancels and detaches the previous toast, then builds a
 * new toast, registers a visibility tracker on it and displays it. String-resource calls resolve
 * their text through the resolver and then take the same path. The tracker is chosen once, lazily,
 * by platform level: from API 30 it follows shown and hidden callbacks, and below that it keeps
 * the toast and reads its view's visibility.
 */
package com.belritra.utils.ui

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import com.belritra.utils.ResourceResolver
import com.belritra.utils.extensions.isAtLeastSdkVersion

class ToastManager(
    context: Context,
    private val resourceResolver: ResourceResolver,
) {

    /**
     * The application context is kept so the manager does not hold on to an activity or other
     * short-lived context.
     */
    private val context = context.applicationContext

    /**
     * Starts as an empty toast that is never shown, so calling dismiss before the first show still
     * has a toast to cancel and detach.
     */
    private var toast = Toast.makeText(this.context, "", Toast.LENGTH_LONG)

    private val toastCallback: ToastCallback by lazy { ToastCallback() }

    fun show(@StringRes res: Int, duration: Int = Toast.LENGTH_LONG) {
        show(resourceResolver.getString(res), duration)
    }

    /**
     * The old toast is cancelled and detached before the field is replaced, so the single shared
     * tracker is registered only on the current toast.
     */
    fun show(msg: CharSequence, duration: Int = Toast.LENGTH_LONG) {
        dismiss()
        toast = Toast.makeText(context, msg, duration)
        toastCallback.attach(toast)
        toast.show()
    }

    fun dismiss() {
        // Cancel is always issued, so a toast still queued for display does not appear later.
        toast?.cancel()
        toastCallback.detach(toast)
    }

    private interface ToastCallback {
        fun isToastVisible(): Boolean
        fun attach(toast: Toast)
        fun detach(toast: Toast)

        companion object {
            operator fun invoke(): ToastCallback {
                return if (isAtLeastSdkVersion(Build.VERSION_CODES.R)) {
                    ToastCallbackApi30()
                } else {
                    ToastCallbackPreApi30()
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private class ToastCallbackApi30 : ToastCallback {
        private var toastVisible: Boolean = false
        private val toastCallback = object : Toast.Callback() {
            override fun onToastShown() {
                toastVisible = true
            }

            override fun onToastHidden() {
                toastVisible = false
            }
        }

        override fun isToastVisible(): Boolean {
            return toastVisible
        }

        override fun attach(toast: Toast) {
            // Reset on attach so the flag does not keep the previous toast's state before this
            // toast's callbacks arrive.
            toastVisible = false
            toast.addCallback(toastCallback)
        }

        override fun detach(toast: Toast) {
            toast.removeCallback(toastCallback)
            toastVisible = false
        }
    }

    private class ToastCallbackPreApi30 : ToastCallback {
        private var toast: Toast? = null

        override fun isToastVisible(): Boolean {
            // Reads as not visible both when detached and when the toast has no view.
            return toast?.view?.visibility == View.VISIBLE
        }

        override fun attach(toast: Toast) {
            this.toast = toast
        }

        override fun detach(toast: Toast) {
            this.toast = null
        }
    }
}
