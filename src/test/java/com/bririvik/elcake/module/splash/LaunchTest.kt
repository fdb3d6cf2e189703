/*
 * Follows a first launch. The launcher intent resolves to SplashActivity, which shows the
 * agreement dialog while the stored agreement flag is unset. Clicking agree stores the flag at
 * once, and once the main looper runs, the splash container stays empty, the splash activity
 * finishes, and it starts a FragmentHostActivity that holds HomeTabFragment. mUpdateInfo is
 * cleared afterwards because it is static state.
 */
package com.bririvik.elcake.module.splash

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.bririvik.elcake.R
import com.bririvik.elcake.module.home.HomeTabFragment
import com.bririvik.elcake.support.AppTest
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.common.AhzySpHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LaunchTest : AppTest() {
    @After
    fun resetUpdateInfo() {
        AhzyLib.mUpdateInfo = null
    }

    @Test
    fun firstLaunchAgreesThenNoAdThenHome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Checks the launcher entry of the merged manifest, not just the class the test builds.
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        val agreement = ShadowDialog.getLatestDialog()
        assertTrue(agreement.isShowing)
        assertFalse(AhzySpHelper.isAgreement(app))
        agreement.findViewById<View>(R.id.tvAgree).performClick()
        // The flag is written during the click itself, before the looper runs.
        assertTrue(AhzySpHelper.isAgreement(app))
        // The stand-in reports "no ad" through the main looper; nothing has started before that.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idle()

        // No ad views were added to the container before the splash moved on.
        assertEquals(0, splash.findViewById<ViewGroup>(R.id.splash_container).childCount)
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, next.component!!.className)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, next).setup().get()
        // Building the host from the recorded intent shows that the intent names HomeTabFragment
        // as its page.
        assertTrue(host.supportFragmentManager.fragments.any { it is HomeTabFragment })
    }
}
