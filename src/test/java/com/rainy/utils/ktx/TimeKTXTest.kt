/*
 * Checks the time helpers in both their extension and TimeUtil forms. It parses and formats a
 * fixed timestamp, falls back to the current time for text that does not parse, and computes
 * countdowns as day, hour, minute and second strings.
 */
package com.rainy.utils.ktx

import com.bririvik.elcake.support.AppTest
import com.rainy.utils.TimeUtil
import com.rainy.utils.time.InvertTimeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.abs

class TimeKTXTest : AppTest() {
    @Test
    fun formatParseAndCountDown() {
        val t = "2021-03-04 05:06:07".time2Data("yyyy-MM-dd HH:mm:ss")
        assertEquals("2021-03-04 05:06:07", t.time2Format())
        assertEquals("2021/03/04", TimeUtil.formatTime(t, "yyyy/MM/dd"))
        assertEquals(time2Current("yyyy"), TimeUtil.getCurrentTime("yyyy"))
        // An unparsable string yields roughly the current time (within 5 s) instead of throwing.
        assertTrue(abs("not a date".time2Data("yyyy-MM-dd") - System.currentTimeMillis()) < 5000)
        // 2 days 3 h 4 min 5 s: (2·24 + 3)·3600 + 4·60 + 5 = 183845 s, times 1000 for
        // milliseconds.
        val end = t + ((2 * 24 + 3) * 3600 + 4 * 60 + 5) * 1000L
        assertEquals(InvertTimeData("02", "03", "04", "05"), end.time2Invert(currentTime = t))
        // With false, the fields are not padded to two digits.
        assertEquals(InvertTimeData("2", "3", "4", "5"), TimeUtil.invertTime(end, false, t))
        // A target earlier than the current time gives zeros rather than negative values.
        assertEquals(InvertTimeData("00", "00", "00", "00"), TimeUtil.invertTime(t, true, end))
    }
}
