/*
 * Injectable wrapper around the system clipboard. It builds plain-text ClipData, sets it as the
 * primary clip and then runs the caller's callback synchronously. It also reports whether the app
 * itself should confirm the copy.
 */
package com.belritra.demoapp.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ClipboardHelper @Inject constructor(@ApplicationContext private val context: Context) {
    fun copyToClipboard(clipData: ClipData, onClipCallback: () -> Unit) {
        with(
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager,
        ) {
            setPrimaryClip(clipData)
            onClipCallback()
        }
    }

    /**
     * A null label is passed to ClipData as is.
     */
    fun buildClipData(text: CharSequence, label: String? = null): ClipData {
        return ClipData.newPlainText(label, text)
    }

    fun shouldShowClipConfirmation(): Boolean {
        // Only up to API 32 is a confirmation shown by the app
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
    }
}
