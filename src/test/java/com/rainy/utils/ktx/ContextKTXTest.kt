/*
 * Checks the Context extensions. getAssets returns "" for a missing asset and the content
 * otherwise, the device id comes from the ANDROID_ID setting, and the bar heights are positive.
 * saveToAlbum inserts a MediaStore image row and copies the file's bytes into the output stream
 * the shadow resolver hands out for the inserted URI.
 */
package com.rainy.utils.ktx

import android.content.ContentUris
import android.provider.MediaStore
import android.provider.Settings
import com.bririvik.elcake.support.AppTest
import com.rainy.utils.Utils
import com.rainy.utils.ktx.getDeviceId as androidId
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

class ContextKTXTest : AppTest() {
    private val app get() = Utils.app

    @Test
    fun assetsProcessDeviceAndBars() {
        assertEquals("", app.getAssets("missing.txt"))
        assertTrue(app.getAssets("birthday_song1.mp3").isNotEmpty())
        assertTrue(app.isMainProcess())
        // Writes the value under the ANDROID_ID key so that the extension reads "dev-42" back.
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-42")
        assertEquals("dev-42", app.androidId()) // Context.getDeviceId() (API 34) hides the extension's name
        assertTrue(app.getStateBarHeight() > 0)
        assertTrue(app.getNavBarHeight() > 0)
    }

    @Test
    fun saveToAlbumCopiesIntoMediaStore() {
        val file = File(app.cacheDir, "cake.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val resolver = shadowOf(app.contentResolver)
        val expected = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1) // first insert
        val out = ByteArrayOutputStream()
        resolver.registerOutputStream(expected, out)
        assertEquals(expected, app.saveToAlbum("shown.png", file.absolutePath, "/DCIM"))
        @Suppress("DEPRECATION") val values = resolver.insertStatements.single().contentValues
        assertEquals("shown.png", values.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        // The leading slash of "/DCIM" is dropped in RELATIVE_PATH.
        assertEquals("DCIM", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertArrayEquals(byteArrayOf(1, 2, 3), out.toByteArray())
    }
}
