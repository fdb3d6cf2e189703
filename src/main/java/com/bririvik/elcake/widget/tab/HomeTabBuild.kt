/*
 * Concrete tab builder for the home screen: three tabs whose labels and icons come from the
 * companion tabConfigs and whose fragments come from fragments, matched by index. Each indicator
 * is inflated from layout_tab_item. setOnTabClickListener can later wrap every tab view's click so
 * that callers hear the click before the tab switches.
 */
package com.bririvik.elcake.widget.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.bririvik.elcake.R
import com.bririvik.elcake.module.birthdaycake.BirthdaycakeFragment
import com.bririvik.elcake.module.birthdaycountdown.CountdownListFragment
import com.bririvik.elcake.module.mine.MineFragment

class HomeTabBuild(
        tabHost: StableFragmentTabHost?,
        fragmentManager: FragmentManager?,
        private val context: Context
) : AbstractTabBuild(tabHost!!, fragmentManager!!, context) {

    /**
     * The shared rows are copied into an array once per instance. Later edits to the companion
     * list do not reach this builder.
     */
    private val tabConfig = tabConfigs.toTypedArray()

    override fun getFragments() = fragments.toTypedArray()

    override fun getTabView(tabName: Int, tagRes: Int): View {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_item, null)
        val tvTabText = view.findViewById<TextView>(R.id.tvTabText)
        val ivTabIcon = view.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        tvTabText.setText(tabName)
        ivTabIcon.setIcon(ContextCompat.getDrawable(context, tagRes))
        // getTabView runs once per tab during buildTab. This empty listener therefore replaces any
        // tab-change listener set on the host before building.
        mTabHost.setOnTabChangedListener {

        }

        return view
    }

    override fun getLayContentId() = R.id.tab_content

    override fun getTabConfig() = tabConfig

    /**
     * 添加自定义tab点击事件
     */
    fun setOnTabClickListener(onTabClickListener: OnTabClickListener?) {
        if (onTabClickListener != null) {
            // This needs to run after buildTab, since before it the widget has no children to loop
            // over. A null listener changes nothing.
            for (i in 0 until mTabHost.tabWidget.childCount) {
                mTabHost.tabWidget.getChildTabViewAt(i).setOnClickListener { v ->
                    onTabClickListener.onTabClick(v, i)
                    // The click listener replaces the tab's default click handling, so the tab is
                    // switched here after the callback.
                    mTabHost.currentTab = i
                }
            }
        }
    }

    interface OnTabClickListener {
        fun onTabClick(view: View, index: Int)
    }
    companion object {
        /**
         * Each row is a label and an icon, in the same order as fragments: cake, countdown and
         * mine.
         */
        val tabConfigs = mutableListOf(
                intArrayOf(R.string.tab_cake, R.mipmap.cake_tab_img_unselect),
                intArrayOf(R.string.tab_count_down, R.mipmap.count_down_tab_img_unselect),
                intArrayOf(R.string.tab_mine, R.mipmap.mine_tab_img_unselect))

        val fragments: List<Class<*>> = mutableListOf(
                BirthdaycakeFragment::class.java,
                CountdownListFragment::class.java,
                MineFragment::class.java)
    }
}
