package com.bririvik.elcake.util.lunarutils

import java.util.Calendar

/**
 * A lunar date (lunar years 1900 to 2100) together with the solar day it falls on.
 */
class LunarCalendar {
    val lunarYear: Int
    val lunarMonth: Int
    val lunarDay: Int
    val isLeap: Boolean

    /** The solar date of this lunar date. */
    val solar: Calendar

    /** The lunar date of the solar day of [solar]. */
    constructor(solar: Calendar) {
        this.solar = solar.clone() as Calendar
        val lunar = LunarUtils.toLunar(solar)
        lunarYear = lunar[0]
        lunarMonth = lunar[1]
        lunarDay = lunar[2]
        isLeap = lunar[3] == 1
    }

    /** A lunar date; [isLeap] counts only when [lunarMonth] is the leap month of [lunarYear]. */
    constructor(lunarYear: Int, lunarMonth: Int, lunarDay: Int, isLeap: Boolean) {
        this.lunarYear = lunarYear
        this.lunarMonth = lunarMonth
        this.lunarDay = lunarDay
        this.isLeap = isLeap && LunarUtils.leapMonth(lunarYear) == lunarMonth
        solar = LunarUtils.toSolar(lunarYear, lunarMonth, lunarDay, this.isLeap)
    }
}
