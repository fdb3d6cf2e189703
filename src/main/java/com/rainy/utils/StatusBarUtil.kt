/*
 * Makes an activity's status bar fully transparent, with the content laid out beneath it.
 */
package com.rainy.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtil {
    /** Lays the content out under a fully transparent status bar. */
    fun setTransparent(activity: Activity) {
        activity.window.apply {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets statusBarColor take effect, and the
            // translucent flag is cleared so it doesn't add its own tint.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            statusBarColor = Color.TRANSPARENT
        }
    }
}
