package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.welsalia.base.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/** List page: R.id.recyclerView shows [mAdapter] fed by the view model; R.id.refreshLayoutView, if present, refreshes it. */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> : BaseVMFragment<VB, VM>() {
    abstract val mAdapter: CommonAdapter<T>

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    open fun onItemClick(view: View, t: T, position: Int) {}

    open fun onItemLongClick(view: View, t: T, position: Int): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindList(mViewBinding.root, viewLifecycleOwner, mViewModel, mAdapter, ::onItemClick, ::onItemLongClick)
    }
}

/** An adapter binding each item to [variableId] of [layoutId]; its clicks go to the fragment once the list is bound. */
fun <T : Any> BaseListFragment<*, *, T>.createPageAdapter(variableId: Int, layoutId: Int, pageSize: Int): CommonAdapter<T> =
    CommonAdapter(variableId, layoutId, pageSize)

internal fun <T : Any> bindList(
    root: View, owner: LifecycleOwner, vm: BaseListViewModel<T>, adapter: CommonAdapter<T>,
    onClick: (View, T, Int) -> Unit, onLongClick: (View, T, Int) -> Boolean
) {
    adapter.onItemClick = onClick
    adapter.onItemLongClick = onLongClick
    val list = root.findViewById<RecyclerView>(R.id.recyclerView)
    if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(root.context)
    list.adapter = adapter
    val refresh: SwipeRefreshLayout? = root.findViewById(R.id.refreshLayoutView)
    refresh?.setOnRefreshListener { vm.onRefresh() }
    vm.mDataList.observe(owner) {
        adapter.setList(it)
        refresh?.isRefreshing = false
    }
}
