/*
 * Top-level helpers built on the application context Utils.app, so callers need no Context. toast
 * shows directly on the main thread and posts through runUIThread from other threads. startAct
 * launches an activity with an optional Intent tweak, and isDarkTheme checks the night bits of
 * uiMode.
 */
package com.rainy.utils.top

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.widget.Toast
import com.rainy.utils.isMainThread
import com.rainy.utils.runUIThread
import com.rainy.utils.Utils

fun resources(): Resources = Utils.app.resources

/**
 * 展示Toast
 * @param into
 * @param duration
 */
fun toast(into: String, duration: Int = Toast.LENGTH_SHORT) {
    if (isMainThread()) {
        Toast.makeText(Utils.app, into, duration).show()
    } else {
        runUIThread {
            Toast.makeText(Utils.app, into, duration).show()
        }
    }
}

/**
 * 启动activity
 *
 * @param cls       要启动的 activity
 * @param action    启动前对 intent 的处理
 */
fun startAct(cls: Class<*>, action: ((Intent) -> Unit)? = null) {
    Utils.app.run {
        val intent = Intent(Utils.app, cls)
        // Utils.app is not an Activity, so NEW_TASK is added before action runs; action can still
        // change the flags.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        action?.invoke(intent)
        startActivity(intent)
    }
}

/**
 * 当前是否是暗色模式
 */
fun isDarkTheme(): Boolean {
    return resources().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
