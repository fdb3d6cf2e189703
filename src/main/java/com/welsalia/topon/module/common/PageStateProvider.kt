package com.welsalia.topon.module.common

/** A page that tells ad helpers whether it is on screen. */
interface PageStateProvider {
    fun getPageState(): PageState
}
