/*
 * Hosts the home tab bar: it makes the status bar translucent, builds the tabs once through
 * HomeTabBuild inside the binding's tab host, and runs an app update check in a main-thread
 * coroutine. Selection is shown by tinting each tab's icon, and mPreTabIndex lets a change touch
 * only the old and new tab. Tapping the tab already shown posts a TabDoubleClickEvent on the
 * default EventBus.
 */
package com.bririvik.elcake.module.home

import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.bririvik.elcake.R
import com.bririvik.elcake.data.event.TabDoubleClickEvent
import com.bririvik.elcake.databinding.FragmentTabHomeBinding
import com.bririvik.elcake.module.base.MYBaseFragment
import com.bririvik.elcake.widget.tab.HomeTabBuild
import com.bririvik.elcake.widget.tab.SimpleMenuItem
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class HomeTabFragment : MYBaseFragment<FragmentTabHomeBinding, HomeTabViewModel>() {

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(HomeTabFragment::class.java)
        }
    }

    override val mViewModel: HomeTabViewModel by viewModel()

    private var mHomeTabBuild: HomeTabBuild? = null

    /**
     * Index last marked selected; read and updated only by the tab change listener.
     */
    private var mPreTabIndex = 0


    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        QMUIStatusBarHelper.translucent(activity)

        mViewBinding.lifecycleOwner = this
        initTab()

        MainScope().launch {
            AhzyLib.checkAppUpdate(requireActivity())
        }
    }


    private fun initTab() {
        // Builds only on the first call and only while a context is attached, so later calls keep
        // the existing builder and listeners.
        if (mHomeTabBuild == null && context != null) {
            mHomeTabBuild =
                HomeTabBuild(mViewBinding.tabhost, childFragmentManager, requireContext()).also {
                    it.buildTab()

                    it.setOnTabChangeListener { tabId ->
                        Timber.d("onTabChanged() called with: tabId = [$tabId]")
                        val currentIndex = mViewBinding.tabhost.currentTab
                        changeTabColor(currentIndex, mPreTabIndex)
                        mPreTabIndex = currentIndex
                    }

                    it.setOnTabClickListener(object : HomeTabBuild.OnTabClickListener {
                        override fun onTabClick(tab: View, index: Int) {
                            // Only a tap on the current tab counts: tapping index 1 while tab 1 is
                            // shown posts TabDoubleClickEvent(1).
                            if (mViewBinding.tabhost.currentTab == index) {
                                EventBus.getDefault().post(TabDoubleClickEvent(index))
                            }
                        }
                    })
                }
        }

        // Syncs every tab with the current one: with 3 tabs and tab 0 current, this selects 0;
        // then selects 0 and unselects 1; then selects 0 and unselects 2.
        repeat(mHomeTabBuild!!.getTabCount()) {
            changeTabColor(mViewBinding.tabhost.currentTab, it)
        }
    }


    private fun changeTabColor(currentIndex: Int, preIndex: Int) {
        changeTabColorImpl(currentIndex, true)
        // Skips the unselect when both indices match, so the current tab is not reset right after
        // being selected.
        if (preIndex != currentIndex) {
            changeTabColorImpl(preIndex, false)
        }
    }

    private fun changeTabColorImpl(index: Int, isSelect: Boolean) {
        val tabView = mViewBinding.tabhost.tabWidget.getChildTabViewAt(index)
        val ivTabIcon = tabView.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        val drawable = ivTabIcon.compoundDrawables[0]
        if (isSelect) {
            DrawableCompat.setTintList(
                    drawable, null
            )
        } else {
            DrawableCompat.setTintList(
                    drawable, null
            )
        }
    }


}
