// Stand-in for the BlinkID core's resource checks and downloader, as BlinkIdSdk calls them. The
// checks list the ResourceManifest files that are missing from the app's assets or from the local
// cache folder. The resource server can't be had: the downloader fetches nothing and reports every
// file as failed.
package com.microblink.core.resources

import android.content.Context
import com.microblink.core.network.RequestTimeout
import com.microblink.core.utils.localFilesPath
import java.io.File

internal object ResourceChecker {
    fun checkAssets(context: Context, folder: String): List<String> =
        ResourceManifest.resources.keys.filter { name ->
            runCatching { context.assets.open("$folder/$name").close() }.isFailure
        }

    fun checkCachedResources(context: Context, folder: String): List<String> =
        ResourceManifest.resources.keys.filter { name -> !File(context.localFilesPath(folder), name).isFile }
}

internal class ResourceDownloader(private val timeout: RequestTimeout) {
    fun downloadResources(names: List<String>, context: Context, folder: String, url: String?): List<String> = names
}
