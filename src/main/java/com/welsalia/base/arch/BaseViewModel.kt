package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Base view model; [execute] runs a block in viewModelScope and reports to the callbacks set on its result. */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    val mContext: Application = app

    /** The block starts on a later main-loop turn, so callbacks chained right after this call are set in time. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Execution<T> = Execution<T>().also { e ->
        viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                block()
            } catch (c: CancellationException) {
                throw c
            } catch (t: Throwable) {
                e.error?.invoke(t)
                return@launch
            }
            e.success?.invoke(result)
        }
    }
}

/** Callbacks of one [BaseViewModel.execute] call, both run on the main thread. */
class Execution<T> {
    internal var success: ((T) -> Unit)? = null
    internal var error: ((Throwable) -> Unit)? = null
    fun onSuccess(block: (T) -> Unit): Execution<T> = apply { success = block }
    fun onError(block: (Throwable) -> Unit): Execution<T> = apply { error = block }
}
