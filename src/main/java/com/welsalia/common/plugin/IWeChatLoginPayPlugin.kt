package com.welsalia.common.plugin

import android.app.Application
import com.welsalia.common.data.bean.OrderInfo

/** WeChat sign-in and payment, handed in by AhzyLib's caller. */
interface IWeChatLoginPayPlugin {
    fun init(application: Application, appId: String, appSecret: String)

    /** Answers with the WeChat authorization code on success. */
    fun weChatLogin(callback: (success: Boolean, code: String?, msg: String?) -> Unit)

    /** Pays the order the server made; answers when WeChat is done. */
    fun weChatPay(order: OrderInfo, callback: (success: Boolean, msg: String?) -> Unit)
}
