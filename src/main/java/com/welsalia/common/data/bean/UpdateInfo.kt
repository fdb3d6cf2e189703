package com.welsalia.common.data.bean

/** The newest version on the server for this channel; tipsStatus asks to tell the user. */
data class UpdateInfo(
    val versionCode: Int = 0,
    val versionName: String? = null,
    val tipsStatus: Boolean = false,
    val updateContent: String? = null
)
