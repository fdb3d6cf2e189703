/*
 * Only declares the sharing calls, so all behaviour comes from the implementation passed in. The
 * four share methods differ in the content they carry. Each also takes an optional thumbnail of
 * any type, the showPanel flag, an optional target platform and an optional listener.
 */
package com.welsalia.common.plugin

import android.app.Activity
import android.app.Application

/** Sharing to WeChat and QQ, handed in by AhzyLib's caller; showPanel lets the user pick the platform. */
interface ISharePlugin {
    enum class SharePlatform { WECHAT, WECHAT_CIRCLE, QQ, QZONE }

    /**
     * A fun interface, so a lambda can be passed; the platform argument of the result is nullable.
     */
    fun interface ShareListener {
        fun onResult(platform: SharePlatform?, success: Boolean)
    }

    fun init(application: Application, wechatAppId: String, wechatAppSecret: String, qqAppId: String, qqAppSecret: String)

    fun shareH5(
        activity: Activity, url: String, title: String, desc: String, thumbImage: Any?,
        showPanel: Boolean, sharePlatform: SharePlatform?, shareListener: ShareListener?
    )

    fun shareImage(
        activity: Activity, image: Any, title: String?, thumbImage: Any?,
        showPanel: Boolean, sharePlatform: SharePlatform?, shareListener: ShareListener?
    )

    fun shareMusic(
        activity: Activity, musicUrl: String, musicJumpUrl: String, title: String?, desc: String?, thumbImage: Any?,
        showPanel: Boolean, sharePlatform: SharePlatform?, shareListener: ShareListener?
    )

    fun shareVideo(
        activity: Activity, videoUrl: String, title: String?, desc: String?, thumbImage: Any?,
        showPanel: Boolean, sharePlatform: SharePlatform?, shareListener: ShareListener?
    )

    fun release(activity: Activity)
}
