package com.bririvik.elcake.util.hgPicker

import android.app.Dialog
import android.content.Context
import android.widget.NumberPicker
import android.widget.RadioGroup
import com.bririvik.elcake.R
import com.bririvik.elcake.util.lunarutils.LunarCalendar
import com.bririvik.elcake.util.lunarutils.LunarUtils
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Birthday picker: year, month and day pickers in the solar or the lunar calendar. Each pick sets
 * the date in both calendars; all stay 0 until the user picks. A leap lunar month is negative.
 */
class DialogGLC(context: Context?) : Dialog(context!!) {
    private var mSolarCalendarYear = 0
    private var mSolarCalendarMonth = 0
    private var mSolarCalendarDay = 0
    private var mLunarCalendarYear = 0
    private var mLunarCalendarMonth = 0
    private var mLunarCalendarDay = 0
    private var mIsSolarCalendar = true

    private val year: NumberPicker
    private val month: NumberPicker
    private val day: NumberPicker
    /** Leap month of the lunar year shown (0: none, or solar mode); it takes month index leap + 1. */
    private var leap = 0

    init {
        setContentView(R.layout.dialog_glc)
        year = findViewById(R.id.glc_year)
        month = findViewById(R.id.glc_month)
        day = findViewById(R.id.glc_day)
        year.minValue = 1901
        year.maxValue = 2099
        month.minValue = 1
        day.minValue = 1
        for (p in listOf(year, month, day)) p.setOnValueChangedListener { _, _, _ -> pick() }
        findViewById<RadioGroup>(R.id.glc_mode).setOnCheckedChangeListener { _, id ->
            val shown = shownDate()
            mIsSolarCalendar = id == R.id.glc_solar
            show(shown)
            if (mSolarCalendarYear != 0) pick()
        }
    }

    /** Shows today's date. */
    fun initCalendar() = show(Calendar.getInstance())

    fun getmSolarCalendarYear() = mSolarCalendarYear
    fun getmSolarCalendarMonth() = mSolarCalendarMonth
    fun getmSolarCalendarDay() = mSolarCalendarDay
    fun getmLunarCalendarYear() = mLunarCalendarYear
    fun getmLunarCalendarMonth() = mLunarCalendarMonth
    fun getmLunarCalendarDay() = mLunarCalendarDay
    fun ismIsSolarCalendar() = mIsSolarCalendar

    /** Month and leap flag at month index [i] of the shown year. */
    private fun monthAt(i: Int) = when {
        leap == 0 || i <= leap -> Pair(i, false)
        i == leap + 1 -> Pair(leap, true)
        else -> Pair(i - 1, false)
    }

    private fun shownDate(): Calendar = if (mIsSolarCalendar) GregorianCalendar(year.value, month.value - 1, day.value)
    else monthAt(month.value).let { (m, isLeap) -> LunarCalendar(year.value, m, day.value, isLeap).solar }

    private fun show(c: Calendar) {
        if (mIsSolarCalendar) fill(c[Calendar.YEAR], c[Calendar.MONTH] + 1, false, c[Calendar.DAY_OF_MONTH])
        else LunarCalendar(c).let { fill(it.lunarYear, it.lunarMonth, it.isLeap, it.lunarDay) }
    }

    /** Sets the pickers, their month labels and day range to the date given in the current mode. */
    private fun fill(y: Int, m: Int, isLeap: Boolean, d: Int) {
        year.value = y
        leap = if (mIsSolarCalendar) 0 else LunarUtils.leapMonth(year.value)
        month.displayedValues = null
        month.maxValue = if (leap == 0) 12 else 13
        month.displayedValues = Array(month.maxValue) { i ->
            monthAt(i + 1).let { (mm, lp) -> (if (lp) "闰" else "") + mm + "月" }
        }
        month.value = if (leap != 0 && (m > leap || m == leap && isLeap)) m + 1 else m
        day.maxValue = if (mIsSolarCalendar) GregorianCalendar(year.value, month.value - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
        else monthAt(month.value).let { (mm, lp) -> LunarUtils.daysInLunarMonth(year.value, mm, lp) }
        day.value = d
    }

    /** Takes the pickers' date as the user's choice, in both calendars. */
    private fun pick() {
        monthAt(month.value).let { (m, lp) -> fill(year.value, m, lp, day.value) }
        val solar = shownDate()
        val lunar = LunarCalendar(solar)
        mSolarCalendarYear = solar[Calendar.YEAR]
        mSolarCalendarMonth = solar[Calendar.MONTH] + 1
        mSolarCalendarDay = solar[Calendar.DAY_OF_MONTH]
        mLunarCalendarYear = lunar.lunarYear
        mLunarCalendarMonth = if (lunar.isLeap) -lunar.lunarMonth else lunar.lunarMonth
        mLunarCalendarDay = lunar.lunarDay
    }
}
