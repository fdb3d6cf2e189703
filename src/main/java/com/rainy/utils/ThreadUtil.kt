/*
 * Runs actions on the main thread through one shared Handler, either at once or after a delay in
 * milliseconds.
 */
@file:JvmName("ThreadUtil")

package com.rainy.utils

import android.os.Handler
import android.os.Looper

val handler: Handler = Handler(Looper.getMainLooper())

fun isMainThread(): Boolean{
    return Looper.getMainLooper() == Looper.myLooper()
}

fun runUIThread(delay : Long? = null, action : ()->Unit){
    if(delay != null) handler.postDelayed({
        action()
    }, delay)
    else handler.post {
        action()
    }
}
