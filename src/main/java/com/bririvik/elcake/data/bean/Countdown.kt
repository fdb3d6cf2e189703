/*
 * Holds one birthday record and makes it Parcelable. All sixteen properties are written with
 * writeValue in declaration order and read back with readValue in the same order. The list in
 * writeToParcel and the sixteen next() calls must therefore stay aligned; adding, removing or
 * moving a field in only one place shifts every later value into the wrong property.
 */
package com.bririvik.elcake.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One stored birthday as the list and the detail and edit pages pass it around, in the field order
 * of BirthdayLitePalDataBean's constructor.
 */
data class Countdown(
    val profilePhotoUrl: String?,
    val name: String?,
    val sex: String?,
    val birthdayDate: String?,
    val comment: String?,
    val mSolarCalendarYear: Int?,
    val mSolarCalendarMonth: Int?,
    val mSolarCalendarDay: Int?,
    val mLunarCalendarYear: Int?,
    val mLunarCalendarMonth: Int?,
    val mLunarCalendarDay: Int?,
    val isSolarCalendar: Boolean?,
    val chineseZodiac: String?,
    val constellation: String?,
    val time: Long?,
    val topTime: Long?
) : Parcelable {

    /**
     * Each next() takes its type from the parameter it fills, so the sixteen identical calls need
     * no per-field type.
     */
    private constructor(p: Parcel) : this(
        p.next(), p.next(), p.next(), p.next(), p.next(), p.next(), p.next(), p.next(),
        p.next(), p.next(), p.next(), p.next(), p.next(), p.next(), p.next(), p.next()
    )

    /**
     * writeValue records each value's type with it, so nulls and boxed Int, Long and Boolean
     * values come back as they were written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = listOf(
        profilePhotoUrl, name, sex, birthdayDate, comment, mSolarCalendarYear, mSolarCalendarMonth,
        mSolarCalendarDay, mLunarCalendarYear, mLunarCalendarMonth, mLunarCalendarDay, isSolarCalendar,
        chineseZodiac, constellation, time, topTime
    ).forEach(dest::writeValue)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Countdown> {
            override fun createFromParcel(source: Parcel) = Countdown(source)
            override fun newArray(size: Int) = arrayOfNulls<Countdown>(size)
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> Parcel.next(): T = readValue(Countdown::class.java.classLoader) as T
    }
}
