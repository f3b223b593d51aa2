// Stand-in for the BlinkID core's exceptions and init-error helpers that BlinkIdSdk,
// BlinkIdScanningSession, LicenseManager and SdkInitError name; written from those callers.
package com.microblink.core

class SdkInitializationException(val error: SdkInitError) : Exception(error.describe())

class CorruptedAssetsException(val missingResources: List<String>) :
    Exception("Missing or corrupted resources: $missingResources")

class ResourceDownloadException(val resources: List<String>) :
    Exception("Failed to download resources: $resources")

class InvalidLicenseKeyException(message: String) : Exception(message)

class RemoteLicenseCheckException(message: String) : Exception(message)

/** One resource file the engine could not load, and why. */
data class ResourceLoadError(val description: String, val loadResult: Enum<*>)

internal object InitErrorBuilder {
    /**
     * The engine's load error codes are not known here; the only refusal this build can meet is
     * the licence's, so every code reads as a licence error.
     */
    fun fromNativeLoadError(errorCode: Long): SdkInitError = SdkInitError.LicenseError
}
