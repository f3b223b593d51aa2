// Stand-in for the capture SDK's barcode module initialisation: the core first, then the barcode engine library
// (recorded by LibraryLoaderInternal; there is no engine library here).
package com.belritra.datacapture.barcode.internal.sdk.init

import android.content.Context
import com.belritra.datacapture.core.internal.sdk.init.CoreLibraryLoader
import com.belritra.datacapture.core.internal.sdk.init.LibraryLoaderInternal

object BarcodeLibraryLoader {
    @JvmStatic
    fun ensureInitialized(context: Context) {
        CoreLibraryLoader.ensureInitialized(context)
        LibraryLoaderInternal.getOrCreateInstance(context).loadLibsIfNeeded("sdc-barcode")
    }
}
