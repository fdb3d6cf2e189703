/*
 * Checks that a string holds only ASCII digits; an empty string also matches.
 */
package com.rainy.utils

import java.util.regex.Pattern

/**
 * 正则使用工具类
 */

/**
 * 是否为数字
 */
fun String.isNumeric(): Boolean {
    val pattern = Pattern.compile("[0-9]*")
    val matcher = pattern.matcher(this)
    return matcher.matches()
}
