package com.microblink.core

import android.util.Log

import com.microblink.core.utils.MbLog

internal object NativeLibraryLoader {

    private const val TAG = "NativeLibraryLoader"

    /**
     * Name of the native library to be loaded. If you are receiving dynamically loadable native lib whose file name is different from lib name,
     * alter the value here.
     */
    private const val libName = "BlinkID"

    private var nativeLibraryLoadError: Error? = null

    /**
     * Runs once, on first access to the object. A load failure is stored rather than thrown, so
     * the object still initializes.
     */
    init {
        if (MbLog.logLevel.ordinal >= MbLog.LogLevel.Debug.ordinal) {
            val tag = MbLog.getTag(TAG)
            Log.d(tag, "Loading native library lib$libName.so", null)
            MbLog.printToWriter(MbLog.LogLevel.Debug, tag, "Loading native library lib$libName.so", null)
        }
        try {
            System.loadLibrary(libName)
        } catch (e: Error) {
            if (MbLog.logLevel.ordinal >= MbLog.LogLevel.WarningsAndErrors.ordinal) {
                val tag = MbLog.getTag(TAG)
                Log.e(tag, "Error loading native library lib$libName.so!", e)
                MbLog.printToWriter(MbLog.LogLevel.WarningsAndErrors, tag, "Error loading native library lib$libName.so!", e)
            }
            nativeLibraryLoadError = e
        }
    }

    /**
     * Rethrows the same stored error on every call and never retries loading. Does nothing once
     * the library has loaded.
     */
    fun ensureNativeLibraryLoaded() {
        nativeLibraryLoadError?.let { throw it }
    }
}
