/*
 * Classifies the active network through ConnectivityManager. No network or no capabilities gives
 * NONE, a cellular transport gives CELLULAR, and anything else gives UNRESTRICTED.
 */
package com.belritra.internal.sdk.bar.https

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.belritra.internal.sdk.bar.BarContext

@SuppressLint("MissingPermission")
internal class RealConnectivity : Connectivity {

    val connectivityManager: ConnectivityManager =
        BarContext.applicationContext.getSystemService(ConnectivityManager::class.java)

    override fun current(): Connectivity.Type {
        // Both lookups can return null, for example while offline or right after the network is
        // lost, and each null case maps to NONE.
        val active = connectivityManager.activeNetwork ?: return Connectivity.Type.NONE
        val network = connectivityManager.getNetworkCapabilities(active) ?: return Connectivity.Type.NONE

        if (network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            return Connectivity.Type.CELLULAR

        return Connectivity.Type.UNRESTRICTED
    }

    override fun toString() = "RealConnectivity@${hashCode()}"
}
