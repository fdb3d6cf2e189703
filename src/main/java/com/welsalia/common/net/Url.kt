/*
 * Parses the configured server url afresh on every read into scheme, host and port, using 443 for
 * a missing https port and 80 otherwise.
 */
package com.welsalia.common.net

import android.net.Uri
import com.rainy.http.plugin.HttpConfigManager

/** Parts of the server url set through AppConfig.http. */
object Url {
    private val uri: Uri get() = Uri.parse(HttpConfigManager.config!!.url)
    val API_SCHEMA: String get() = uri.scheme ?: "http"
    val API_DOMAIN: String get() = uri.host ?: ""
    val API_PORT: Int get() = uri.port.takeIf { it != -1 } ?: if (API_SCHEMA == "https") 443 else 80
}
