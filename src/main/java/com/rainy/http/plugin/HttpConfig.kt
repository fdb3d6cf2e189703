package com.rainy.http.plugin

/**
 * Properties are mutable so the http { } block can set them on a fresh instance.
 */
data class HttpConfig(
        var url: String = ""
)
