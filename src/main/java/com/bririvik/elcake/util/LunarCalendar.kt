package com.bririvik.elcake.util

import com.bririvik.elcake.util.lunarutils.LunarCalendar as LunarDate
import java.util.Calendar

/**
 * Zodiac animal, star sign and lunar date text of solar dates.
 */
class LunarCalendar {

    /** The zodiac animal of [year], e.g. 2000 gives 龙. */
    fun animalsYear(year: Int): String = ANIMALS[Math.floorMod(year - 4, 12)].toString()

    /** The star sign of a solar month and day, e.g. 1, 1 gives 摩羯座. */
    fun getConstellation(month: Int, day: Int): String =
        SIGNS[if (day < SIGN_STARTS[month - 1]) month - 1 else month] + "座"

    /** The lunar date of a solar date as text, e.g. 一九九九年腊月廿五; a leap month reads 闰. */
    fun getLunarString(year: Int, month: Int, day: Int): String {
        val lunar = LunarDate(Calendar.getInstance().apply { clear(); set(year, month - 1, day) })
        val d = lunar.lunarDay
        return lunar.lunarYear.toString().map { DIGITS[it - '0'] }.joinToString("") + "年" +
                (if (lunar.isLeap) "闰" else "") + MONTHS[lunar.lunarMonth - 1] + "月" +
                when (d) {
                    10 -> "初十"
                    20 -> "二十"
                    30 -> "三十"
                    else -> "${"初十廿"[d / 10]}${DIGITS[d % 10]}"
                }
    }

    private companion object {
        const val ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪"
        const val DIGITS = "〇一二三四五六七八九"
        const val MONTHS = "正二三四五六七八九十冬腊"
        /** First day of the next sign in each month. */
        val SIGN_STARTS = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
        val SIGNS = listOf("摩羯", "水瓶", "双鱼", "白羊", "金牛", "双子", "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手", "摩羯")
    }
}
