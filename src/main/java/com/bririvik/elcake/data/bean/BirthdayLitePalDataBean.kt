/*
 * Stores one birthday entry as plain values with non-null defaults, plus two Long fields, time and
 * topTime. Because it extends LitePalSupport, LitePal save and query calls are available on it.
 * The full constructor sets every field, and the no-argument constructor keeps the defaults.
 */
package com.bririvik.elcake.data.bean

import org.litepal.crud.LitePalSupport

class BirthdayLitePalDataBean() : LitePalSupport() {

    /**
     * Until assigned, text fields default to an empty string, numbers to 0 and isSolarCalendar to
     * true. A bean built with no arguments therefore never holds null.
     */
    var profilePhotoUrl: String = ""
    var name: String = ""
    var sex: String = ""
    var birthdayDate: String = ""
    var comment: String = ""
    var mSolarCalendarYear: Int = 0
    var mSolarCalendarMonth: Int = 0
    var mSolarCalendarDay: Int = 0
    var mLunarCalendarYear: Int = 0
    var mLunarCalendarMonth: Int = 0
    var mLunarCalendarDay: Int = 0
    var chineseZodiac: String = ""
    var constellation: String = ""
    var isSolarCalendar: Boolean = true

    /**
     * Both time and topTime default to 0L. Besides direct assignment, only the full constructor
     * sets them.
     */
    var time: Long = 0L
    var topTime: Long = 0L

    /**
     * As in BirthdayDataBean, isSolarCalendar comes before chineseZodiac and constellation here.
     * time and topTime are the last two arguments.
     */
    constructor(
        profilePhotoUrl: String,
        name: String,
        sex: String,
        birthdayDate: String,
        comment: String,
        mSolarCalendarYear: Int,
        mSolarCalendarMonth: Int,
        mSolarCalendarDay: Int,
        mLunarCalendarYear: Int,
        mLunarCalendarMonth: Int,
        mLunarCalendarDay: Int,
        isSolarCalendar: Boolean,
        chineseZodiac: String,
        constellation: String,
        time: Long,
        topTime: Long
    ) : this() {
        this.profilePhotoUrl = profilePhotoUrl
        this.name = name
        this.sex = sex
        this.birthdayDate = birthdayDate
        this.comment = comment
        this.mSolarCalendarYear = mSolarCalendarYear
        this.mSolarCalendarMonth = mSolarCalendarMonth
        this.mSolarCalendarDay = mSolarCalendarDay
        this.mLunarCalendarYear = mLunarCalendarYear
        this.mLunarCalendarMonth = mLunarCalendarMonth
        this.mLunarCalendarDay = mLunarCalendarDay
        this.isSolarCalendar = isSolarCalendar
        this.chineseZodiac = chineseZodiac
        this.constellation = constellation
        this.time = time
        this.topTime = topTime
    }

    /**
     * Text values are printed inside single quotes, so an empty field shows as ''.
     */
    override fun toString(): String {
        return "BirthdayLitePalDataBean(profilePhotoUrl='$profilePhotoUrl', name='$name', sex='$sex', birthdayDate='$birthdayDate', comment='$comment', mSolarCalendarYear=$mSolarCalendarYear, mSolarCalendarMonth=$mSolarCalendarMonth, mSolarCalendarDay=$mSolarCalendarDay, mLunarCalendarYear=$mLunarCalendarYear, mLunarCalendarMonth=$mLunarCalendarMonth, mLunarCalendarDay=$mLunarCalendarDay, chineseZodiac='$chineseZodiac', constellation='$constellation', isSolarCalendar=$isSolarCalendar, time=$time, topTime=$topTime)"
    }


}
