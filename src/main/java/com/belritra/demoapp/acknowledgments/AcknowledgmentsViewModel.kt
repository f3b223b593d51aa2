/*
 * Loads the acknowledgments once, appends a built-in SDK entry, and caches the result so later
 * lookups by library id or license key reuse it. Only a successful load is cached, so after a
 * failure the next call tries again.
 */
package com.belritra.demoapp.acknowledgments

import android.content.Context
import androidx.lifecycle.ViewModel

class AcknowledgmentsViewModel : ViewModel() {

    private var acknowledgments: Acknowledgments? = null

    /**
     * Returns the cached set at once when present; otherwise it loads and returns null if loading
     * failed.
     */
    suspend fun getLibrariesList(context: Context): Acknowledgments? {
        acknowledgments?.let{
            return acknowledgments
        }

        val loadedAcknowledgments = LibrariesDeserializer.loadLibraries(context)
            .getOrNull()
            ?.plus(buildBelritraSdkAcknowledgement())

        if (loadedAcknowledgments != null) {
            this.acknowledgments = loadedAcknowledgments
        }
        return loadedAcknowledgments
    }

    suspend fun getLibrary(
        context: Context,
        uniqueId: String
    ): Library? {
        // Returns the first library whose uniqueId matches, or null when nothing loaded or no
        // library matches.
        return getLibrariesList(context)?.libraries?.find { uniqueId == it.uniqueId }
    }

    suspend fun getLicense(
        context: Context,
        key: String
    ): License? {
        return getLibrariesList(context)?.licenses?.get(key)
    }
}
