/*
 * List activity with an optional header placed in the toolbar layout of a collapsing app bar.
 * Pull-to-refresh is enabled only while the app bar offset is zero or more, that is, fully
 * expanded. Scrolling the bar up gives a negative offset and turns refresh off.
 */
package com.bririvik.elcake.module.base

import android.os.Bundle
import android.view.View

import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.bririvik.elcake.databinding.ActivityBaseListWithHeaderBinding

abstract class BaseListWithHeaderActivity<VM : BaseListViewModel<T>, T :
Any> : BaseListActivity<ActivityBaseListWithHeaderBinding, VM, T>() {

    /**
     * Returning null adds no header.
     */
    abstract fun getHeaderView():View?

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //添加header
        val headerView = getHeaderView()
        if(headerView !=null){
            mViewBinding.toolbarLayout.addView(headerView)
        }
        //监听AppBarLayout的偏移量来实现SwipeRefreshLayout和RecyclerView的移动
        mViewBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            mViewBinding.refreshLayoutView.isEnabled = (verticalOffset>=0)
        }
    }
}
