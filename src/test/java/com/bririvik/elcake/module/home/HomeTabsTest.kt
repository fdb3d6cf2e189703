/*
 * Opens HomeTabFragment in a host activity and checks that its tab host has three tabs, each with
 * the right label and child fragment. It also checks that tapping the tab that is already current
 * posts a TabDoubleClickEvent over EventBus. The test registers itself as a subscriber only after
 * setup, collects event indexes in taps, and unregisters in @After. It also clears the static
 * AhzyLib.mUpdateInfo there, because that field outlives the test.
 */
package com.bririvik.elcake.module.home

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.bririvik.elcake.R
import com.bririvik.elcake.data.event.TabDoubleClickEvent
import com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment
import com.bririvik.elcake.module.birthdaycountdown.CountdownListFragment
import com.bririvik.elcake.module.mine.MineFragment
import com.bririvik.elcake.support.AppTest
import com.bririvik.elcake.widget.tab.StableFragmentTabHost
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AhzyLib
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeTabsTest : AppTest() {
    private val taps = mutableListOf<Int>()

    @Subscribe
    fun onTabDoubleClick(event: TabDoubleClickEvent) {
        taps += event.index
    }

    @After
    fun cleanUp() {
        EventBus.getDefault().unregister(this)
        AhzyLib.mUpdateInfo = null
    }

    @Test
    fun threeTabsShowTheirPagesAndTapOnCurrentPostsEvent() {
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeTabFragment.start(starter)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(starter).nextStartedActivity).setup().get()
        val home = host.supportFragmentManager.fragments.single { it is HomeTabFragment }
        val tabHost = home.requireView().findViewById<StableFragmentTabHost>(R.id.tabhost)
        assertEquals(3, tabHost.tabWidget.tabCount)
        // Registering after the host is set up means only the clicks made below are counted.
        EventBus.getDefault().register(this)

        val tabs = listOf(R.string.tab_cake to BirthdaycakeFragment::class.java,
            R.string.tab_count_down to CountdownListFragment::class.java, R.string.tab_mine to MineFragment::class.java)
        // Each pair is a label string id and the fragment class its tab must show. The child
        // fragment is looked up by a tag equal to the label text.
        tabs.forEachIndexed { i, (label, page) ->
            val tab = tabHost.tabWidget.getChildTabViewAt(i)
            assertEquals(host.getString(label), tab.findViewById<TextView>(R.id.tvTabText).text.toString())
            tab.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // At i = 0 the tab was already current, so this click posts event 0; the clicks at i =
            // 1 and i = 2 switch tabs and post nothing.
            assertEquals(i, tabHost.currentTab)
            val shown = home.childFragmentManager.findFragmentByTag(host.getString(label))!!
            assertTrue(page.isInstance(shown) && shown.isVisible)
        }
        // Tab 0 was current at its first tap; tab 2 is current at this second tap.
        tabHost.tabWidget.getChildTabViewAt(2).performClick()
        assertEquals(listOf(0, 2), taps)
    }
}
