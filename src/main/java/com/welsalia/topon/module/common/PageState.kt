package com.welsalia.topon.module.common

/** Whether a page is on screen (between onResume and onPause) or not. */
enum class PageState { FOREGROUND, BACKGROUND }
