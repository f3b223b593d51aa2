/*
 * Loads the bundled acknowledgements JSON on the IO dispatcher and parses it with Gson into
 * Acknowledgments, returning a Result instead of throwing.
 */
package com.belritra.demoapp.acknowledgments

import android.content.Context
import com.google.gson.Gson
import com.belritra.demoapp.R
import kotlin.io.readText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object LibrariesDeserializer {
    suspend fun loadLibraries(context: Context): Result<Acknowledgments> = withContext(
        Dispatchers.IO
    ) {
        // Reading and parsing are caught separately. A read failure is passed on unchanged, and a
        // parse failure becomes its own failed Result.
        runCatching {
            context.resources.openRawResource(R.raw.aboutlibraries).bufferedReader().use { it.readText() }
        }.fold(
            onSuccess = {
                runCatching { Gson().fromJson(it, Acknowledgments::class.java) }
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }
}
