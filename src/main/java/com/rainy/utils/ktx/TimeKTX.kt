package com.rainy.utils.ktx

import com.rainy.utils.TimeUtil
import com.rainy.utils.time.InvertTimeData

/**
 * 将时间戳格式化为字符串
 * @param pattern String
 * @return String
 */
fun Long.time2Format(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    // The receiver is the timestamp handed to TimeUtil as is.
    return TimeUtil.formatTime(this, pattern)
}

/**
 * 获取当前时间
 * @param pattern String HH:mm >> 11:59
 * @return String
 */
fun time2Current(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    return TimeUtil.getCurrentTime(pattern)
}

fun time2Week(): String {
    return TimeUtil.getWeek()
}

/**
 * 获取小时, 默认格式 HH
 * @param pattern String
 * @return String
 */
fun time2Hour(pattern: String = "HH"): String {
    return TimeUtil.getHour(pattern)
}

/**
 * 计算距离结束时间(接收者)的倒计时
 * @param isShowTwo boolean 位数不足是否显示0 >> 01:12
 * @param currentTime long 当前时间
 * @return InvertTimeData
 */
fun Long.time2Invert(isShowTwo: Boolean = true, currentTime: Long = System.currentTimeMillis()): InvertTimeData {
    // The receiver is the end time. currentTime is read from the clock on each call unless a fixed
    // instant is passed.
    return TimeUtil.invertTime(this, isShowTwo, currentTime)
}

/**
 * 根据时间格式，将String类型的时间转换成long类型
 * @param pattern
 * @return Long
 */
fun String.time2Data(pattern: String): Long {
    return TimeUtil.string2Date(this, pattern)
}
