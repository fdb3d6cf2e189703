/*
 * Checks the solar–lunar conversions. LunarDate (lunarutils.LunarCalendar) takes either a solar
 * Calendar and exposes lunar year, month, day and leap flag, or lunar fields plus a leap flag and
 * exposes solar. LunarUtils supplies leap months, month lengths and day differences, and
 * util.LunarCalendar gives the Chinese date text, zodiac animal and constellation. The second test
 * feeds dates around today into howManyDayBirthday and reads the TextView it fills.
 */
package com.bririvik.elcake.util

import android.widget.TextView
import com.bririvik.elcake.support.AppTest
import com.bririvik.elcake.util.HgUtil2.howManyDayBirthday
import com.bririvik.elcake.util.lunarutils.LunarUtils
import com.rainy.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import com.bririvik.elcake.util.lunarutils.LunarCalendar as LunarDate

class LunarCalendarTest : AppTest() {
    /**
     * clear() zeroes the time fields so that only the date counts; Calendar months are 0-based,
     * hence m - 1.
     */
    private fun solar(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { clear(); set(y, m - 1, d) }
    /**
     * Formats a lunar date as year/month/day and puts 闰 before the month when it is a leap month.
     */
    private fun LunarDate.text() = "$lunarYear/${if (isLeap) "闰" else ""}$lunarMonth/$lunarDay"
    private fun Calendar.text() = "${this[Calendar.YEAR]}-${this[Calendar.MONTH] + 1}-${this[Calendar.DATE]}"

    @Test
    fun convertsKnownDatesBothWays() {
        assertEquals("1900/1/1", LunarDate(solar(1900, 1, 31)).text())
        assertEquals("2000/1/1", LunarDate(solar(2000, 2, 5)).text())
        assertEquals("2001/1/1", LunarDate(solar(2001, 1, 24)).text())
        // 2020 has a leap 4th month whose first day falls on 23 May.
        assertEquals("2020/闰4/1", LunarDate(solar(2020, 5, 23)).text())
        // In 2023 the leap 2nd month starts on 22 March and the ordinary 2nd month on 20 February.
        assertEquals("2023-3-22", LunarDate(2023, 2, 1, true).solar.text())
        assertEquals("2023-2-20", LunarDate(2023, 2, 1, false).solar.text())
        assertEquals(listOf(4, 0, 29), listOf(LunarUtils.leapMonth(2020), LunarUtils.leapMonth(2021), LunarUtils.daysInLunarMonth(2020, 4, true)))
        // luanrDiff gives the first date minus the second: leap 4/1 (23 May 2020) minus ordinary
        // 4/1 (23 April 2020) = 30 days.
        assertEquals(30L, LunarUtils.luanrDiff(LunarDate(2020, 4, 1, true), LunarDate(2020, 4, 1, false), Calendar.DATE))
        // 1 May 2020 minus leap 4/1 (23 May) = -22, so the result keeps its sign when the first
        // date is earlier.
        assertEquals(-22L, LunarUtils.luanrDiff(LunarDate(solar(2020, 5, 1)), LunarDate(2020, 4, 1, true), Calendar.DATE))

        val texts = LunarCalendar()
        // 31 January 2000 is still in lunar year 1999, 12th month, day 25.
        assertEquals("一九九九年腊月廿五", texts.getLunarString(2000, 1, 31))
        assertEquals("二〇二〇年闰四月初一", texts.getLunarString(2020, 5, 23))
        assertEquals(listOf("龙", "摩羯座", "白羊座"), listOf(texts.animalsYear(2000), texts.getConstellation(1, 1), texts.getConstellation(3, 21)))
    }

    @Test
    fun daysLeftOnBothSidesOfToday() {
        val view = TextView(Utils.app)
        fun left(shift: Int, solar: Boolean): String {
            val day = Calendar.getInstance().apply { add(Calendar.DATE, shift) }
            val lunar = LunarDate(day)
            // A leap lunar month is passed as a negative month number and an ordinary one as
            // positive.
            view.howManyDayBirthday(day.text(), solar, lunar.lunarYear, if (lunar.isLeap) -lunar.lunarMonth else lunar.lunarMonth, lunar.lunarDay)
            return view.text.toString()
        }
        // The length of the current year (365 or 366), needed for the "yesterday" case.
        val yearDays = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_YEAR)
        assertEquals("今天\n过生日", left(0, true))
        assertEquals("1天\n后过生日", left(1, true))
        // A solar birthday that was yesterday comes round in one year less a day, e.g. 365 - 1 =
        // 364 days.
        assertEquals("${yearDays - 1}天\n后过生日", left(-1, true))
        assertEquals("1天\n后过生日", left(1, false))
        // The lunar year varies in length, so "yesterday" leaves roughly 352 to 384 days and only
        // the range is checked.
        val lunarYesterday = left(-1, false).substringBefore("天").toInt()
        assertTrue("$lunarYesterday", lunarYesterday in 352..384)
    }
}
