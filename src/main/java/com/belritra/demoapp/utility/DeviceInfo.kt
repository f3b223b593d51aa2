package com.belritra.demoapp.utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.os.StatFs
import java.util.Locale

/**
 * Device details for the About screen's debug info.
 */
internal fun getStorageInfo(): StorageInfo {
    val stat = StatFs(Environment.getDataDirectory().path)
    return StorageInfo(capacity = stat.totalBytes, available = stat.availableBytes)
}

fun getDeviceModelString(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

fun getDeviceOSVersionString(): String = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

fun getDeviceLanguage(): String = Locale.getDefault().toLanguageTag()

/**
 * The transport of the active network: Wi-Fi, cellular, Ethernet, other, or none.
 */
fun getNetworkType(context: Context): String {
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?: return "none"
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
        else -> "other"
    }
}

/**
 * A byte count in the largest unit that keeps the value at 1 or more, e.g. 1536 gives "1.5 KB".
 */
fun Long.toNearestDataUnit(): String {
    val units = listOf("B", "KB", "MB", "GB", "TB")
    var value = toDouble()
    var unit = 0
    while (value >= 1024 && unit < units.lastIndex) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}
