// Stand-in for the capture SDK's registry of the modules' open-source licence texts.
package com.belritra.datacapture.core.internal.sdk.license

interface ModuleLicenseTextProvider {
    val id: String
    val licenseText: String
}

object LicenseTextProvider {
    private val providers = LinkedHashMap<String, ModuleLicenseTextProvider>()

    /** Registers a module's provider; a second one with the same id replaces the first. */
    @JvmStatic
    @Synchronized
    fun addLicenseTextProvider(provider: ModuleLicenseTextProvider) {
        providers[provider.id] = provider
    }
}
