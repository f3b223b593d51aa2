/*
 * Holds the app's license key as a compile-time constant.
 */
package com.belritra.demoapp.api.core

object ApiLicenseManager {
    const val APP_KEY = "YOUR_BELRITRA_LICENSE_KEY"
}
