/*
 * Tests BirthdayShareFragment against the server that AppTest starts. It writes a small PNG to the
 * cache file the fragment reads, opens the fragment through its start method inside a
 * FragmentHostActivity, then clicks the view with the share text. The first test checks three
 * things: a missing file starts nothing, a present file is stored on the server under its MD5, and
 * an ACTION_SEND intent carries that MD5 and the "2" passed to start. The second test runs a
 * failing API call through the fragment's view model and checks the ApiException's code and
 * message.
 */
package com.bririvik.elcake.module.birthdayshare

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import com.bririvik.elcake.data.net.ApiException
import com.bririvik.elcake.data.net.MainApi
import com.bririvik.elcake.support.AppTest
import com.bririvik.elcake.util.Md5ForFile
import com.rainy.utils.Utils
import com.welsalia.base.util.FragmentHostActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StorageEndpoints
import java.io.File
import java.time.Duration

class BirthdayShareFragmentTest : AppTest() {
    /**
     * A getter, so the directory is resolved on each use: externalCacheDir, or cacheDir when that
     * is null. The name must match the one open passes to start.
     */
    private val file get() = File(Utils.app.externalCacheDir ?: Utils.app.cacheDir, "birthdayCake.png")

    /**
     * Overwrites the file with an 8×8 bitmap of one colour, compressed as PNG, so the content and
     * its MD5 are the same on every run.
     */
    private fun writePicture() = file.outputStream().use {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xffe85d75.toInt()) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    private fun open(): BirthdayShareFragment {
        writePicture()
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        BirthdayShareFragment.start(starter, "birthdayCake.png", "2")
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(starter).nextStartedActivity).setup().get()
        // single() fails the test unless exactly one BirthdayShareFragment was added.
        return host.supportFragmentManager.fragments.filterIsInstance<BirthdayShareFragment>().single()
    }

    private fun send(page: BirthdayShareFragment) {
        val found = ArrayList<View>()
        page.requireView().findViewsWithText(found, "分享给QQ好友", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        // Advances the main looper clock by 600 ms so that delayed work posted by the click runs
        // before anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun shareUploadsThePictureAndSendsTheLink() {
        val page = open()
        // The fragment was opened with a file, but the file is gone by the time of the click.
        file.delete()
        send(page)
        assertNull(shadowOf(Utils.app).nextStartedActivity)

        writePicture()
        val md5 = Md5ForFile.md5ForFile(file)
        send(page)
        idleUntil { shadowOf(Utils.app).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        val text = shadowOf(Utils.app).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("m=$md5") && text.endsWith("v=2"))
        assertArrayEquals(file.readBytes(), StorageEndpoints.stored("product-matrix/birthday-cake/$md5.png"))
    }

    @Test
    fun serverFailureReachesOnError() {
        val page = open()
        val api = GlobalContext.get().get<MainApi>()
        var error: Throwable? = null
        // The server answers this blank file name with 400 "bad file name", and the error is
        // delivered through the view model's onError rather than thrown.
        page.mViewModel.execute { api.getToken(" ") }.onError { error = it }
        idleUntil { error != null }
        assertEquals(400, (error as ApiException).code)
        assertEquals("bad file name", error!!.message)
    }
}
