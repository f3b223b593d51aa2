/*
 * Stores and looks up downloaded images in one folder under the app's internal files directory.
 * storeImage copies a caller's stream into a named file there and creates the folder on demand.
 * getImageFileFromUrl takes the last part of a URL from splitUrlParts as the file name and returns
 * the file only if it already exists as a regular file. deleteAllImages empties the folder but
 * keeps it, so existsImagesDir still returns true after a clear.
 */
package com.belritra.utils.storage

import android.content.Context
import com.belritra.utils.extensions.splitUrlParts
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class LocalFileFactory(
    context: Context
) {

    companion object {

        private const val IMAGE_PATH = "downloaded_images"
    }

    private val filesDir: String = context.filesDir.absolutePath

    private val imageFilesDir: String = filesDir + File.separator + IMAGE_PATH

    @Throws(IOException::class)
    fun storeImage(
        fileName: String,
        contentStream: InputStream
    ): File {
        return createInternalFile(
            imageFilesDir,
            fileName,
            contentStream
        )
    }

    fun deleteAllImages() {
        deleteFolderContentRecursively(
            imageFilesDir
        )
    }

    @Throws(IOException::class)
    private fun createInternalFile(
        path: String,
        fileName: String,
        contentStream: InputStream
    ): File {
        // getOrCreateFile creates only the folder; FileOutputStream then creates the file or
        // truncates an existing one.
        with(getOrCreateFile(path, fileName)) {
            // Both streams are closed even if copying throws, so this method also closes the
            // caller's input stream.
            contentStream.use { inputStream ->
                FileOutputStream(this).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            return this
        }
    }

    private fun deleteFolderContentRecursively(path: String) {
        File(path).apply {
            if (isDirectory) {
                // listFiles returns null on an I/O error, in which case nothing is deleted.
                listFiles()?.forEach { file -> file.deleteRecursively() }
            }
        }
    }

    fun getImageFileFromUrl(url: String): File? {
        // An empty last part gives null, so no lookup is made with a blank name.
        return url.splitUrlParts().lastOrNull()?.let { imageName ->
            if (imageName.isNotEmpty()) getImageFileFromName(imageName) else null
        }
    }

    private fun getImageFileFromName(imageName: String): File? {
        // Even a lookup creates the images folder if it is missing.
        return getOrCreateFile(imageFilesDir, imageName).let { file ->
            if (file.isFile) file else null
        }
    }

    fun existsImagesDir(): Boolean {
        return File(imageFilesDir).exists()
    }

    private fun getOrCreateFile(
        path: String,
        filename: String
    ): File {
        return File(getOrCreateFolder(path), filename)
    }

    private fun getOrCreateFolder(folderPath: String): File {
        return File(folderPath).apply {
            if (!exists()) {
                mkdirs()
                mkdir()
            }
        }
    }
}
