package com.belritra.datacapture.id.internal.sdk.init

import android.content.Context
import com.belritra.datacapture.core.internal.sdk.init.CoreLibraryLoader
import com.belritra.datacapture.core.internal.sdk.init.LibraryLoaderInternal
import com.belritra.datacapture.core.internal.sdk.license.LicenseTextProvider
import com.belritra.datacapture.id.internal.sdk.license.IdLicenseTextProvider
import kotlin.jvm.JvmStatic

/**
 *
 * Responsible for ensuring **Capture SDK (Id)** initialization.
 *
 */
object IdLibraryLoader {

    /**
     * Adds the [IdLicenseTextProvider], initializes the core library through
     * [CoreLibraryLoader.ensureInitialized] and loads the `sdc-id` and `sdc-idtext`
     * native libs if needed.
     *
     * @param context the context required to load the native libs.
     */
    @JvmStatic
    fun ensureInitialized(context: Context) {
        // licenseText is a getter, so building the provider here makes no native call; registering
        // it before the native libraries load is therefore possible.
        LicenseTextProvider.addLicenseTextProvider(IdLicenseTextProvider())
        // Core is initialized first; the ID libraries sdc-id and sdc-idtext are loaded only after
        // that call returns.
        CoreLibraryLoader.ensureInitialized(context)
        LibraryLoaderInternal.getOrCreateInstance(context).loadLibsIfNeeded(
            "sdc-id",
            "sdc-idtext"
        )
    }
}
