// Stand-in for the capture SDK's loader of its engine libraries. The engine is not part of this build: the
// stand-in records which libraries were asked for, once each, and loads nothing.
package com.belritra.datacapture.core.internal.sdk.init

import android.content.Context

class LibraryLoaderInternal private constructor() {
    private val loaded = LinkedHashSet<String>()

    @Synchronized
    fun loadLibsIfNeeded(vararg names: String) {
        loaded.addAll(names)
    }

    companion object {
        private var instance: LibraryLoaderInternal? = null

        @JvmStatic
        @Synchronized
        fun getOrCreateInstance(context: Context): LibraryLoaderInternal {
            CoreLibraryLoader.ensureInitialized(context)
            return instance ?: LibraryLoaderInternal().also { instance = it }
        }
    }
}
