/*
 * Provides a throttled click binding: each call replaces the view's click listener with a wrapper
 * that keeps its own last-accepted time.
 */
package com.rainy.databinding.view

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter

object ViewBindingAdapter {
    /** Sets [listener], dropping clicks within [time] ms (default 500) of the last one that passed. */
    @JvmStatic
    @BindingAdapter(value = ["throttleClick", "throttleTime"], requireAll = false)
    fun throttleClick(view: View, listener: View.OnClickListener?, time: Int?) {
        if (listener == null) return view.setOnClickListener(null)
        val interval = (time ?: 500).toLong()
        var last: Long? = null
        view.setOnClickListener {
            val now = SystemClock.uptimeMillis()
            // The first click always passes. With 500 ms, clicks at 0, 300 and 600 fire only at 0
            // and 600, because 300 is measured from 0.
            if (last == null || now - last!! >= interval) {
                last = now
                listener.onClick(it)
            }
        }
    }
}
