// Stand-in for the BlinkID core's network helpers that BlinkIdSdk and BlinkIdSdkSettings use: a
// callback when a network becomes available (through Android's ConnectivityManager) and a
// parcelable request timeout.
package com.microblink.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Parcel
import android.os.Parcelable

internal object NetworkConnectivityChecker {
    class Handle(private val manager: ConnectivityManager?, private val callback: ConnectivityManager.NetworkCallback) {
        fun unregister() {
            manager?.unregisterNetworkCallback(callback)
        }
    }

    fun registerNetworkAvailableCallback(context: Context, onAvailable: () -> Unit): Handle {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = onAvailable()
        }
        manager?.registerDefaultNetworkCallback(callback)
        return Handle(manager, callback)
    }
}

class RequestTimeout(val milliseconds: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(milliseconds)

    companion object {
        @JvmField
        val DEFAULT = RequestTimeout(10_000)

        @JvmField
        val CREATOR = object : Parcelable.Creator<RequestTimeout> {
            override fun createFromParcel(parcel: Parcel) = RequestTimeout(parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<RequestTimeout>(size)
        }
    }
}
