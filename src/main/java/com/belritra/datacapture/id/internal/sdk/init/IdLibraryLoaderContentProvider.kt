package com.belritra.datacapture.id.internal.sdk.init

import com.belritra.datacapture.core.internal.sdk.init.EmptyContentProvider

/**
 * Initialises the ID module when the app starts, as LabelLibraryLoaderContentProvider does for labels; the
 * app's manifest registers it.
 */
class IdLibraryLoaderContentProvider : EmptyContentProvider() {

    override fun onCreate(): Boolean {
        context?.let { IdLibraryLoader.ensureInitialized(it) }
        return true
    }
}
