/*
 * Runs label setup when Android creates this provider; a null context skips setup, yet onCreate
 * still returns true.
 */
package com.belritra.datacapture.label.internal.sdk.init

import com.belritra.datacapture.core.internal.sdk.init.EmptyContentProvider

class LabelLibraryLoaderContentProvider : EmptyContentProvider() {

    override fun onCreate(): Boolean {
        context?.let { LabelLibraryLoader.ensureInitialized(it) }
        return true
    }
}
