/*
 * Holds one birthday entry as a set of LiveData holders, one per attribute, so each value can be
 * observed and changed on its own. The no-argument constructor leaves every holder empty, and the
 * full constructor fills all fourteen of them. The solar date and the lunar date are each kept as
 * separate year, month and day integers, alongside a combined birthdayDate string. toString reads
 * the current value of every holder.
 */
package com.bririvik.elcake.data.bean

import androidx.lifecycle.MutableLiveData
import org.litepal.crud.LitePalSupport

/**
 * Extends LitePalSupport, so instances carry LitePal's save and delete methods. The fields hold
 * LiveData wrappers rather than plain values.
 */
class BirthdayDataBean() : LitePalSupport(){
    /**
     * Every holder below is created with no initial value, so its value reads null until the full
     * constructor or a caller sets it.
     */
    var profilePhotoUrl: MutableLiveData<String> = MutableLiveData()
    var name: MutableLiveData<String> = MutableLiveData()
    var sex: MutableLiveData<String> = MutableLiveData()
    var birthdayDate: MutableLiveData<String> = MutableLiveData()
    var comment: MutableLiveData<String> = MutableLiveData()
    /**
     * The solar date is split into three separate Int holders. mSolarCalendarMonth and
     * mSolarCalendarDay follow the same pattern.
     */
    var mSolarCalendarYear: MutableLiveData<Int> = MutableLiveData()
    var mSolarCalendarMonth: MutableLiveData<Int> = MutableLiveData()
    var mSolarCalendarDay: MutableLiveData<Int> = MutableLiveData()
    /**
     * The lunar date mirrors the solar trio. All six holders are filled together only by the full
     * constructor.
     */
    var mLunarCalendarYear: MutableLiveData<Int> = MutableLiveData()
    var mLunarCalendarMonth: MutableLiveData<Int> = MutableLiveData()
    var mLunarCalendarDay: MutableLiveData<Int> = MutableLiveData()
    var chineseZodiac: MutableLiveData<String> = MutableLiveData()
    var constellation: MutableLiveData<String> = MutableLiveData()
    var isSolarCalendar: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The constructor delegates to this() first, so the holders exist before their values are set.
     * It assigns through setValue, which LiveData requires to run on the main thread. The
     * parameter order puts isSolarCalendar before chineseZodiac and constellation, unlike the
     * field order, so positional calls must follow this list.
     */
    constructor(
        profilePhotoUrl: String, name: String, sex: String, birthdayDate: String, comment: String,
        mSolarCalendarYear: Int, mSolarCalendarMonth: Int, mSolarCalendarDay: Int,
        mLunarCalendarYear: Int, mLunarCalendarMonth: Int, mLunarCalendarDay: Int,
        isSolarCalendar: Boolean,
        chineseZodiac: String,
        constellation: String
    ) : this() {
        this.profilePhotoUrl.value = profilePhotoUrl
        this.name.value = name
        this.sex.value = sex
        this.birthdayDate.value = birthdayDate
        this.comment.value = comment
        this.mSolarCalendarYear.value = mSolarCalendarYear
        this.mSolarCalendarMonth.value = mSolarCalendarMonth
        this.mSolarCalendarDay.value = mSolarCalendarDay
        this.mLunarCalendarYear.value = mLunarCalendarYear
        this.mLunarCalendarMonth.value = mLunarCalendarMonth
        this.mLunarCalendarDay.value = mLunarCalendarDay
        this.isSolarCalendar.value = isSolarCalendar
        this.chineseZodiac.value = chineseZodiac
        this.constellation.value = constellation
    }

    /**
     * Each field prints through .value, so a holder that was never set shows as null.
     */
    override fun toString(): String {
        return "BirthdayDataBean(\n" +
                "profilePhotoUrl=${profilePhotoUrl.value}, \n" +
                "name=${name.value}, \n" +
                "sex=${sex.value}, " +
                "birthdayDate=${birthdayDate.value}, \n" +
                "comment=${comment.value}, \n" +
                "mSolarCalendarYear=${mSolarCalendarYear.value}, \n" +
                "mSolarCalendarMonth=${mSolarCalendarMonth.value}, \n" +
                "mSolarCalendarDay=${mSolarCalendarDay.value}, \n" +
                "mLunarCalendarYear=${mLunarCalendarYear.value}, \n" +
                "mLunarCalendarMonth=${mLunarCalendarMonth.value}, \n" +
                "mLunarCalendarDay=${mLunarCalendarDay.value}, \n" +
                "chineseZodiac=${chineseZodiac.value}, \n" +
                "constellation=${constellation.value}, \n" +
                "isSolarCalendar=${isSolarCalendar.value})"
    }


}
