/*
 * Formats and parses times with SimpleDateFormat, building a new formatter on each call, and hands
 * countdowns to InvertTime.
 */
package com.rainy.utils

import com.rainy.utils.time.InvertTime
import com.rainy.utils.time.InvertTimeData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object TimeUtil {

    fun formatTime(time: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        return SimpleDateFormat(pattern).format(Date(time))
    }

    fun getCurrentTime(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        return formatTime(System.currentTimeMillis(), pattern)
    }

    /**
     * The weekday name and the hour follow the device's default locale and time zone.
     */
    fun getWeek(): String {
        return SimpleDateFormat("EEEE").format(Date(System.currentTimeMillis()))
    }

    fun getHour(pattern: String = "HH"): String {
        return SimpleDateFormat(pattern).format(Date(System.currentTimeMillis()))
    }

    /**
     * @description 字符串转时间戳
     */
    fun string2Date(dateString: String, pattern: String): Long {
        val format = SimpleDateFormat(pattern)
        // If parsing fails, the exception is printed and the current time is returned instead, so
        // bad input reads as now.
        var date = Date()
        try {
            date = format.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date.time
    }
    /**
     * @description 反计时
     */
    fun invertTime (endTime: Long, isShowTwo: Boolean = true,
                    currentTime: Long = System.currentTimeMillis()): InvertTimeData{
        // currentTime defaults to now, but a caller can pass another moment to count down from.
        return InvertTime.invertTime(endTime, isShowTwo, currentTime)
    }

}
