/*
 * Builds a fresh HttpConfig from the given block and stores it in HttpConfigManager.
 */
package com.rainy.http.plugin

import com.rainy.basic.config.AppConfig

data class HttpConfig(
        var url: String = ""
)

/**
 * Http 库配置
 */
fun AppConfig.http(action: HttpConfig.() -> Unit) {
    HttpConfigManager.config = HttpConfig().also{
        action(it)
    }
}
