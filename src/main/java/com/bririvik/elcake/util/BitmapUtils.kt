package com.bririvik.elcake.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.FileInputStream
import java.io.IOException

object BitmapUtils {
    /** Decodes the image file at [path]; null when it is missing or not an image. */
    fun openImage(path: String): Bitmap? = try {
        FileInputStream(path).use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }
}
