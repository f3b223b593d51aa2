// Stand-in for the capture SDK's holder of the app's context, set when the core library is initialised
// (CoreLibraryLoader.ensureInitialized), for engine parts that are created without a context.
package com.belritra.datacapture.core.internal.sdk

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppAndroidEnvironment {
    @JvmStatic
    lateinit var applicationContext: Context
}
