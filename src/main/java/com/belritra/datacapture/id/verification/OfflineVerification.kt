/*
 * Enables offline barcode verification by reflectively calling a static init on its initializer
 * class when that class is present, and otherwise does nothing.
 */
package com.belritra.datacapture.id.verification

fun tryEnableOfflineVerification() {
    try {
        val initializerClass =
            Class.forName("com.belritra.datacapture.idaamvabarcodeverification.internal.sdk.AamvaBarcodeVerificationInitializer")
        val initMethod = initializerClass.getMethod("init")
        initMethod.invoke(null)
    } catch (_: ClassNotFoundException) {
        // Offline verification module is not available
    }
}
