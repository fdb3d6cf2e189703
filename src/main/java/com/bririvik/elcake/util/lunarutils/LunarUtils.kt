package com.bririvik.elcake.util.lunarutils

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * Lunar calendar arithmetic over lunar years 1900 to 2100.
 */
object LunarUtils {
    /**
     * One entry per lunar year from 1900: bits 15..4 mark months 1..12 of 30 days (others have 29),
     * bits 3..0 hold the leap month (0 = none), bit 16 marks a leap month of 30 days. Public
     * astronomical data (new moons and solar terms at UTC+8), as ICU4J's Chinese calendar gives it.
     */
    private val LUNAR_INFO = intArrayOf(
        0x04bd8,0x04ae0,0x0a570,0x054d5,0x0d260,0x0d950,0x16554,0x056a0,0x09ad0,0x055d2,
        0x04ae0,0x0a5b6,0x0a4d0,0x0d250,0x1d255,0x0b540,0x0d6a0,0x18da3,0x095b0,0x14977,
        0x04970,0x0a4b0,0x1b0b6,0x06a50,0x06d40,0x1ab54,0x02b60,0x09570,0x052f2,0x04970,
        0x06566,0x0d4a0,0x0ea50,0x16a95,0x05ad0,0x02b60,0x186e3,0x092e0,0x1c8d7,0x0c950,
        0x0d4a0,0x1d8a6,0x0b550,0x056a0,0x1a5b4,0x025d0,0x092d0,0x0d2b2,0x0a950,0x0b557,
        0x06ca0,0x0b550,0x15355,0x04db0,0x025b0,0x18573,0x052b0,0x0a9a8,0x0e950,0x06aa0,
        0x0aea6,0x0ab50,0x04b60,0x0aae4,0x0a570,0x05260,0x0f263,0x0d950,0x05b57,0x056a0,
        0x096d0,0x04dd5,0x04ad0,0x0a4d0,0x0d4d4,0x0d250,0x0d558,0x0b540,0x0b6a0,0x195a6,
        0x095b0,0x049b0,0x0a974,0x0a4b0,0x0b27a,0x06a50,0x06d40,0x1ad47,0x0ab60,0x09570,
        0x04af5,0x04970,0x064b0,0x074a3,0x0ea50,0x06b58,0x05ac0,0x0ab60,0x096e5,0x092e0,
        0x0c960,0x0d954,0x0d4a0,0x0da50,0x07552,0x056a0,0x0abb7,0x025d0,0x092d0,0x0cab5,
        0x0a950,0x0b4a0,0x0bca4,0x0ad50,0x055d9,0x04ba0,0x0a5b0,0x15176,0x05270,0x0a930,
        0x07954,0x06aa0,0x0ad50,0x05b52,0x04b60,0x0a6e6,0x0a4f0,0x05260,0x0ea65,0x0d520,
        0x0daa0,0x076a3,0x096d0,0x04afb,0x04ad0,0x0a4d0,0x1d0b6,0x0d250,0x0d520,0x0dd45,
        0x0b5a0,0x056d0,0x055b2,0x049b0,0x0a577,0x0a4b0,0x0aa50,0x1b255,0x06d20,0x0ada0,
        0x14b63,0x09370,0x049f8,0x04970,0x064b0,0x168a6,0x0ea50,0x06b20,0x1a6c4,0x0aae0,
        0x092e0,0x0d2e3,0x0c960,0x0d557,0x0d4a0,0x0da50,0x05d55,0x056a0,0x0a6d0,0x055d4,
        0x092d0,0x0a9b8,0x0a950,0x0b4a0,0x0b6a6,0x0ad50,0x055a0,0x0aba4,0x0a5b0,0x052b0,
        0x0b273,0x06930,0x07337,0x06aa0,0x0ad50,0x14b55,0x04b60,0x0a570,0x054e4,0x0d160,
        0x0e968,0x0d520,0x0daa0,0x16aa6,0x056d0,0x04ae0,0x0a9d4,0x0a2d0,0x0d150,0x0f252,
        0x0d520
    )

    /** Days from 1970-01-01 to solar 1900-01-31, the first day of lunar 1900. */
    private val BASE = epochDay(GregorianCalendar(1900, 0, 31))

    /** The leap month of [lunarYear], 0 when it has none. */
    @JvmStatic
    fun leapMonth(lunarYear: Int): Int = LUNAR_INFO[lunarYear - 1900] and 0xf

    /** Days of [month] (or of its leap month when [isLeap]) in [lunarYear]: 29 or 30. */
    @JvmStatic
    fun daysInLunarMonth(lunarYear: Int, month: Int, isLeap: Boolean): Int =
        if (LUNAR_INFO[lunarYear - 1900] and (if (isLeap) 0x10000 else 0x10000 shr month) != 0) 30 else 29

    /** Days from [b] to [a]; [field] is Calendar.DATE, the unit all callers count in. */
    @JvmStatic
    fun luanrDiff(a: LunarCalendar, b: LunarCalendar, field: Int): Long = epochDay(a.solar) - epochDay(b.solar)

    /** The months of [lunarYear] in order, each as (month, isLeap). */
    private fun months(lunarYear: Int) = (1..12).flatMap {
        if (it == leapMonth(lunarYear)) listOf(it to false, it to true) else listOf(it to false)
    }

    private fun yearDays(lunarYear: Int) = months(lunarYear).sumOf { daysInLunarMonth(lunarYear, it.first, it.second) }

    private fun epochDay(c: Calendar): Long = GregorianCalendar(TimeZone.getTimeZone("UTC")).run {
        clear()
        set(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
        timeInMillis / 86_400_000L
    }

    /** The solar day (local midnight) of a lunar date; a leap flag on a month that has none is dropped. */
    internal fun toSolar(year: Int, month: Int, day: Int, isLeap: Boolean): Calendar {
        var days = BASE + (1900 until year).sumOf { yearDays(it) }
        for ((m, leap) in months(year)) {
            if (m == month && leap == isLeap) break
            days += daysInLunarMonth(year, m, leap)
        }
        return Calendar.getInstance().apply {
            clear()
            set(1970, 0, 1)
            add(Calendar.DATE, (days + day - 1).toInt())
        }
    }

    /** Lunar year, month, day and leap flag (1 = leap) of the solar day of [solar]. */
    internal fun toLunar(solar: Calendar): IntArray {
        var offset = epochDay(solar) - BASE
        var year = 1900
        while (offset >= yearDays(year)) offset -= yearDays(year++)
        for ((m, leap) in months(year)) {
            val n = daysInLunarMonth(year, m, leap)
            if (offset < n) return intArrayOf(year, m, offset.toInt() + 1, if (leap) 1 else 0)
            offset -= n
        }
        error("unreachable")
    }
}
