/*
 * Holds the HttpConfig last set through http; it stays null until then.
 */
package com.rainy.http.plugin

object HttpConfigManager {

    var config : HttpConfig? = null

}
