/*
 * Prepares the label module at runtime. It first checks that its dependency is available, then
 * initializes the barcode module through that module's own loader, and only then asks the
 * context's shared loader instance for the "sdc-label" native library.
 */
package com.belritra.datacapture.label.internal.sdk.init

import android.content.Context
import com.belritra.datacapture.barcode.internal.sdk.init.BarcodeLibraryLoader
import com.belritra.datacapture.core.internal.sdk.init.DependencyChecker
import com.belritra.datacapture.core.internal.sdk.init.LibraryLoaderInternal
import com.belritra.datacapture.label.internal.BuildConfigClassProvider

object LabelLibraryLoader {

    @JvmStatic
    fun ensureInitialized(context: Context) {
        DependencyChecker.ensureAvailable(
            DependencyChecker.DESIGN,
            "com.belritra.datacapture:label",
            BuildConfigClassProvider,
        )
        BarcodeLibraryLoader.ensureInitialized(context)

        LibraryLoaderInternal.getOrCreateInstance(context).loadLibsIfNeeded("sdc-label")
    }
}
