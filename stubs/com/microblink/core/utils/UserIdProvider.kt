// Stand-in for the BlinkID core's user id and local files helpers that BlinkIdSdk uses: a random
// id made once and kept in the app's preferences, and a folder under the app's files directory.
package com.microblink.core.utils

import android.content.Context
import java.io.File
import java.util.UUID

internal object UserIdProvider {
    fun getUserId(context: Context): String {
        val preferences = context.getSharedPreferences("microblink_user", Context.MODE_PRIVATE)
        return preferences.getString("user_id", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("user_id", it).apply() }
    }
}

internal fun Context.localFilesPath(folder: String): String = File(filesDir, folder).absolutePath
