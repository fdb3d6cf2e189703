/*
 * Carries four string fields, type, url, filename and size. The init block copies the constructor
 * arguments straight into them.
 */
package com.bririvik.elcake.data.bean

class PostBody(type: String, url: String, filename: String, size: String) {
    var type: String = ""
    var url: String = ""
    var filename: String = ""
    var size: String = ""

    init {
        this.type = type
        this.url = url
        this.filename = filename
        this.size = size
    }
}
