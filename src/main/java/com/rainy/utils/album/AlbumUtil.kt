package com.rainy.utils.album

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import java.net.URLConnection

/**
 * Copies this file into the system's images (MediaStore) as [fileName], under [relativePath]
 * (e.g. "/DCIM", Android 10 and later); returns its Uri, or null when it can't be inserted.
 */
fun File.copyToAlbum(context: Context, fileName: String, relativePath: String?): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromName(fileName) ?: "image/*")
        if (relativePath != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, relativePath.trimStart('/'))
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    resolver.openOutputStream(uri)?.use { out -> inputStream().use { it.copyTo(out) } }
    return uri
}
