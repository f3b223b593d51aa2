/*
 * Loads the open-source library and license catalogue once per ViewModel and serves lookups from
 * it. getLibrary and getLicense both go through getLibrariesList, so whichever is called first
 * triggers the load and later calls reuse the cached result.
 */
package com.belritra.demoapp.acknowledgments

import android.content.Context
import androidx.lifecycle.ViewModel

class OpenSourceViewModel : ViewModel() {
    private var openSourceLibraries: OpenSourceLibraries? = null

    suspend fun getLibrariesList(context: Context): OpenSourceLibraries? {
        if (openSourceLibraries != null) {
            return openSourceLibraries
        }
        val loaded = LibrariesDeserializer.loadLibraries(context)
            .map { OpenSourceLibraries(it.libraries, it.licenses) }
        // Only a successful load is cached, so a failed load returns null and is tried again on
        // the next call.
        if (loaded.isSuccess) {
            openSourceLibraries = loaded.getOrNull()
        }
        return loaded.getOrNull()
    }

    suspend fun getLibrary(context: Context, uniqueId: String): Library? {
        val list = getLibrariesList(context)
        if (list != null) {
            for (library in list.libraries) {
                if (library.uniqueId == uniqueId) {
                    return library
                }
            }
        }
        return null
    }

    suspend fun getLicense(context: Context, key: String): License? {
        return getLibrariesList(context)?.licenses?.get(key)
    }
}
