/*
 * Reports the current network kind, and real() supplies the Android-backed implementation.
 */
package com.belritra.internal.sdk.bar.https

internal interface Connectivity {

    fun current(): Type

    enum class Type { NONE, CELLULAR, UNRESTRICTED }

    companion object {
        fun real(): Connectivity = RealConnectivity()
    }
}
