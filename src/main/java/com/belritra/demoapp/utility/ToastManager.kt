/*
 * Shows one toast at a time. Each show call first cancels and detaches the previous toast, then
 * builds a new one from the application context and attaches a visibility tracker before showing
 * it. The tracker is chosen once, by API level. From API 30 it listens to Toast callbacks, and
 * below that it reads the visibility of the toast's view. dismiss uses the tracker to decide
 * whether cancel is needed, and detaches it either way.
 */
package com.belritra.demoapp.utility

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes

class ToastManager(context: Context, private val resourceResolver: ResourceResolver) {
    private val context = context.applicationContext

    /**
     * Starts as an empty placeholder, so dismiss always has a toast to act on, even before the
     * first show.
     */
    private var toast: Toast =
        Toast.makeText(this.context, "", Toast.LENGTH_LONG)

    /**
     * Created on first use, when the companion's invoke operator picks the implementation for the
     * running API level.
     */
    private val toastCallback by lazy { ToastCallback() }

    fun show(@StringRes res: Int, duration: Int = Toast.LENGTH_LONG) {
        show(resourceResolver.getString(res), duration)
    }

    fun show(msg: CharSequence, duration: Int = Toast.LENGTH_LONG) {
        // Runs before the field is replaced, so the old toast is cancelled and its callback
        // removed instead of left attached to a toast no longer tracked.
        dismiss()
        toast = Toast.makeText(context, msg, duration)
        toastCallback.attach(toast)
        toast.show()
    }

    fun dismiss() {
        // Cancels while visible, and always from API 30, where a queued toast is not yet reported visible.
        if (toastCallback.isToastVisible || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            toast.cancel()
        }
        toastCallback.detach(toast)
    }

    private interface ToastCallback {
        companion object {
            operator fun invoke(): ToastCallback =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ToastCallbackApi30()
                } else {
                    ToastCallbackPreApi30()
                }
        }

        val isToastVisible: Boolean

        fun attach(toast: Toast)
        fun detach(toast: Toast)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private class ToastCallbackApi30 : ToastCallback {
        private var toastVisible = false
        private val toastCallback = object : Toast.Callback() {
            override fun onToastShown() {
                toastVisible = true
            }

            override fun onToastHidden() {
                toastVisible = false
            }
        }
        override val isToastVisible: Boolean
            get() = toastVisible

        override fun attach(toast: Toast) {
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
        override val isToastVisible: Boolean
            get() = toast?.view?.visibility == View.VISIBLE

        override fun attach(toast: Toast) {
            this.toast = toast
        }

        override fun detach(toast: Toast) {
            this.toast = null
        }
    }
}
