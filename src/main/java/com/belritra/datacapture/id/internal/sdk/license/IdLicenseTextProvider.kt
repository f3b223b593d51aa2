package com.belritra.datacapture.id.internal.sdk.license

import com.belritra.datacapture.core.internal.sdk.license.ModuleLicenseTextProvider
import com.belritra.datacapture.id.internal.module.capture.NativeIdOpenSourceSoftwareLicenseInfo

/**
 * Provides the open source software license text of the ID module.
 */
internal class IdLicenseTextProvider : ModuleLicenseTextProvider {

    override val id: String = "Id-Module"
    /**
     * A getter, not a stored value: every read calls into native code again.
     */
    override val licenseText: String
        get() = NativeIdOpenSourceSoftwareLicenseInfo.getLicenseText()
}
