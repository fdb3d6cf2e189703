package com.bririvik.elcake.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object ImgUtils {
    /**
     * Writes [bitmap] as PNG named [name] into the external cache folder, else the internal one
     * (the folder the share page reads). False when there is no context or the write fails.
     */
    fun saveImageToCache(context: Context?, bitmap: Bitmap, name: String): Boolean {
        val dir = context?.externalCacheDir ?: context?.cacheDir ?: return false
        return try {
            FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            false
        }
    }
}
