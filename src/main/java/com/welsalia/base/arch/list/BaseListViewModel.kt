package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

/** Loads the whole list through [loadList] into [mDataList]; a failed load posts the old list again. */
abstract class BaseListViewModel<T : Any>(app: Application) : BaseViewModel(app) {
    val mDataList = MutableLiveData<List<T>>()
    var isLoading = false

    abstract suspend fun loadList(): List<T>

    fun onFetchData() = load()

    fun onRefresh() = load()

    private fun load() {
        isLoading = true
        execute { loadList() }
            .onSuccess { isLoading = false; mDataList.value = it }
            .onError { isLoading = false; mDataList.value = mDataList.value ?: emptyList() }
    }
}
