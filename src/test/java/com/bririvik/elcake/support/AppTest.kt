package com.bririvik.elcake.support

import android.net.Uri
import android.os.Looper
import com.bririvik.elcake.R
import com.rainy.utils.Utils
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.junit.runners.model.FrameworkMethod
import standin.StandInServer

/**
 * Base of the Robolectric tests: the stand-in server runs at the app's server_url, and Koin,
 * which the App starts for each test, stops after it.
 */
@RunWith(AppTest.Runner::class)
abstract class AppTest {
    /** Keeps one stand-in server for all Robolectric sandboxes (a test with its own config gets another). */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
            InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("standin.").build()
    }

    @Before
    fun startServer() {
        StandInServer.start(Uri.parse(Utils.app.getString(R.string.server_url)).port)
    }

    @After
    fun stopKoinAfter() {
        stopKoin()
    }

    /** Runs the main looper until [done] holds, for work that comes back from other threads. */
    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
