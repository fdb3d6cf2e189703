package com.rainy.utils.time

/** Time left as text; each part has at least two digits when built with isShowTwo. */
data class InvertTimeData(val days: String, val hours: String, val minutes: String, val seconds: String)

object InvertTime {
    /** Days, hours, minutes and seconds from [currentTime] to [endTime]; all zero once it has passed. */
    fun invertTime(endTime: Long, isShowTwo: Boolean, currentTime: Long): InvertTimeData {
        val left = maxOf(0L, (endTime - currentTime) / 1000)
        fun text(v: Long) = if (isShowTwo) v.toString().padStart(2, '0') else v.toString()
        return InvertTimeData(text(left / 86400), text(left % 86400 / 3600), text(left % 3600 / 60), text(left % 60))
    }
}
