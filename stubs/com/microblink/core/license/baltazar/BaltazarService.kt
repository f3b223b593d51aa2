// Stand-in for the BlinkID licence lease server client and its response store, as LicenseManager
// calls them. The lease server can't be had: this stand-in always refuses (an unsuccessful
// response, no permission JSON). The store keeps what it is given in the app's preferences.
package com.microblink.core.license.baltazar

import android.content.Context

internal class BaltazarService {
    companion object {
        class BaltazarRequest(
            val product: String,
            val buildVersion: String,
            val licenseId: String,
            val licensee: String,
            val applicationIds: List<String>,
            val packageName: String,
        )

        class BaltazarResponse(val isSuccess: Boolean, val jsonString: String?)

        fun baltazarCheckStatus(request: BaltazarRequest) = BaltazarResponse(isSuccess = false, jsonString = null)
    }
}

internal class BaltazarStorage(context: Context) {
    private val preferences = context.getSharedPreferences("microblink_baltazar", Context.MODE_PRIVATE)

    fun getLastServerResponse(): String? = preferences.getString(RESPONSE, null)

    fun storeBaltazarResponse(json: String) = preferences.edit().putString(RESPONSE, json).apply()

    fun getLastServerResponseTime(): Long = preferences.getLong(RESPONSE_TIME, 0L)

    fun storeBaltazarServerResponseTime(seconds: Long) = preferences.edit().putLong(RESPONSE_TIME, seconds).apply()

    fun getLastServerSubmitTime(): Long = preferences.getLong(SUBMIT_TIME, 0L)

    fun storeBaltazarServerSubmitTime(seconds: Long) = preferences.edit().putLong(SUBMIT_TIME, seconds).apply()

    private companion object {
        const val RESPONSE = "response"
        const val RESPONSE_TIME = "response_time"
        const val SUBMIT_TIME = "submit_time"
    }
}
