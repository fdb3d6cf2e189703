/*
 * Base class that fills a StableFragmentTabHost with one tab per row of getTabConfig, pairing row
 * i with getFragments()[i]. Index 0 of a row is a label string resource and index 1 is an icon
 * resource. Both go to getTabView to build the indicator. The label's text also becomes the tab
 * tag, which getTabFragment uses to find the fragment. buildTab has to run before the index, count
 * and fragment queries see any tabs.
 */
package com.bririvik.elcake.widget.tab

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

abstract class AbstractTabBuild(
        protected var mTabHost: StableFragmentTabHost,
        protected var mFragmentManager: FragmentManager,
        protected var mContext: Context
) {

    fun buildTab() {
        // setup has to come before any addTab. getLayContentId names the container that shows the
        // selected fragment.
        mTabHost.setup(mTabHost.context, mFragmentManager, getLayContentId())
        for (i in 0 until getTabConfig().size) {
            val tabConfig = getTabConfig()[i]
            val tabView = getTabView(tabConfig[0], tabConfig[1])
            val tabSpec = mTabHost.newTabSpec(mContext.getString(getTabConfig()[i][0])).setIndicator(tabView)
            // getFragments must have at least as many entries as getTabConfig has rows, or this
            // index is out of bounds.
            mTabHost.addTab(tabSpec, getFragments()[i], null)
        }
        mTabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
    }

    protected abstract fun getFragments(): Array<Class<*>>

    protected abstract fun getTabConfig(): Array<IntArray>

    /**
     * @return tab样式
     */
    protected abstract fun getTabView(tabName: Int, tagRes: Int): View

    protected abstract fun getLayContentId(): Int

    /**
     * @return 当前tab下标
     */
    fun getTabIndex() = mTabHost.currentTab

    fun setTabIndex(tabIndex: Int) {
        mTabHost.currentTab = tabIndex
    }

    fun getTabCount() = mTabHost.tabWidget.tabCount

    /**
     * @param tabIndex
     * tab下标 从0开始
     */
    fun getTabFragment(tabIndex: Int): Fragment? {
        // The tag is the label text, so two tabs with equal label text would resolve to the same
        // fragment.
        val tag = mContext.getString(getTabConfig()[tabIndex][0])
        return mFragmentManager.findFragmentByTag(tag)
    }


    fun setOnTabChangeListener(onTabChangeListener: TabHost.OnTabChangeListener) {
        mTabHost.setOnTabChangedListener(onTabChangeListener)
    }
}
