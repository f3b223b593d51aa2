// Stand-in for the capture SDK's core initialisation: keeps the app's context for the SDK's parts (there is no
// engine library to load here).
package com.belritra.datacapture.core.internal.sdk.init

import android.content.Context
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment

object CoreLibraryLoader {
    @JvmStatic
    fun ensureInitialized(context: Context) {
        AppAndroidEnvironment.applicationContext = context.applicationContext ?: context
    }
}
