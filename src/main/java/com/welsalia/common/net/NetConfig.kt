/*
 * Holds shared network codes, header names and a mutable common header map that starts with
 * Authorization unset.
 */
package com.welsalia.common.net

object NetConfig {
    var COMMON_HEADERS: MutableMap<String, Any?> = mutableMapOf(HEADER_AUTHORIZATION to null)

    const val RESPONSE_CODE_SUCCESS = 200
    const val RESPONSE_CODE_UNKNOWN_ERROR = 404

    //Header
    const val HEADER_AUTHORIZATION = "Authorization"
    const val HEADER_CONTENT = "content"
    const val HEADER_TIMESTAMP = "timeStamp"
}
