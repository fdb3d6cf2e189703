/*
 * Covers the top-level helpers: toast from the main thread and from a worker, startAct adding
 * FLAG_ACTIVITY_NEW_TASK and running its lambda on the intent, isDarkTheme following the night
 * qualifier, the package-install checks, isNumeric, and AppConfig.http storing a URL in
 * HttpConfigManager.
 */
package com.rainy.utils.top

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import com.bririvik.elcake.support.AppTest
import com.rainy.basic.config.AppConfig
import com.rainy.http.plugin.HttpConfigManager
import com.rainy.http.plugin.http
import com.rainy.utils.PackageUtil
import com.rainy.utils.Utils
import com.rainy.utils.isNumeric
import com.welsalia.base.util.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

class TopKTXTest : AppTest() {
    @Test
    fun toastFromAnyThread() {
        toast("main")
        assertEquals("main", ShadowToast.getTextOfLatestToast())
        thread { toast("worker") }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("worker", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun startActAddsNewTaskAndRunsAction() {
        startAct(FragmentHostActivity::class.java) { it.putExtra("k", "v") }
        val started = shadowOf(Utils.app).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals("v", started.getStringExtra("k"))
    }

    @Test
    fun darkThemePackagesNumbersAndHttp() {
        assertFalse(isDarkTheme())
        // Adding the night qualifier changes the configuration for the rest of this test.
        RuntimeEnvironment.setQualifiers("+night")
        assertTrue(isDarkTheme())
        // Installs a package with the name isInstallWechat looks for, so that the check returns
        // true.
        shadowOf(Utils.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        assertTrue(PackageUtil.isInstallWechat())
        assertFalse(PackageUtil.isInstall("com.example.none"))
        // "" counts as numeric; the minus sign and the decimal point do not.
        assertEquals(listOf(true, true, false, false), listOf("123", "", "-1", "1.5").map { it.isNumeric() })
        AppConfig.http { url = "http://example.test/" }
        assertEquals("http://example.test/", HttpConfigManager.config!!.url)
    }
}
